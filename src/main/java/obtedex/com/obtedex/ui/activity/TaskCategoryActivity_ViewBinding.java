/*
 * Fills the four view fields of TaskCategoryActivity from the source view, throwing if any id is
 * missing or the view has another class. Field names differ from ids (mToolbar comes from toolbar,
 * mRefreshLayout from refresh_layout, mEmptyView from empty_view), so renaming an id means
 * changing it here too. unbind is empty.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class TaskCategoryActivity_ViewBinding implements Unbinder {
  public TaskCategoryActivity_ViewBinding(TaskCategoryActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
  }
}
