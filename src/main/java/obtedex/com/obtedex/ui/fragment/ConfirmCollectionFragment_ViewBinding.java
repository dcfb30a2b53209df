/*
 * Wires a ConfirmCollectionFragment to its layout. The constructor looks up the pull-to-refresh
 * layout and the recycler view by id and stores them in the fragment's fields, failing if either
 * view is missing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class ConfirmCollectionFragment_ViewBinding implements Unbinder {
  public ConfirmCollectionFragment_ViewBinding(ConfirmCollectionFragment target, View source) {
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", QMUIPullRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_user_warn, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
