/*
 * Binds the fragment's list and refresh-layout fields to the views with ids list_task and
 * swip_refresh inside the given root view. Each lookup throws if the view is missing or has
 * another type. unbind leaves both fields set.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import obtedex.com.obtedex.R;

public class CompanyTaskAppointFragment_ViewBinding implements Unbinder {
  public CompanyTaskAppointFragment_ViewBinding(CompanyTaskAppointFragment target, View source) {
    target.list_task = Utils.findRequiredViewAsType(source, R.id.list_task, "field 'list_task'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
