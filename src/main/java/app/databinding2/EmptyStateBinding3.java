/*
 * Switches a list screen between its list and its empty view based on one ObservableBoolean,
 * supplied as variable id 9 and held in the inherited refreshing field. setRefreshing registers
 * the observable in slot 0, so its later changes come back through onFieldChange as dirty bit 1.
 * invalidateAll sets bit 2, and executeBindings applies both visibilities whenever either bit is
 * set.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class EmptyStateBinding3 extends EmptyListBaseBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        // Only the pull-refresh layout, slot 3 of four, is located by id.
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public EmptyStateBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EmptyStateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setRefreshing's registration uses it.
        super(bindingComponent, root, 1, (QMUIEmptyView) bindings[2], (RecyclerView) bindings[1], (QMUIPullRefreshLayout) bindings[3]);
        this.emptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; bit 1 means the observable was replaced or changed.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 != variableId) {
            variableSet = false;
        } else {
            setRefreshing((ObservableBoolean) variable);
        }
        return variableSet;
    }

    @Override
    public void setRefreshing(ObservableBoolean Refreshing) {
        // Moves the slot-0 listener from any previous observable to this one, so only the current
        // observable triggers rebinds.
        updateRegistration(0, Refreshing);
        this.refreshing = Refreshing;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShowEmptyChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onShowEmptyChanged(ObservableBoolean showEmpty, int fieldId) {
        // ObservableBoolean reports set() changes with field id 0, so only those changes mark bit
        // 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int listViewVisibility = View.VISIBLE;
        int emptyViewVisibility;
        long dirtyFlags;
        // Snapshot and clear the bits under the lock, so a change during binding sets them again
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean refreshing = this.refreshing;
        if ((dirtyFlags & 3) != 0) {
            // A null observable counts as false.
            boolean refreshingGet = refreshing != null ? refreshing.get() : false;
            if ((dirtyFlags & 3) != 0) {
                if (refreshingGet) {
                    dirtyFlags |= 8 | 32;
                } else {
                    dirtyFlags |= 4 | 16;
                }
            }
            // A true value shows the empty view and hides the list; a false value shows the list
            // and hides the empty view.
            emptyViewVisibility = refreshingGet ? View.VISIBLE : View.GONE;
            if (refreshingGet) {
                listViewVisibility = View.GONE;
            }
        } else {
            emptyViewVisibility = View.VISIBLE;
        }
        // With neither bit set nothing is written, so the VISIBLE default from the else branch is
        // never applied.
        if ((dirtyFlags & 3) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.listView.setVisibility(listViewVisibility);
        }
    }
}
