package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.google.android.material.textfield.TextInputEditText;

import obtedex.com.obtedex.R;

/**
 * Binds the register form's fields and its three buttons.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    View view;
    target.mPhoneNum = c_2.b(source, R.id.phone_number, "field 'mPhoneNum'", EditText.class);
    target.mVerificationCode = c_2.b(source, R.id.input_verification_code, "field 'mVerificationCode'", EditText.class);
    target.mUserName = c_2.b(source, R.id.input_user_name, "field 'mUserName'", EditText.class);
    target.mPassword = c_2.b(source, R.id.input_password, "field 'mPassword'", TextInputEditText.class);
    target.mConfirmPassword = c_2.b(source, R.id.input_password_confirm, "field 'mConfirmPassword'", TextInputEditText.class);
    // The register button validates and posts the form through onClickRegister.
    view = c_2.a(source, R.id.register_btn, "method 'onClickRegister'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickRegister();
      }
    });
    // The code button checks only the phone field before asking for a code.
    view = c_2.a(source, R.id.verification_code_btn, "method 'onClickGetVerificationCode'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickGetVerificationCode();
      }
    });
    // Returns to the previous screen, as after a successful login.
    view = c_2.a(source, R.id.btn_go_login, "method 'onGoLogin'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onGoLogin();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
