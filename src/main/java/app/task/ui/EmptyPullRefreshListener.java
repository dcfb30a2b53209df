package app.task.ui;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * All callbacks do nothing. Use this where a listener is required but no reaction is wanted.
 */
public class EmptyPullRefreshListener implements QMUIPullRefreshLayout.OnPullListener {
    @Override
    public void onMoveTarget(int offset) {

    }

    @Override
    public void onMoveRefreshView(int extraHeight) {

    }

    @Override
    public void onRefresh() {
    }
}
