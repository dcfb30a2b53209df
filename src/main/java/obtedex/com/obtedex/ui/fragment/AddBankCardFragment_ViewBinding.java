/*
 * Fills the fragment's spinner and three text fields from the inflated layout, and makes the
 * confirm view call submit through a debouncing click listener so quick repeat taps are ignored.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddBankCardFragment_ViewBinding implements Unbinder {
  public AddBankCardFragment_ViewBinding(AddBankCardFragment target, View source) {
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bankName'", Spinner.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.bankCardName, "field 'accountName'", EditText.class);
    target.accountNum = Utils.findRequiredViewAsType(source, R.id.bankCardNo, "field 'accountNum'", EditText.class);
    target.obligatePhone = Utils.findRequiredViewAsType(source, R.id.obligatePhone, "field 'obligatePhone'", EditText.class);
    View view;
    // The confirm view is required; a layout without it throws here.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
