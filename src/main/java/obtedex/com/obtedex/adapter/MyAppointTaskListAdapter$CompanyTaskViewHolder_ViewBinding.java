/*
 * Fills the eleven view fields of a MyAppointTaskListAdapter.CompanyTaskViewHolder from an
 * inflated task-card layout, so the adapter can set texts and click handlers on them.
 * ButterKnife.bind in the holder's constructor finds this class from the holder's class name plus
 * the _ViewBinding suffix, and runs this constructor once for each new holder.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class MyAppointTaskListAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup searches source by resource id and throws IllegalStateException naming the field
   * when the view is absent or has another type. A layout change that drops or retypes one of
   * these views therefore fails as soon as a holder is created.
   */
  public MyAppointTaskListAdapter$CompanyTaskViewHolder_ViewBinding(MyAppointTaskListAdapter.CompanyTaskViewHolder target,
      View source) {
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.projectNo = Utils.findRequiredViewAsType(source, R.id.projectNo, "field 'projectNo'", TextView.class);
    target.siteProportion = Utils.findRequiredViewAsType(source, R.id.site_proportion, "field 'siteProportion'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The whole card is looked up as a CardView; the adapter puts the repay-list tap on it.
    target.item_repay_list = Utils.findRequiredViewAsType(source, R.id.item_repay_list, "field 'item_repay_list'", CardView.class);
    target.appoint = Utils.findRequiredViewAsType(source, R.id.appoint, "field 'appoint'", TextView.class);
    target.add_task = Utils.findRequiredViewAsType(source, R.id.add_task, "field 'add_task'", TextView.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'areaName'", TextView.class);
    target.charge_man = Utils.findRequiredViewAsType(source, R.id.charge_man, "field 'charge_man'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
