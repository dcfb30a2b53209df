package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Assigns views from the inflated layout to AppointActivity fields by id. unbind does nothing, so
 * the activity keeps these references.
 */
public class AppointActivity_ViewBinding implements Unbinder {
  public AppointActivity_ViewBinding(AppointActivity target, View source) {
    target.function = Utils.findRequiredViewAsType(source, 2131296934, "field 'function'", ImageView.class);
    target.area_view_group = Utils.findRequiredViewAsType(source, 2131296454, "field 'area_view_group'", LinearLayout.class);
    target.area_view = Utils.findRequiredViewAsType(source, 2131296453, "field 'area_view'", LinearLayout.class);
    target.report_task = Utils.findRequiredViewAsType(source, 2131297651, "field 'report_task'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, 2131296427, "field 'amount'", EditText.class);
    target.tv_descriptionl = Utils.findRequiredViewAsType(source, 2131298122, "field 'tv_descriptionl'", EditText.class);
    target.tasknum = Utils.findRequiredViewAsType(source, 2131297535, "field 'tasknum'", TextView.class);
    target.task_name = Utils.findRequiredViewAsType(source, 2131297874, "field 'task_name'", EditText.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, 2131298132, "field 'tvEndTime'", TextView.class);
    target.project_parent_no = Utils.findRequiredViewAsType(source, 2131297542, "field 'project_parent_no'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
    target.area_name = Utils.findRequiredViewAsType(source, 2131296449, "field 'area_name'", EditText.class);
    target.area_phone = Utils.findRequiredViewAsType(source, 2131296451, "field 'area_phone'", EditText.class);
    target.inner_view_group = Utils.findRequiredViewAsType(source, 2131297084, "field 'inner_view_group'", LinearLayout.class);
    // lineView is bound as a plain View. addView copies its layout params for each new divider, so
    // it must be present in the layout.
    target.lineView = Utils.findRequiredView(source, 2131297158, "field 'lineView'");
    // The deal_amount field is declared after submit in AppointActivity, but it is bound here with
    // the other fields.
    target.deal_amount = Utils.findRequiredViewAsType(source, 2131296765, "field 'deal_amount'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
