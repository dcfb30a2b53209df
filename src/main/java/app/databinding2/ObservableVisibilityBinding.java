/*
 * Drives the visibility of a list screen's parts from an observable refreshing flag.
 * setRefreshing, also reached through setVariable with id 6, registers the ObservableBoolean in
 * local slot 0 and marks bit 0x1. Later set calls on the flag come back through onFieldChange into
 * onChangeLoading, which marks the same bit. executeBindings reads the flag once. While refreshing
 * it shows statusText alone; otherwise it shows titleView, the list and the empty view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ObservableVisibilityBinding extends RecyclerListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout rootLayout;
    public final TextView statusText;

    /**
     * Bit 0x1 covers the refreshing flag and 0x2 a full rebind. The initial -1 leaves every bit
     * set until the first bind.
     */
    public long dirtyFlags = -1L;

    public ObservableVisibilityBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0, statusText at 4 and the base class's three views at 1 to 3,
        // all located through binding tags because no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ObservableVisibilityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusText is declared in this class rather than in the base class, so only this binding
        // exposes it as a field.
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.listView.setTag(null);
        this.emptyView.setTag(null);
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
        if (6 == variableId) {
            setRefreshing((ObservableBoolean) variable);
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
    public void setRefreshing(final ObservableBoolean refreshing) {
        // Slot 0 now tracks the new observable. If it is null, the flag reads as false at bind
        // time, which shows the list side.
        updateRegistration(0, refreshing);
        this.refreshing = refreshing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public final boolean onChangeLoading(final ObservableBoolean refreshing, final int fieldId) {
        // Only field id 0, the notification an ObservableBoolean sends on set, marks the binding
        // dirty.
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
        final ObservableBoolean refreshing = this.refreshing;
        int refreshingViewUIActionBlankVisibilityInvisibleViewVISIBLE = View.VISIBLE;
        int refreshingViewUIActionLoadingVisibilityInvisibleViewVISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: refreshing true gives statusText VISIBLE and the three other views GONE,
            // while false or null reverses this.
            final boolean refreshingBoolean = refreshing != null ? refreshing.get() : false;
            if (refreshingBoolean) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            refreshingViewUIActionLoadingVisibilityInvisibleViewVISIBLE = ((refreshingBoolean) ? (View.VISIBLE) : (View.GONE));
            if (refreshingBoolean) {
                refreshingViewUIActionBlankVisibilityInvisibleViewVISIBLE = View.GONE;
            }
        }
        else {
            // This value is never applied, because the visibility block below runs under the same
            // 0x3 mask.
            refreshingViewUIActionLoadingVisibilityInvisibleViewVISIBLE = View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // titleView, listView and emptyView share one value, so they always appear and
            // disappear together, opposite to statusText.
            this.titleView.setVisibility(refreshingViewUIActionBlankVisibilityInvisibleViewVISIBLE);
            this.statusText.setVisibility(refreshingViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.listView.setVisibility(refreshingViewUIActionBlankVisibilityInvisibleViewVISIBLE);
            this.emptyView.setVisibility(refreshingViewUIActionBlankVisibilityInvisibleViewVISIBLE);
        }
    }
}
