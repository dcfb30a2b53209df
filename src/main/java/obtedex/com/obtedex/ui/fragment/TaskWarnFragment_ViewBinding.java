/*
 * Looks up the pull-to-refresh layout and recycler view of TaskWarnFragment in the inflated view
 * and assigns them to its fields. Utils.findRequiredViewAsType fails when an id is missing or the
 * view has another type, and quotes the field name in its message.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class TaskWarnFragment_ViewBinding implements Unbinder {

    public TaskWarnFragment_ViewBinding(TaskWarnFragment target, View source) {
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", QMUIPullRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
