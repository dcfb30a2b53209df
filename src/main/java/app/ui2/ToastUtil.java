/*
 * Shows messages through one shared Toast, changing its text while it exists. A handler cancels
 * the toast and drops it 5 seconds after the latest show.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {
    public static Toast toast;
    public static Handler handler = new Handler();

    public static Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            getToast().cancel();

            setToast(null);
        }
    };

    /**
     * @return the toast
     */
    public static Toast getToast() {
        return toast;
    }

    /**
     * @param toast the toast to set
     */
    public static Toast setToast(Toast toast) {
        ToastUtil.toast = toast;
        return ToastUtil.toast;
    }

    public static void show(final Context context, String text, int length) {
        if (context == null) {
            return;
        }
        // Removing the pending hide restarts the 5-second window, so rapid calls keep one toast
        // alive.
        handler.removeCallbacks(hideTask);
        if (getToast() != null) {
            getToast().setText(text);
        } else {
            // length only applies when the toast is created. A reused toast keeps the duration it
            // was made with.
            setToast(Toast.makeText(context, text, length));
        }
        handler.postDelayed(hideTask, 5000);

        getToast().show();
    }
}
