/*
 * Assigns TaskJoinFragment's pull-refresh layout and RecyclerView from the inflated view, throwing
 * if either id is missing or has the wrong class.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class TaskJoinFragment_ViewBinding implements Unbinder {
    public TaskJoinFragment_ViewBinding(TaskJoinFragment taskJoinFragment, View view) {
        taskJoinFragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        taskJoinFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
