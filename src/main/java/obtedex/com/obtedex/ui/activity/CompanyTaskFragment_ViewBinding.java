/*
 * Binds CompanyTaskFragment's list, footer and refresh layout from the inflated view by id. Each
 * lookup is required, so a missing or wrongly typed view fails here rather than leaving a null
 * field for initView. unbind releases nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import obtedex.com.obtedex.R;

public class CompanyTaskFragment_ViewBinding implements Unbinder {
  public CompanyTaskFragment_ViewBinding(CompanyTaskFragment target, View source) {
    target.list_task = Utils.findRequiredViewAsType(source, R.id.list_task, "field 'list_task'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
