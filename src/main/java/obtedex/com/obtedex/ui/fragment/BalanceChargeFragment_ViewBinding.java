/*
 * Connects BalanceChargeFragment to its inflated view. It looks up the amount field and four
 * buttons by id in source, stores the field on the target, and routes each button's click to the
 * matching target method.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceChargeFragment_ViewBinding implements Unbinder {

  /**
   * findRequiredView throws if an id is missing, so source must contain amount, typeWechat,
   * typeAlipay, typeChinaPay and next. DebouncingOnClickListener drops a click that arrives before
   * the reset posted after the previous click.
   */
  public BalanceChargeFragment_ViewBinding(final BalanceChargeFragment target, View source) {
    View view;
      target.mAmount = Utils.findRequiredViewAsType (source, R.id.amount, "field 'mAmount'", EditText.class);
    view = Utils.findRequiredView (source, R.id.typeWechat, "method 'onTypeWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeWechat();
      }
    });
    view = Utils.findRequiredView (source, R.id.typeAlipay, "method 'onTypeAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeAlipay();
      }
    });
    view = Utils.findRequiredView (source, R.id.typeChinaPay, "method 'onTypeChinaPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeChinaPay();
      }
    });
    view = Utils.findRequiredView (source, R.id.next, "method 'onNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onNext receives the clicked view and uses it to hide the soft keyboard.
        target.onNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
