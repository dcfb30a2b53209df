/*
 * Sets the four TextViews and the nested RecyclerView of WaitExamineAdapter.CompanyTaskViewHolder
 * from the inflated item_company_examine row when ButterKnife.bind runs in that holder's
 * constructor.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WaitExamineAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * list_station must be a RecyclerView in the layout, or findRequiredViewAsType throws. The
   * adapter installs a nested list into it on every bind.
   */
  public WaitExamineAdapter$CompanyTaskViewHolder_ViewBinding(
      WaitExamineAdapter.CompanyTaskViewHolder target, View source) {
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.list_station = Utils.findRequiredViewAsType(source, R.id.list_station, "field 'list_station'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
