package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class UserWarnFragment_ViewBinding implements Unbinder {

    public UserWarnFragment_ViewBinding(UserWarnFragment target, View source) {
        // Assigns the pull-to-refresh layout and the warning list by id, for use in initView.
        target.refreshLayout = c_2.b(source, R.id.pull_down_layout, "field 'refreshLayout'", QMUIPullRefreshLayout.class);
        target.recyclerView = c_2.b(source, R.id.rv_user_warn, "field 'recyclerView'", RecyclerView.class);
    }

}
