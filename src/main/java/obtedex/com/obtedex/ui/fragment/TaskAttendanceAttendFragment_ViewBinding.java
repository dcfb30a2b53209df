/*
 * Finds refreshLayout and recyclerView in the inflated layout and stores them on
 * TaskAttendanceAttendFragment, whose initView uses both. findRequiredViewAsType throws if either
 * id is missing or has another view type, and unbind clears nothing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class TaskAttendanceAttendFragment_ViewBinding implements Unbinder {

    public TaskAttendanceAttendFragment_ViewBinding(TaskAttendanceAttendFragment fragment, View source) {
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout , "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView , "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }

}
