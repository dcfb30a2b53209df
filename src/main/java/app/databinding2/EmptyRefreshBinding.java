/*
 * Switches a screen between a loading view and its list according to an observable loading flag.
 * setLoading registers the ObservableBoolean in local slot 0. Replacing the flag marks bit 0x1,
 * and calling set on it marks the same bit through onFieldChange and onChangeLoading.
 * executeBindings reads the flag once and sets two visibilities from it. The view passed first to
 * the base constructor is shown only while loading, and the list is shown only while not loading.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class EmptyRefreshBinding extends EmptyRefreshBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The refresh layout has no binding expression, so mapBindings finds it by its id and places
     * it at index 3 rather than locating it through a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public EmptyRefreshBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root at 0, the list at 1, the empty view at 2 and the refresh layout at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyRefreshBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
            , (QMUIEmptyView) bindings[2]
            , (RecyclerView) bindings[1]
            , (QMUIPullRefreshLayout) bindings[3]
            );
        this.titleView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading(
                    (ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLoading(final ObservableBoolean loading) {
        // Registering before storing points slot 0 at this ObservableBoolean, so later set calls
        // on it come back through onFieldChange and trigger a rebind.
        updateRegistration(0, loading);
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public final boolean onChangeLoading(final ObservableBoolean loading, final int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports on set. Any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ObservableBoolean loading = this.loading;
        int viewLoadingViewUIActionBlankVisibilityInvisibleViewVISIBLE = View.VISIBLE;
        int viewLoadingViewUIActionLoadingVisibilityInvisibleViewVISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null observable counts as not loading. Example: loading true gives the first view
            // VISIBLE and the list GONE, while false or null gives GONE and VISIBLE.
            final boolean viewLoadingBoolean = loading != null ? loading.get() : false;
            if (viewLoadingBoolean) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            viewLoadingViewUIActionLoadingVisibilityInvisibleViewVISIBLE = ((viewLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            if (viewLoadingBoolean) {
                viewLoadingViewUIActionBlankVisibilityInvisibleViewVISIBLE = View.GONE;
            }
        }
        else {
            // This value is never applied, because the view update below runs under the same 0x3
            // mask.
            viewLoadingViewUIActionLoadingVisibilityInvisibleViewVISIBLE = View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setVisibility(viewLoadingViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.listView.setVisibility(viewLoadingViewUIActionBlankVisibilityInvisibleViewVISIBLE);
        }
    }
}
