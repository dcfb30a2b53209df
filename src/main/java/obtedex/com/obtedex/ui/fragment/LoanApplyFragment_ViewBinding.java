/*
 * Connects LoanApplyFragment to its inflated layout. It fills mPhoneNum from the view with id
 * phone_number and attaches click handlers to the amount, credit, mortgage and apply views, each
 * of which calls the matching fragment method. Each handler is a ButterKnife
 * DebouncingOnClickListener, which drops a click that arrives before the earlier click has been
 * handled and re-enabled. A missing id makes the required lookups throw while the binding is
 * built; unbind leaves the listeners in place.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import obtedex.com.obtedex.R;

public class LoanApplyFragment_ViewBinding implements Unbinder {
  public LoanApplyFragment_ViewBinding(LoanApplyFragment target, View source) {
    target.mPhoneNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNum'", EditText.class);
    // One local is reused for every lookup, because each view is needed only long enough to attach
    // its listener.
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.textview3, "method 'onAmount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmount();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_credit, "method 'onCreditLoan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditLoan();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mortgage_loan, "method 'onMotogageLoan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMotogageLoan();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button2, "method 'onApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
