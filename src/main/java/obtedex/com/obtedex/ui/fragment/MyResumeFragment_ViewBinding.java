/*
 * Fills MyResumeFragment's refresh layout, recycler view and empty view fields from a layout root
 * using required ButterKnife lookups by id. Each lookup throws if its id is missing or its view
 * type is wrong. unbind does nothing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class MyResumeFragment_ViewBinding implements Unbinder {

    public MyResumeFragment_ViewBinding(MyResumeFragment output, View source) {
        output.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        output.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        output.mQMUIEmptyView = Utils.findRequiredViewAsType(source, R.id.mQMUIEmptyView, "field 'mQMUIEmptyView'", QMUIEmptyView.class);
    }

    public void unbind() {
    }
}
