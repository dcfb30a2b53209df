/*
 * Switches between a list and an empty placeholder using one observable flag. setLoading stores
 * the ObservableBoolean and registers it at local slot 0, so later changes reach onFieldChange and
 * onChangeLoading. Both of those paths mark bit 1 in mDirtyFlags, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it shows
 * emptyView and hides recyclerView while the flag is true, and does the reverse otherwise.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class EmptyStateBinding extends RefreshBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final QMUIEmptyView emptyView;
    public long mDirtyFlags = -1;

    public EmptyStateBinding(DataBindingComponent component, View root) {
        // Three views are mapped and there is no id table, so they come from tagged positions: 0
        // is the frame, 1 is the recycler view handed to the base, and 2 is the empty view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }


    public EmptyStateBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 1, (RecyclerView) objects[1]);
        this.containerFrame = (FrameLayout) objects[0];
        // Clearing the tags removes the markers that mapBindings used. The invalidateAll call at
        // the end makes the first executeBindings apply the current flag.
        this.containerFrame.setTag(null);
        this.emptyView = (QMUIEmptyView) objects[2];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (9 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Slot 0 must agree with case 0 in onFieldChange. Passing null drops the old listener, and
        // executeBindings then treats the flag as false.
        updateRegistration(0, Loading);
        this.loading = Loading;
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
                return onChangeLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLoading(ObservableBoolean Boolean, int fieldId) {
        // Only a change of the whole value (field id 0) marks the binding dirty; returning true
        // tells the framework to schedule a rebind.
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
        long mDirtyFlags;
        long mDirtyFlags_2;
        boolean isLoading;
        int dirtyFlags;
        ObservableBoolean loading;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int visibility = 0;
        int visibility2 = 0;
        loading = this.loading;

        // Mask 3 covers bit 1 (flag changed) and bit 2 (full pass). Example: loading true gives
        // visibility 0 (VISIBLE) for emptyView and 8 (GONE) for recyclerView. A null flag counts
        // as false, so the list is shown.
        if ((dirtyFlags = (int) (mDirtyFlags & 3)) != 0) {

            if (loading != null) {
                // read Loading.get()
                isLoading = loading.get();
            } else {
                isLoading = false;
            }
            if ((dirtyFlags) != 0) {
                if (isLoading) {
                    mDirtyFlags_2 = mDirtyFlags | 8;
                } else {
                    mDirtyFlags_2 = mDirtyFlags | 4;
                }
                mDirtyFlags_2 |= isLoading ? 32 : 16;
                mDirtyFlags = mDirtyFlags_2;
            }
            visibility = isLoading ? 0 : 8;
            visibility2 = isLoading ? 8 : 0;

            // read isLoading ? View.VISIBLE : View.GONE
            // read isLoading ? View.GONE : View.VISIBLE

        }
        if ((dirtyFlags) != 0) {
            this.emptyView.setVisibility(visibility);
            this.recyclerView.setVisibility(visibility2);
        }
    }
}
