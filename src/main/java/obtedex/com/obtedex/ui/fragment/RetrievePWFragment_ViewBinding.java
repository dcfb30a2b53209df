/*
 * Binds a RetrievePWFragment to its layout. The three input fields are stored on the target, and
 * the get-code and confirm views forward clicks to onClickGetVerificationCode and onConfirm
 * through debouncing listeners.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import obtedex.com.obtedex.R;

public class RetrievePWFragment_ViewBinding implements Unbinder {
  public RetrievePWFragment_ViewBinding(final RetrievePWFragment target, View source) {
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", EditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextInputEditText.class);
    View view;
    // Only the handler is bound for this id, and no target field keeps the view, so the local
    // reference is reused for confirm.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "method 'onClickGetVerificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onClickGetVerificationCode();
      }
    });
    // The clicked view is not passed on, because onConfirm reads the stored fields instead.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
