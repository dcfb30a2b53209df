/*
 * Finds fifteen views in the given root and stores each one in the CompanyTaskDetailActivity field
 * of the same name. Each lookup throws if the view is missing or has another type, so a layout
 * lacking any of these ids fails at bind time rather than later in initView or refreshDetail. The
 * activity's non-view fields, such as the adapter, ViewModel and extras, are set elsewhere. unbind
 * leaves every field set.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;

import obtedex.com.obtedex.R;

public class CompanyTaskDetailActivity_ViewBinding implements Unbinder {
  public CompanyTaskDetailActivity_ViewBinding(CompanyTaskDetailActivity target, View source) {
    // The quoted field description is used only in the exception message when the lookup fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.area_list = Utils.findRequiredViewAsType(source, R.id.area_list, "field 'area_list'", RecyclerView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.projectNo = Utils.findRequiredViewAsType(source, R.id.projectNo, "field 'projectNo'", TextView.class);
    // The three progress-bar fields are bound as NumberProgressBar and receive integer progress
    // values from refreshDetail.
    target.number_progress_bar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'number_progress_bar'", NumberProgressBar.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.new_area = Utils.findRequiredViewAsType(source, R.id.new_area, "field 'new_area'", TextView.class);
    target.settle_accounts = Utils.findRequiredViewAsType(source, R.id.settle_accounts, "field 'settle_accounts'", TextView.class);
    target.collections_progress = Utils.findRequiredViewAsType(source, R.id.collections_progress, "field 'collections_progress'", NumberProgressBar.class);
    target.pay_progress = Utils.findRequiredViewAsType(source, R.id.pay_progress, "field 'pay_progress'", NumberProgressBar.class);
    // This container is the row that refreshDetail hides for five-character project numbers.
    target.pay_progress_view = Utils.findRequiredViewAsType(source, R.id.pay_progress_view, "field 'pay_progress_view'", LinearLayout.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    target.site_pay = Utils.findRequiredViewAsType(source, R.id.site_pay, "field 'site_pay'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
