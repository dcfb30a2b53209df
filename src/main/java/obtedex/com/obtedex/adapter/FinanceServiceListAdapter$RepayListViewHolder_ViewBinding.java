/*
 * Copies the views of one repay-list row into a FinanceServiceListAdapter.RepayListViewHolder.
 * That is six text views for dates, amounts and status labels, plus the LinearLayout
 * item_repay_list that the adapter makes clickable. ButterKnife.bind, called from the holder
 * constructor, finds this class by the holder's name and calls this constructor.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class FinanceServiceListAdapter$RepayListViewHolder_ViewBinding implements Unbinder {

    public FinanceServiceListAdapter$RepayListViewHolder_ViewBinding(FinanceServiceListAdapter.RepayListViewHolder target, View source) {
        // Each lookup throws if the id is missing or the view is not of the given class. A layout
        // that drops one of these ids therefore fails when the first row is created.
        target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
        target.principal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'principal'", TextView.class);
        target.repayStatusName = Utils.findRequiredViewAsType(source, R.id.repayStatusName, "field 'repayStatusName'", TextView.class);
        target.repayType = Utils.findRequiredViewAsType(source, R.id.repayType, "field 'repayType'", TextView.class);
        target.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
        target.checkStatus = Utils.findRequiredViewAsType(source, R.id.checkStatus, "field 'checkStatus'", TextView.class);
        target.item_repay_list = Utils.findRequiredViewAsType(source, R.id.item_repay_list, "field 'item_repay_list'", LinearLayout.class);
    }

 @Override
 public void unbind() {
 }
}
