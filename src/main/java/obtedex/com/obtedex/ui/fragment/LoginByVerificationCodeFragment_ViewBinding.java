package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Binds the code field and forwards clicks on login_by_vericode to onClickVerifiation. The
 * listener captures the final target.
 */
public class LoginByVerificationCodeFragment_ViewBinding implements Unbinder {
    @UiThread
    public LoginByVerificationCodeFragment_ViewBinding(final LoginByVerificationCodeFragment target, View source) {
        target.mVerificationCode = (TextView) c_2.b(source, R.id.verificationCode, "field 'mVerificationCode'", TextView.class);
        View view = c_2.a(source, R.id.login_by_vericode, "method 'onClickVerifiation'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClickVerifiation();
            }
        });
    }
}
