/*
 * Binds four views of the inflated layout into CompanyMyMoneyFragment: the balance text, the
 * toolbar, the charge button and the withdraw text. Each lookup throws if its id is absent or the
 * view has another type, so the fragment never sees a null field.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class CompanyMyMoneyFragment_ViewBinding implements Unbinder {
  public CompanyMyMoneyFragment_ViewBinding(CompanyMyMoneyFragment target, View source) {
    target.balance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'balance'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", Toolbar.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.btn_charge, "field 'charge'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'withdraw'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
