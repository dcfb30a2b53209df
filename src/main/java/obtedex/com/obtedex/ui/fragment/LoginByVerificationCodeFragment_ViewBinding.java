/*
 * Binds LoginByVerificationCodeFragment to its layout. The verification_code view becomes
 * mVerificationCode, and a debounced click on the verification view calls onClickVerifiation.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class LoginByVerificationCodeFragment_ViewBinding implements Unbinder {
    @UiThread
    public LoginByVerificationCodeFragment_ViewBinding(final LoginByVerificationCodeFragment target, View source) {
        target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", TextView.class);
        // The clicked view is not stored. It is fetched only to attach the listener, and a missing
        // id fails with the quoted method description.
        View view = Utils.findRequiredView(source, R.id.verification, "method 'onClickVerifiation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickVerifiation();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
