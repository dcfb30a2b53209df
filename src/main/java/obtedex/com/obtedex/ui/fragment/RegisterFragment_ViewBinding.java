/*
 * Connects RegisterFragment to its layout. The five input fields are looked up by id and stored on
 * the fragment, and the register, get-code and go-to-login buttons call their handlers through
 * debounced listeners. findRequiredViewAsType throws an exception naming the field if an id is
 * missing or the view has another type.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import obtedex.com.obtedex.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    View view;
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNum'", EditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.input_verification_code, "field 'mVerificationCode'", EditText.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.input_user_name, "field 'mUserName'", EditText.class);
    // Both password fields are bound as TextInputEditText, matching the fragment's field types.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mPassword'", TextInputEditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_password_confirm, "field 'mConfirmPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onClickRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code_btn, "method 'onClickGetVerificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGetVerificationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_login, "method 'onGoLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoLogin();
      }
    });
  }

  /**
   * Nothing is released, so the stored views and listeners remain after unbind.
   */
  @Override
  public void unbind() {
  }
}
