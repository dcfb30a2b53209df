/*
 * Shows either the empty-state view or the list according to an observable loading flag: when the
 * flag is true the empty view is VISIBLE and the RecyclerView GONE, otherwise the reverse.
 * setLoading registers the flag as observed field 0, so a later set on it reaches onChangeLoading,
 * which sets dirty bit 0x1. executeBindings then reads the flag and applies both visibilities
 * together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class EmptyListBindingImpl2 extends AbstractEmptyListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, which mapBindings places in slots 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public EmptyListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the two tagged views at 1 and 2, and the id-mapped views at
        // 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EmptyListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot in which setLoading registers the flag.
        super(bindingComponent, root, 1, (QMUIEmptyView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (RecyclerView) bindings[1], (QMUIPullRefreshLayout) bindings[6]);
        this.emptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a flag change during the pass
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadData = mLoading;

        int viewVisibilityEmptyViewIntVISIBLEIntGONE = 0;

        boolean loadDataGetBoolean0 = false;

        int viewVisibilityRecyclerViewIntVISIBLEIntGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null flag reads as false, so with no flag set the list is VISIBLE and the empty
            // view GONE.
            if (loadData != null) {
                // read loadData.get()
                loadDataGetBoolean0 = loadData.get();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadDataGetBoolean0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadDataGetBoolean0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read (loadData.get()) ? (View.VISIBLE) : (View.GONE)
            viewVisibilityEmptyViewIntVISIBLEIntGONE = ((loadDataGetBoolean0) ? (View.VISIBLE) : (View.GONE));
            // read (loadData.get()) ? (View.GONE) : (View.VISIBLE)
            viewVisibilityRecyclerViewIntVISIBLEIntGONE = ((loadDataGetBoolean0) ? (View.GONE) : (View.VISIBLE));
        }
        // Both visibilities are written together, and the two expressions are opposites, so
        // exactly one of the two views is visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(viewVisibilityEmptyViewIntVISIBLEIntGONE);
            this.recyclerView.setVisibility(viewVisibilityRecyclerViewIntVISIBLEIntGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the binding variable id of the loading flag
        if (9 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot setLoading passes to updateRegistration.
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean mLoading, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set reports; returning true
        // makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLoading(ObservableBoolean Loading) {
        // Registration comes first so the listener moves from any previous flag to the new one;
        // passing null removes it.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9, matching the id setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
