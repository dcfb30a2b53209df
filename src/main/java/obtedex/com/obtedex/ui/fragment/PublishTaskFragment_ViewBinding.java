/*
 * Fills PublishTaskFragment's refresh layout and recycler view fields from a layout root using
 * required ButterKnife lookups by id. Each lookup throws when its id is missing or its view type
 * is wrong. unbind leaves both fields set.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class PublishTaskFragment_ViewBinding implements Unbinder {

    public PublishTaskFragment_ViewBinding(PublishTaskFragment fragment, View source) {
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    public void unbind() {
    }
}
