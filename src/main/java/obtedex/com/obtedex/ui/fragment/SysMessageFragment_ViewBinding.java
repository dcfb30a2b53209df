/*
 * Looks up the recyclerView and refreshLayout views and assigns them to SysMessageFragment's
 * fields. findRequiredViewAsType throws when an id is missing or the view has another type.
 * initView dereferences both fields, so this must run first, and unbind leaves them set.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class SysMessageFragment_ViewBinding implements Unbinder {

    public SysMessageFragment_ViewBinding(SysMessageFragment fragment, View source) {
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView , "field 'mRecyclerView'", RecyclerView.class);
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout , "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }

}
