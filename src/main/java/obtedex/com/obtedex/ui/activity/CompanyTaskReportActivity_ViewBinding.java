package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CompanyTaskReportActivity_ViewBinding implements Unbinder {
  /**
   * Each numeric literal must be the id of a view in the activity's layout, and that view must be
   * of the class passed with it. The quoted text names the field being bound.
   */
  public CompanyTaskReportActivity_ViewBinding(final CompanyTaskReportActivity activity, View view) {
    activity.backl = Utils.findRequiredViewAsType(view, 2131296476, "field 'backl'", ImageView.class);
    activity.function = Utils.findRequiredViewAsType(view, 2131296934, "field 'function'", ImageView.class);
    activity.area_view_group = Utils.findRequiredViewAsType(view, 2131296454, "field 'area_view_group'", LinearLayout.class);
    activity.area_view = Utils.findRequiredViewAsType(view, 2131296453, "field 'area_view'", LinearLayout.class);
    activity.report_task = Utils.findRequiredViewAsType(view, 2131297651, "field 'report_task'", TextView.class);
    activity.amount = Utils.findRequiredViewAsType(view, 2131296427, "field 'amount'", EditText.class);
    activity.tv_descriptionl = Utils.findRequiredViewAsType(view, 2131298122, "field 'tv_descriptionl'", EditText.class);
    activity.task_name = Utils.findRequiredViewAsType(view, 2131297874, "field 'task_name'", EditText.class);
    activity.tvEndTime = Utils.findRequiredViewAsType(view, 2131298132, "field 'tvEndTime'", TextView.class);
    activity.textView11 = Utils.findRequiredViewAsType(view, 2131297911, "field 'textView11'", TextView.class);
    activity.task_no = Utils.findRequiredViewAsType(view, 2131297875, "field 'task_no'", TextView.class);
    // line11 and lineView are declared as View, so their bind call takes no target class.
    activity.line11 = Utils.findRequiredView(view, 2131297163, "field 'line11'");
    activity.inner_view_group = Utils.findRequiredViewAsType(view, 2131297084, "field 'inner_view_group'", LinearLayout.class);
    activity.area_phone = Utils.findRequiredViewAsType(view, 2131296451, "field 'area_phone'", EditText.class);
    activity.lineView = Utils.findRequiredView(view, 2131297158, "field 'lineView'");
    activity.area_amount = Utils.findRequiredViewAsType(view, 2131296447, "field 'area_amount'", EditText.class);
    activity.area_name = Utils.findRequiredViewAsType(view, 2131296449, "field 'area_name'", EditText.class);
    activity.party_a = Utils.findRequiredViewAsType(view, 2131297462, "field 'party_a'", EditText.class);
    activity.deal_amount = Utils.findRequiredViewAsType(view, 2131296765, "field 'deal_amount'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
