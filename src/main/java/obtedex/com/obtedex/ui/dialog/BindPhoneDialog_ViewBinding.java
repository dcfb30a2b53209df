/*
 * Connects a BindPhoneDialog to its inflated layout by storing the phone and code views on the
 * dialog and routing the clicks of four views to the dialog's handlers; the title and close view
 * both lead to channel.
 */
package obtedex.com.obtedex.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class BindPhoneDialog_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws an exception naming the quoted field or method when the id is
   * absent (or, for the two fields, holds a view of another type), so the layout must contain all
   * six ids.
   */
  public BindPhoneDialog_ViewBinding(final BindPhoneDialog target, View source) {
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", EditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_security_code, "method 'onClickGetVerificationCode'");
    // Debouncing listeners drop a repeat click that arrives before the previous one is re-enabled,
    // so a quick double tap triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetVerificationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone, "method 'onBindPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_title, "method 'channel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.channel();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'channel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.channel();
      }
    });
  }

  /**
   * Leaves the dialog's fields and listeners in place.
   */
  @Override
  public void unbind() {
  }
}
