/*
 * Shows a two-button confirmation dialog and forwards the button choice to a DialogListener. The
 * layout is built in onCreate, so it exists only after the dialog is first created or shown.
 * Clicks before a listener is set are ignored. Neither button dismisses the dialog here; that is
 * left to the listener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.baidu.idl.face.platform.utils.DensityUtils;

import obtedex.com.obtedex.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public Context context;

    public DialogListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.transparentDialog);
        this.context = context;
    }

    /**
     * Sizes the window to the screen width minus 20 dp per side. For example, a 1080 px screen at
     * density 3 is 360 dp, 320 dp after the margins, so the window is 960 px wide.
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_vertical, null);
        setContentView(view);

        Window window = getWindow();
        // Centers the window horizontally; its height wraps the inflated content.
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = window.getAttributes();

        int windowWidth = DensityUtils.getDisplayWidth(getContext()); //获取当前屏幕的宽度值
        int windowDp = DensityUtils.px2dip(getContext(), windowWidth);
        windowDp -= 40;
        params.width = DensityUtils.dip2px(getContext(), windowDp); //左右边距各 20dp

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        Button positiveButton = view.findViewById(R.id.button_positive);
        Button negativeButton = view.findViewById(R.id.button_negative);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id fall through with no action.
        switch (v.getId()) {
            case R.id.button_positive:
                if (listener != null)
                    listener.onConfirm();
                break;

            case R.id.button_negative:
                if (listener != null)
                    listener.onReturn();
                break;

            default:
                break;
        }
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * onConfirm is called for the positive button and onReturn for the negative one.
     */
    public interface DialogListener {
        void onConfirm();
        void onReturn();
    }
}
