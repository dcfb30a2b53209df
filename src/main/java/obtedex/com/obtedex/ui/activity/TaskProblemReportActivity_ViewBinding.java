package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Fills the views TaskProblemReportActivity reads in initView. Each id must exist in its layout
 * with the view type given here.
 */
public class TaskProblemReportActivity_ViewBinding implements Unbinder {
  public TaskProblemReportActivity_ViewBinding(TaskProblemReportActivity target, View source) {
    // vpProblem is bound by a raw numeric id rather than an R.id constant. It must still match the
    // pager's id in the layout.
    target.vpProblem = c_2.b(source, 2131296419, "field 'vpProblem'", ViewPager.class);
    target.applyAfterSalesLayout = c_2.b(source, R.id.applyAfterSalesLayout, "field 'applyAfterSalesLayout'", RelativeLayout.class);
    target.applyAfterSales = c_2.b(source, R.id.applyAfterSales, "field 'applyAfterSales'", TextView.class);
    target.afterSalesHistoryLayout = c_2.b(source, R.id.afterSalesHistoryLayout, "field 'afterSalesHistoryLayout'", RelativeLayout.class);
    target.afterSalesHistory = c_2.b(source, R.id.afterSalesHistory, "field 'afterSalesHistory'", TextView.class);
    target.title_name = c_2.b(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = c_2.b(source, R.id.back, "field 'back'", ImageView.class);
  }
}
