/*
 * Fills AppointActivity's public view fields from the inflated layout root. Each Butter Knife
 * findRequired call throws IllegalStateException, naming the field, when the id is absent or the
 * view has another type. initView and submit use these fields directly, so this constructor must
 * run before them.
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

public class AppointActivity_ViewBinding implements Unbinder {
  public AppointActivity_ViewBinding(AppointActivity target, View source) {
    target.function = Utils.findRequiredViewAsType(source, R.id.function, "field 'function'", ImageView.class);
    target.area_view_group = Utils.findRequiredViewAsType(source, R.id.area_view_group, "field 'area_view_group'", LinearLayout.class);
    target.area_view = Utils.findRequiredViewAsType(source, R.id.area_view, "field 'area_view'", LinearLayout.class);
    target.report_task = Utils.findRequiredViewAsType(source, R.id.report_task, "field 'report_task'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    // Some ids differ from their field names: tv_descriptionl comes from R.id.tv_description and
    // tasknum from R.id.projectNo.
    target.tv_descriptionl = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_descriptionl'", EditText.class);
    target.tasknum = Utils.findRequiredViewAsType(source, R.id.projectNo, "field 'tasknum'", TextView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", EditText.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_id_end_time, "field 'tvEndTime'", TextView.class);
    target.project_parent_no = Utils.findRequiredViewAsType(source, R.id.project_parent_no, "field 'project_parent_no'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.area_name = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'area_name'", EditText.class);
    target.area_phone = Utils.findRequiredViewAsType(source, R.id.area_phone, "field 'area_phone'", EditText.class);
    target.inner_view_group = Utils.findRequiredViewAsType(source, R.id.inner_view_group, "field 'inner_view_group'", LinearLayout.class);
    // lineView is fetched as a plain View without a type check. addView only reads its layout
    // parameters.
    target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
    target.deal_amount = Utils.findRequiredViewAsType(source, R.id.deal_amount, "field 'deal_amount'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
