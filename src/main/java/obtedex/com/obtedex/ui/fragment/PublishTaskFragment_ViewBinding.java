package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

/**
 * Binds the two views PublishTaskFragment needs, and the shared layout must contain both ids.
 */
public class PublishTaskFragment_ViewBinding implements Unbinder {

    public PublishTaskFragment_ViewBinding(PublishTaskFragment fragment, View source) {
        fragment.mRefreshLayout = c_2.b(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        fragment.mRecyclerView = c_2.b(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    public void unbind() {
    }
}
