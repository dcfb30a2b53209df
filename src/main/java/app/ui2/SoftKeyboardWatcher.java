/*
 * Detects the soft keyboard showing and hiding by checking the visible height of the activity
 * window on each global layout pass. A drop of more than 200 pixels from the stored height is
 * reported as showing and a rise of more than 200 as hiding, each with the difference. setListener
 * creates a watcher for the activity and attaches the listener to it.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {
    public SoftKeyboardListener listener;
    public View rootView;
    public int lastHeight;

    public SoftKeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getRootView(SoftKeyboardWatcher.this).getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();
                System.out.println(currentHeight+"");
                // The first layout pass only records a baseline height and reports nothing.
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }
                if (lastHeight == currentHeight) {
                    return;
                }
                // For example, going from 1920 to 1200 reports show(720). A change of 200 or less,
                // such as 1920 to 1800, keeps the old baseline, so small shifts add up until they
                // cross the threshold.
                if (lastHeight - currentHeight > 200) {
                    // 键盘弹出

                    if (getListener(SoftKeyboardWatcher.this) != null) {
                        getListener(SoftKeyboardWatcher.this).onKeyboardShow(lastHeight - currentHeight);
                    }
                    lastHeight = currentHeight;
                } else if (currentHeight - lastHeight > 200) {
                    // 键盘隐藏

                    if (getListener(SoftKeyboardWatcher.this) != null) {
                        getListener(SoftKeyboardWatcher.this).onKeyboardHide(currentHeight - lastHeight);
                    }
                    lastHeight = currentHeight;
                }

            }
        });
    }

    public static void setListener(Activity activity, SoftKeyboardListener listener) {
        new SoftKeyboardWatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }

    public interface SoftKeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide(int keyboardHeight);
    }

    public static View getRootView(SoftKeyboardWatcher SoftKeyboardWatcher) {
        return SoftKeyboardWatcher.rootView;
    }

    public static SoftKeyboardListener getListener(SoftKeyboardWatcher SoftKeyboardWatcher) {
        return SoftKeyboardWatcher.listener;
    }
}
