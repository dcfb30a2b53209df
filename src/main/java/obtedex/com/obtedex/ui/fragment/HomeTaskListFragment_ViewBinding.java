/*
 * Binds the rv_tasks view to HomeTaskListFragment.mRecyclerView; unbind does nothing, so the
 * reference stays.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class HomeTaskListFragment_ViewBinding implements Unbinder {
  public HomeTaskListFragment_ViewBinding(HomeTaskListFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
