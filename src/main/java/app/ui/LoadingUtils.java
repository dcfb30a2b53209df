/*
 * Shows and hides one app-wide loading tip dialog through a lazily created singleton holder.
 * showLoading ignores a null context. hideLoading dismisses and clears the dialog, so the next
 * show builds a new one.
 */
package app.ui;

import obtedex.com.obtedex.R;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class LoadingUtils {
    public static void showLoading(Context context) {
        if (context == null) {
            return;
        }
        LoadingDialogHolder.getInstance().show(context);
    }

    public static void hideLoading() {
        LoadingDialogHolder.getInstance().dismiss();
    }

    public final static class LoadingDialogHolder {
        public volatile static LoadingDialogHolder instance;
        public QMUITipDialog dialog;
        private Context dialogContext;

        public static LoadingDialogHolder getInstance() {
            // Double-checked locking on the volatile field yields a single holder even when
            // threads race on first use.
            if (instance == null) {
                synchronized (LoadingDialogHolder.class) {
                    if (instance == null) {
                        instance = new LoadingDialogHolder();
                    }
                }
            }
            return instance;
        }

        /**
         * The dialog is built once, with the context of the first call, and reused until dismiss
         * or until show is called with another context.
         * After that, the next show builds a fresh one with its own context.
         */
        public void show(Context context){
            // Contexts are compared by reference, and a different one first dismisses the old
            // dialog.
            if (dialog != null && dialogContext != context){
                dismiss();
            }
            if (dialog == null){
                dialogContext = context;
                QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
                builder.setIconType(1);
                builder.setTipWord(context.getString(R.string.loading));
                dialog = builder.create();
            }
            dialog.show();
        }

        public void dismiss(){
            // Exceptions thrown while dismissing are swallowed. finally always clears both fields,
            // so a stale dialog is not reused by the next show.
            try{
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            } catch (Exception ignored){

            } finally {
                dialog = null;
                dialogContext = null;
            }
        }

    }

}
