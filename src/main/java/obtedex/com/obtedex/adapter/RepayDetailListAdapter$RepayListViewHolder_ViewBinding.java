/*
 * Fills the seven view fields of a RepayDetailListAdapter$RepayListViewHolder from its row by id,
 * using the same ids, names and types as the RepayListAdapter holder binding. Each lookup fails,
 * naming the quoted field, if the view is missing or of another type.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class RepayDetailListAdapter$RepayListViewHolder_ViewBinding implements Unbinder {
  public RepayDetailListAdapter$RepayListViewHolder_ViewBinding(
      RepayDetailListAdapter$RepayListViewHolder target, View source) {
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", TextView.class);
    target.principal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'principal'", TextView.class);
    target.repayStatusName = Utils.findRequiredViewAsType(source, R.id.repayStatusName, "field 'repayStatusName'", TextView.class);
    target.repayType = Utils.findRequiredViewAsType(source, R.id.repay_type, "field 'repayType'", TextView.class);
    target.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
    target.checkStatus = Utils.findRequiredViewAsType(source, R.id.check_status, "field 'checkStatus'", TextView.class);
    // The clickable row container must be a LinearLayout, not just any view.
    target.item_repay_list = Utils.findRequiredViewAsType(source, R.id.item_repay_list, "field 'item_repay_list'", LinearLayout.class);
  }

 /**
  * Releases nothing; the fields keep their views after unbind.
  */
 @Override
 public void unbind() {
 }
}
