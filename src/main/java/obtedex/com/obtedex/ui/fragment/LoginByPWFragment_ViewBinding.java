/*
 * Wires a LoginByPWFragment to its inflated layout. The constructor finds each required view in
 * source by id, stores it in the matching target field, and attaches listeners that forward clicks
 * or check changes to the target's handler methods. All of this happens once, in the constructor,
 * so the fields are usable and the handlers are live as soon as the binding object exists. A
 * missing id or a view of the wrong type makes the lookup fail at once, and the error carries the
 * quoted field or method description.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obtedex.com.obtedex.R;

public class LoginByPWFragment_ViewBinding implements Unbinder {

    /**
     * source must be the root of the inflated layout and must contain every id used here. The
     * target's fields are assigned directly from this class, so they cannot be private.
     */
    public LoginByPWFragment_ViewBinding(final LoginByPWFragment target, View source) {
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
        target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'mPasswordLayout'", TextInputLayout.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextInputEditText.class);
        target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'mPhoneNum'", EditText.class);
        target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.verificationCode, "field 'mVerificationCode'", TextView.class);
        target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RelativeLayout.class);
        target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RelativeLayout.class);
        View view;
        // When a view is both a field and a click source, it is fetched once into view, cast to
        // the field type, and then given its listener, so the field and the listener refer to the
        // same widget.
        view = Utils.findRequiredView(source, R.id.login_by_phone, "field 'loginByPhone' and method 'onLoginByPhone'");
        target.loginByPhone = Utils.castView(view, R.id.login_by_phone, "field 'loginByPhone'", TextView.class);
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a rapid double tap produces one onLoginByPhone call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginByPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgot_password' and method 'onClickForgotPassword'");
        target.forgot_password = Utils.castView(view, R.id.forgot_password, "field 'forgot_password'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickForgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.loginByWechat, "field 'loginByWechat' and method 'loginByWechat'");
        target.loginByWechat = Utils.castView(view, R.id.loginByWechat, "field 'loginByWechat'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginByWechat();
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", TextView.class);
        target.login_pwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'login_pwd'", TextView.class);
        target.check_img2 = Utils.findRequiredViewAsType(source, R.id.check_img2, "field 'check_img2'", ImageView.class);
        target.check_img1 = Utils.findRequiredViewAsType(source, R.id.check_img1, "field 'check_img1'", ImageView.class);
        ((CompoundButton) Utils.findRequiredView(source, R.id.register_read_radio, "method 'onCHeckChange'")).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Check changes pass the button and its new state straight to
                        // onCHeckChange. register_read_radio is not kept in a field, and unlike
                        // the click paths this one is not debounced.
                        target.onCHeckChange(buttonView, isChecked);
                    }
                });
        // The remaining click targets are not stored in fields. Each lookup is used only to attach
        // a debounced listener that forwards to the named method.
        Utils.findRequiredView(source, R.id.register_service, "method 'onRegisterService'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRegisterService();
            }
        });
        Utils.findRequiredView(source, R.id.register_service_contract, "method 'onService'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onService();
            }
        });
        Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLogin();
            }
        });
        Utils.findRequiredView(source, R.id.getVerificationCode, "method 'onClickGetVerificationCode'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGetVerificationCode();
            }
        });
    }

    /**
     * unbind has an empty body, so calling it leaves the fields and listeners set by the
     * constructor in place.
     */
    @Override
    public void unbind() {
    }
}
