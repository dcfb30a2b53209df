/*
 * Assigns each view field of CompanyTaskReportActivity from the inflated layout: the constructor
 * finds every id under the given root view, casts the view to the field's type and stores it in
 * the matching public field. The id used here decides which view a field gets; for example, backl
 * comes from R.id.back and lineView from R.id.line. Unbinding leaves the fields untouched.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CompanyTaskReportActivity_ViewBinding implements Unbinder {
  public CompanyTaskReportActivity_ViewBinding(final CompanyTaskReportActivity activity, View view) {
    // findRequiredViewAsType throws IllegalStateException naming the field from the description
    // string when the id isn't in the view tree, so every listed id must exist in the layout.
    activity.backl = Utils.findRequiredViewAsType(view, R.id.back, "field 'backl'", ImageView.class);
    activity.function = Utils.findRequiredViewAsType(view, R.id.function, "field 'function'", ImageView.class);
    activity.area_view_group = Utils.findRequiredViewAsType(view, R.id.area_view_group, "field 'area_view_group'", LinearLayout.class);
    activity.area_view = Utils.findRequiredViewAsType(view, R.id.area_view, "field 'area_view'", LinearLayout.class);
    activity.report_task = Utils.findRequiredViewAsType(view, R.id.report_task, "field 'report_task'", TextView.class);
    activity.amount = Utils.findRequiredViewAsType(view, R.id.amount, "field 'amount'", EditText.class);
    activity.tv_descriptionl = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tv_descriptionl'", EditText.class);
    activity.task_name = Utils.findRequiredViewAsType(view, R.id.task_name, "field 'task_name'", EditText.class);
    activity.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_id_end_time, "field 'tvEndTime'", TextView.class);
    activity.textView11 = Utils.findRequiredViewAsType(view, R.id.textView11, "field 'textView11'", TextView.class);
    activity.task_no = Utils.findRequiredViewAsType(view, R.id.task_no, "field 'task_no'", TextView.class);
    // line11 and lineView are plain View fields, so they use findRequiredView with no cast.
    activity.line11 = Utils.findRequiredView(view, R.id.line11, "field 'line11'");
    activity.inner_view_group = Utils.findRequiredViewAsType(view, R.id.inner_view_group, "field 'inner_view_group'", LinearLayout.class);
    activity.area_phone = Utils.findRequiredViewAsType(view, R.id.area_phone, "field 'area_phone'", EditText.class);
    activity.lineView = Utils.findRequiredView(view, R.id.line, "field 'lineView'");
    activity.area_amount = Utils.findRequiredViewAsType(view, R.id.area_amount, "field 'area_amount'", EditText.class);
    activity.area_name = Utils.findRequiredViewAsType(view, R.id.area_name, "field 'area_name'", EditText.class);
    activity.party_a = Utils.findRequiredViewAsType(view, R.id.party_a, "field 'party_a'", EditText.class);
    activity.deal_amount = Utils.findRequiredViewAsType(view, R.id.deal_amount, "field 'deal_amount'", EditText.class);
  }

  /**
   * Does nothing, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
