/*
 * Binds LoginByPhoneFragment to its layout. The phone_number view becomes mPhoneNum, and the
 * getVerificationCode view gets a debounced click listener that calls onClickGetVerificationCode.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class LoginByPhoneFragment_ViewBinding implements Unbinder {
    @UiThread
    public LoginByPhoneFragment_ViewBinding(final LoginByPhoneFragment target, View source) {
        target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNum'", EditText.class);
        // The view is looked up only to attach the listener. A missing id fails here with the
        // quoted method description.
        View  view = Utils.findRequiredView(source, R.id.getVerificationCode, "method 'onClickGetVerificationCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGetVerificationCode();
            }
        });

    }

    @Override
    public void unbind() {
    }
}
