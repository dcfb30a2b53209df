/*
 * Holds the empty-state view and the list of a layout for data binding, and declares setEmpty so a
 * subclass can drive their visibility from an ObservableBoolean.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public abstract class EmptyListBinding extends ViewDataBinding {
    /**
     * Flag the subclass reads on each rebind; it may be null, which EmptyListBindingImpl treats as
     * not empty.
     */
    @Nullable
    public ObservableBoolean mEmpty;
    public final QMUIEmptyView emptyView;
    public final RecyclerView recyclerView;
    public abstract void setEmpty(@Nullable ObservableBoolean empty);

    public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIEmptyView emptyView, RecyclerView recyclerView, QMUIPullRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
