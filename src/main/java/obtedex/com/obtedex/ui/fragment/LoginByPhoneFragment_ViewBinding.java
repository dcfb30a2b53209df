package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Binds the phone field and forwards clicks on getVerificationCode to onClickGetVerificationCode.
 * target is final so the listener can capture it.
 */
public class LoginByPhoneFragment_ViewBinding implements Unbinder {
    @UiThread
    public LoginByPhoneFragment_ViewBinding(final LoginByPhoneFragment target, View source) {
        target.mPhoneNum = (EditText) c_2.b(source, R.id.phoneNum, "field 'mPhoneNum'", EditText.class);
        View  view = c_2.a(source, R.id.getVerificationCode, "method 'onClickGetVerificationCode'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClickGetVerificationCode();
            }
        });

    }

}
