/*
 * Binds the phone and code inputs to BindPhoneFragment. Clicks on get_verification_code and
 * bind_phone go to onClickGetVerificationCode and onBindPhone. Each DebouncingOnClickListener
 * ignores a click that comes before the reset posted after the previous one. Any missing id or
 * wrong view type throws during construction.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneFragment_ViewBinding implements Unbinder {

  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    View view;
      target.mPhoneNum = Utils.findRequiredViewAsType (source, R.id.phone_number, "field 'mPhoneNum'", EditText.class);
      target.mVerificationCode = Utils.findRequiredViewAsType (source, R.id.verification_code, "field 'mVerificationCode'", TextView.class);
    view = Utils.findRequiredView (source, R.id.get_verification_code, "method 'onClickGetVerificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetVerificationCode();
      }
    });
    view = Utils.findRequiredView (source, R.id.bind_phone, "method 'onBindPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindPhone();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
