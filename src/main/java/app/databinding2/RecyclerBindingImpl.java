/*
 * Binds a TaskListViewModel to a layout with a FrameLayout root, a status TextView and a
 * RecyclerView, using the view model's loading LiveData to choose which child is visible.
 * setViewModel and the loading observer set dirty bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, registers the observer again on the current loading
 * LiveData, and applies both visibilities.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TaskListViewModel;

public class RecyclerBindingImpl extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id map, mapBindings fills only the three slots the constructor
        // reads.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final FrameLayout container;
    public final TextView statusText;
    // 0x1: viewModel.loading, 0x2: viewModel, 0x4: everything
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, used for the loading LiveData. The container is slot 0,
        // recyclerView slot 1 and statusText slot 2.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted, the same id setViewModel reports. Other ids return false.
        if (14 == variableId) {
            setViewModel((TaskListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the all-groups bit and lies inside mask 0x7, so a full pass follows.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so every other slot reports no change.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        switch (fieldId) {
            // the whole value changed
            case 0: {
                synchronized (this) {
                    // Only fieldId 0, meaning the whole value changed, sets bit 0x1 and asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TaskListViewModel viewModel) {
        // The field is written before the bit, so the scheduled pass reads the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingAndroidxLifecycleViewVISIBILITYGONEInt0 = 0;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingAndroidxLifecycleViewVISIBILITYGONERecyclerViewAndroidVISIBILITYGONE = 0;
        app.viewmodel.TaskListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingJavaLangBoolean = null;
        boolean viewModelLoadingBackingData = false;

        // Every flag bit is in 0x7, so any change recomputes the single visibility group.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Registering slot 0 again moves the observer to the loading LiveData of the current
            // view model, or clears it when there is none.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingJavaLangBoolean = viewModelLoading.getValue();
            }

            // A null view model, LiveData or value becomes false, which shows the list and hides
            // the status text. For example, loading true gives statusText VISIBLE and recyclerView
            // GONE.
            viewModelLoadingBackingData = ViewDataBinding.safeUnbox(viewModelLoadingJavaLangBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingBackingData) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
            }

                // the status text is shown while loading, the list otherwise
                viewModelLoadingAndroidxLifecycleViewVISIBILITYGONEInt0 = viewModelLoadingBackingData ? View.VISIBLE : View.GONE;
                viewModelLoadingAndroidxLifecycleViewVISIBILITYGONERecyclerViewAndroidVISIBILITYGONE = viewModelLoadingBackingData ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views always get opposite visibilities, so exactly one of them shows.
            this.statusText.setVisibility(viewModelLoadingAndroidxLifecycleViewVISIBILITYGONEInt0);
            this.recyclerView.setVisibility(viewModelLoadingAndroidxLifecycleViewVISIBILITYGONERecyclerViewAndroidVISIBILITYGONE);
        }
    }
}
