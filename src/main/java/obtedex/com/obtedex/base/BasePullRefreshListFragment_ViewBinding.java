/*
 * ButterKnife-style binder that fills the fragment's two view fields from the inflated layout in
 * its constructor; findRequiredViewAsType fails if either id is missing or holds another view
 * type.
 */
package obtedex.com.obtedex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class BasePullRefreshListFragment_ViewBinding implements Unbinder {
  public BasePullRefreshListFragment_ViewBinding(BasePullRefreshListFragment target,
      View source) {
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Does nothing, so both fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
