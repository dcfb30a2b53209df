package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class TaskWarnFragment_ViewBinding implements Unbinder {

    /**
     * Assigns both view fields of target from the ids in source. The target must declare
     * refreshLayout and recyclerView with exactly these types.
     */
    public TaskWarnFragment_ViewBinding(TaskWarnFragment target, View source) {
        target.refreshLayout = c_2.b(source, R.id.refreshLayout, "field 'refreshLayout'", QMUIPullRefreshLayout.class);
        target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
