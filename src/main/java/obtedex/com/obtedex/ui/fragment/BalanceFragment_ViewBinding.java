package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceFragment_ViewBinding implements Unbinder {

  public BalanceFragment_ViewBinding(final BalanceFragment target, View source) {
    View view;
    // This view exists only to open the transaction details through onTransactionDetail.
    view = Utils.findRequiredView (source, 2131298099, "method 'onTransactionDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionDetail();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
