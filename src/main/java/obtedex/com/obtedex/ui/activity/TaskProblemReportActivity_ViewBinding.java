/*
 * Copies seven views of the problem report layout into TaskProblemReportActivity fields by id,
 * throwing on the first id that is missing or of the wrong class. unbind does nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskProblemReportActivity_ViewBinding implements Unbinder {
  public TaskProblemReportActivity_ViewBinding(TaskProblemReportActivity target, View source) {
    // The pager field takes its view from id afters_sales_vp; the field name and the id differ, so
    // renaming either one means editing this line.
    target.vpProblem = Utils.findRequiredViewAsType(source, R.id.afters_sales_vp, "field 'vpProblem'", ViewPager.class);
    target.applyAfterSalesLayout = Utils.findRequiredViewAsType(source, R.id.applyAfterSalesLayout, "field 'applyAfterSalesLayout'", RelativeLayout.class);
    target.applyAfterSales = Utils.findRequiredViewAsType(source, R.id.applyAfterSales, "field 'applyAfterSales'", TextView.class);
    target.afterSalesHistoryLayout = Utils.findRequiredViewAsType(source, R.id.afterSalesHistoryLayout, "field 'afterSalesHistoryLayout'", RelativeLayout.class);
    target.afterSalesHistory = Utils.findRequiredViewAsType(source, R.id.afterSalesHistory, "field 'afterSalesHistory'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  /**
   * Empty, so the bound fields keep their view references.
   */
  @Override
  public void unbind() {
  }
}
