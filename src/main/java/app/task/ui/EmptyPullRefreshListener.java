package app.task.ui;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Both callbacks do nothing. Use this where a listener is required but no reaction is wanted.
 */
public class EmptyPullRefreshListener implements QMUIPullRefreshLayout.e_2 {
    @Override
    public void a(int offset) {

    }

    @Override
    public void b(int extraHeight) {

    }
}
