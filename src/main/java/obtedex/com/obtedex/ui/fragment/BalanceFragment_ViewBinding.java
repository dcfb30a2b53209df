/*
 * Routes clicks on the transactionDetail view to BalanceFragment.onTransactionDetail through a
 * debouncing listener. findRequiredView throws if that id is absent from source.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceFragment_ViewBinding implements Unbinder {

  public BalanceFragment_ViewBinding(final BalanceFragment target, View source) {
    View view;
    view = Utils.findRequiredView (source, R.id.transactionDetail, "method 'onTransactionDetail'");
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
