/*
 * Holds an empty-state view, a RecyclerView and an observable loading flag for a list screen; the
 * subclass implements setLoading and decides from the flag which of the two views is shown.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public abstract class AbstractEmptyListBinding extends ViewDataBinding {
    // views
    public final QMUIEmptyView emptyView;
    public final RecyclerView recyclerView;
    // variables
    public ObservableBoolean mLoading;

    public AbstractEmptyListBinding(Object bindingComponent, View root, int localFieldCount, QMUIEmptyView emptyView, LinearLayout linearLayout, TextView titleView, TextView textView, RecyclerView list, QMUIPullRefreshLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = list;
    }
    /**
     * Abstract so the subclass can register the flag for change callbacks, not just store it in
     * mLoading.
     */
    public abstract void setLoading(ObservableBoolean loadData);
}
