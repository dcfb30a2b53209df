/*
 * Fills UserWarnFragment's refresh layout and recycler view fields from the inflated view by id,
 * and throws when either id is absent or holds a view of another class; no clicks are wired here.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class UserWarnFragment_ViewBinding implements Unbinder {

    public UserWarnFragment_ViewBinding(UserWarnFragment target, View source) {
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", QMUIPullRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_user_warn, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
