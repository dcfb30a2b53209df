/*
 * Binds the project warning screen. Three ObservableInt filters decide which CheckedTextViews are
 * checked, an ObservableBoolean decides whether the empty view or the list is visible, and the
 * view model's warnCount LiveData supplies the counts shown on three filter labels. Each setter
 * registers an observer in a local field slot, sets one bit in mDirtyFlags and requests a rebind,
 * and observer callbacks arriving through onFieldChange set the same bits. executeBindings takes
 * and clears the bits under the lock, computes values only for the dirty groups, writes them to
 * the views, then runs the included header binding. Invalidation, pending checks and the lifecycle
 * owner are all passed on to that header.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.ProjectWarnCountResponse;
import app.viewmodel.ProjectViewModel;

public class ProjectWarnBindingImpl extends ProjectWarnBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 20 slots. The include inside slot 1, the content layout, puts the header
        // layout's binding in slot 11, which the constructor casts to WarnHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"project_wrarn_view_holder_header"}, new int[]{11}, new int[]{R.layout.project_wrarn_view_holder_header});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 12 through 19. The constructor passes slots by position, so a
        // slot number here and its cast must change together.
        sViewsWithIds.put(R.id.fab_cardView, 12);
        sViewsWithIds.put(R.id.sort_button, 13);
        sViewsWithIds.put(R.id.sort_by_down, 14);
        sViewsWithIds.put(R.id.filters_btn, 15);
        sViewsWithIds.put(R.id.filter_switch_layout, 16);
        sViewsWithIds.put(R.id.filter1, 17);
        sViewsWithIds.put(R.id.filter_tab_layout, 18);
        sViewsWithIds.put(R.id.refresh_layout, 19);
    }

    // 0x1: viewModel.warnCount, 0x2: headerBinding, 0x4: typeFilter, 0x8: statusFilter,
    // 0x10: showEmpty, 0x20: levelFilter, 0x40: viewModel, 0x80: everything
    public long mDirtyFlags = -1L;
    public final QMUIAppBarLayout appBar;
    public final RelativeLayout contentLayout;

    public ProjectWarnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id is the one its setter reports through notifyPropertyChanged. An unknown
        // id returns false.
        if (11 == variableId) {
            setTypeFilter((ObservableInt) variable);
        } else if (8 == variableId) {
            setStatusFilter((ObservableInt) variable);
        } else if (9 == variableId) {
            setShowEmpty((ObservableBoolean) variable);
        } else if (16 == variableId) {
            setLevelFilter((ObservableInt) variable);
        } else if (18 == variableId) {
            setViewModel((ProjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ProjectWarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six local field slots: 0 warnCount, 1 header, 2 type filter, 3 status filter,
        // 4 show-empty and 5 level filter, matching the cases in onFieldChange.
        super(bindingComponent, root, 6, (CardView) bindings[12], (QMUIEmptyView) bindings[10],
            (WarnHeaderBinding) bindings[11], (LinearLayout) bindings[17], (LinearLayout) bindings[16],
            (LinearLayout) bindings[18], (CheckedTextView) bindings[5], (CheckedTextView) bindings[2],
            (CheckedTextView) bindings[6], (RecyclerView) bindings[9], (QMUIPullRefreshLayout) bindings[19],
            (CheckedTextView) bindings[3], (CheckedTextView) bindings[4], (CheckedTextView) bindings[7],
            (CheckedTextView) bindings[8], (TextView) bindings[15], (TextView) bindings[13],
            (TextView) bindings[14]);
        this.emptyView.setTag(null);
        this.appBar = (QMUIAppBarLayout) bindings[0];
        this.appBar.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.filterOne.setTag(null);
        this.filterTwo.setTag(null);
        this.filterThree.setTag(null);
        this.listView.setTag(null);
        this.filterFour.setTag(null);
        this.filterFive.setTag(null);
        this.filterSix.setTag(null);
        this.filterSeven.setTag(null);
        setRootTag(root);
        // Sets the all-groups bit, so the first pass writes every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the header is asked, so this binding's lock is never held
        // while the header checks its own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included header still counts as pending for this layout.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every mask in executeBindings contains, so a full pass
            // follows. The header is reset too, so it also rebinds everything.
            mDirtyFlags = 128L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot not listed here returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onWarnCountChanged((androidx.lifecycle.MutableLiveData<ProjectWarnCountResponse>) object, fieldId);
            case 1 :
                return onHeaderChanged((WarnHeaderBinding) object, fieldId);
            case 2 :
                return onTypeFilterChanged((ObservableInt) object, fieldId);
            case 3 :
                return onStatusFilterChanged((ObservableInt) object, fieldId);
            case 4 :
                return onShowEmptyChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onLevelFilterChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTypeFilter(ObservableInt typeFilter) {
        // Registering in slot 2 before storing moves the observer from the old ObservableInt to
        // the new one. After that, a set() on the new object reaches onTypeFilterChanged and sets
        // bit 0x4.
        updateRegistration(2, typeFilter);
        this.mTypeFilter = typeFilter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setStatusFilter(ObservableInt statusFilter) {
        // This follows the same pattern as setTypeFilter, using slot 3 and bit 0x8.
        updateRegistration(3, statusFilter);
        this.mStatusFilter = statusFilter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(ObservableBoolean showEmpty) {
        // This follows the same pattern, using slot 4 and bit 0x10.
        updateRegistration(4, showEmpty);
        this.mShowEmpty = showEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLevelFilter(ObservableInt levelFilter) {
        // This follows the same pattern, using slot 5 and bit 0x20.
        updateRegistration(5, levelFilter);
        this.mLevelFilter = levelFilter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProjectViewModel viewModel) {
        // No observer is registered here. The warnCount LiveData is registered in executeBindings,
        // because bit 0x40 falls in the 0xc1 mask.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header is a separate binding, so it needs the owner as well for any LiveData it
        // observes to be active.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps changes made during this
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWarnCountTimeLagCountInt = 0;
        boolean typeFilterInt1 = false;
        boolean typeFilterInt2 = false;
        boolean typeFilterInt3 = false;
        boolean statusFilterInt2 = false;
        boolean statusFilterInt3 = false;
        ProjectViewModel viewModel = mViewModel;
        int viewModelWarnCountInsuranceExceptionCountInt = 0;
        int viewModelWarnCountRecvPayExceptionCountInt0 = 0;
        boolean levelFilterInt2 = false;
        boolean levelFilterInt3 = false;
        java.lang.String viewModelWarnCountTimeLagCount = null;
        java.lang.String textViewViewModelWarnCountInsuranceExceptionCount1 = null;
        java.lang.String textViewViewModelWarnCountRecvPayExceptionCount = null;
        ObservableInt statusFilter = mStatusFilter;
        LiveData<ProjectWarnCountResponse> viewModelWarnCount = null;
        ObservableInt typeFilter = mTypeFilter;
        ObservableInt levelFilter = mLevelFilter;
        boolean showEmptyBackingData = false;
        ProjectWarnCountResponse viewModelWarnCountJavaLangObjectNull = null;
        ObservableBoolean showEmpty = mShowEmpty;
        int showEmptyAndroidxLifecycleViewVISIBILITYGONEInt0 = 0;
        int showEmptyAndroidxLifecycleViewVISIBILITYGONERecyclerViewAndroidVISIBILITYGONE = 0;
        int levelFilterBackingData = 0;
        int statusFilterBackingData = 0;
        int typeFilterBackingData = 0;

        // 0x84 covers a type filter change or a full invalidation. A null typeFilter reads as 0,
        // which matches none of 1, 2 or 3, so all three type filters end up unchecked.
        if ((dirtyFlags & 0x84L) != 0) {
            if (typeFilter != null) {
                // read typeFilter.get()
                typeFilterBackingData = typeFilter.get();
            }

            // Value 3 checks filterTwo, 2 checks filterThree and 1 checks filterOne, as written
            // near the end of the pass. Any other value unchecks all three.
            typeFilterInt1 = (typeFilterBackingData) == (3);
            typeFilterInt2 = (typeFilterBackingData) == (2);
            typeFilterInt3 = (typeFilterBackingData) == (1);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (statusFilter != null) {
                // read statusFilter.get()
                statusFilterBackingData = statusFilter.get();
            }

            // Value 1 checks filterFour and value 2 checks filterSeven. Any other value, including
            // 0 from a null filter, leaves both unchecked.
            statusFilterInt2 = (statusFilterBackingData) == (2);
            statusFilterInt3 = (statusFilterBackingData) == (1);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null showEmpty reads as false, which shows the list and hides the empty view.
            if (showEmpty != null) {
                // read showEmpty.get()
                showEmptyBackingData = showEmpty.get();
            }

            if((dirtyFlags & 0x90L) != 0) {
                if(showEmptyBackingData) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
            }

            // the empty view replaces the list
            showEmptyAndroidxLifecycleViewVISIBILITYGONEInt0 = showEmptyBackingData ? View.VISIBLE : View.GONE;
            showEmptyAndroidxLifecycleViewVISIBILITYGONERecyclerViewAndroidVISIBILITYGONE = showEmptyBackingData ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (levelFilter != null) {
                // read levelFilter.get()
                levelFilterBackingData = levelFilter.get();
            }

            // Value 2 checks filterFive and value 1 checks filterSix. Other values uncheck both.
            levelFilterInt3 = (levelFilterBackingData) == (2);
            levelFilterInt2 = (levelFilterBackingData) == (1);
        }
        // 0xc1 covers a warnCount change, a new view model or a full invalidation. Registering
        // slot 0 again makes the observer follow the LiveData of the current view model.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.warnCount
                viewModelWarnCount = viewModel.getWarnCount();
            }
            updateLiveDataRegistration(0, viewModelWarnCount);

            if (viewModelWarnCount != null) {
                // read viewModel.warnCount.getValue()
                viewModelWarnCountJavaLangObjectNull = viewModelWarnCount.getValue();
            }

            // A null view model, LiveData or value leaves all three counts at 0, so every label
            // still renders with a count of 0.
            if (viewModelWarnCountJavaLangObjectNull != null) {
                viewModelWarnCountTimeLagCountInt = viewModelWarnCountJavaLangObjectNull.getTimeLagCount();
                viewModelWarnCountInsuranceExceptionCountInt = viewModelWarnCountJavaLangObjectNull.getInsuranceExceptionCount();
                viewModelWarnCountRecvPayExceptionCountInt0 = viewModelWarnCountJavaLangObjectNull.getRecvPayExceptionCount();
            }

            // Each label is its fixed prefix, which ends in "[", then the count, then "]". For
            // example, a timeLagCount of 7 gives the first prefix followed by "7]".
            java.lang.String viewModelWarnCount1 = ("工期滞后[") + (viewModelWarnCountTimeLagCountInt);
            java.lang.String viewModelWarnCountInsuranceExceptionCount1 = ("保险异常[") + (viewModelWarnCountInsuranceExceptionCountInt);
            java.lang.String viewModelWarnCountRecvPayExceptionCount = ("回款异常[") + (viewModelWarnCountRecvPayExceptionCountInt0);

            viewModelWarnCountTimeLagCount = (viewModelWarnCount1) + ("]");
            textViewViewModelWarnCountInsuranceExceptionCount1 = (viewModelWarnCountInsuranceExceptionCount1) + ("]");
            textViewViewModelWarnCountRecvPayExceptionCount = (viewModelWarnCountRecvPayExceptionCount) + ("]");
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The empty view and the list always get opposite visibilities, so exactly one of them
            // shows.
            this.emptyView.setVisibility(showEmptyAndroidxLifecycleViewVISIBILITYGONEInt0);
            this.listView.setVisibility(showEmptyAndroidxLifecycleViewVISIBILITYGONERecyclerViewAndroidVISIBILITYGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.filterFive.setChecked(levelFilterInt3);
            this.filterSix.setChecked(levelFilterInt2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.filterFour.setChecked(statusFilterInt3);
            this.filterSeven.setChecked(statusFilterInt2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The label text depends on warnCount and the checked state depends on typeFilter, and
            // each is written under its own mask. A count change therefore never alters which
            // filter is checked.
            TextViewBindingAdapter.setText(this.filterOne, viewModelWarnCountTimeLagCount);
            TextViewBindingAdapter.setText(this.filterThree, textViewViewModelWarnCountInsuranceExceptionCount1);
            TextViewBindingAdapter.setText(this.filterTwo, textViewViewModelWarnCountRecvPayExceptionCount);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.filterOne.setChecked(typeFilterInt3);
            this.filterThree.setChecked(typeFilterInt2);
            this.filterTwo.setChecked(typeFilterInt1);
        }
        // The header runs its pending bindings last, after this layout's own views are written.
        executeBindingsOn(headerBinding);
    }

    /**
     * fieldId 0 means the LiveData value changed. It sets bit 0x1 so that only the three labels
     * are recomputed.
     */
    public final boolean onWarnCountChanged(androidx.lifecycle.MutableLiveData<ProjectWarnCountResponse> warnCount, int fieldId) {
        switch (fieldId) {
            // the whole value changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the header reports field 0, and returns true so a rebind is requested.
     */
    public final boolean onHeaderChanged(WarnHeaderBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each filter callback maps field 0 of its observable to the same bit its setter sets, so an
     * in-place set() and a replacement take the same path.
     */
    public final boolean onTypeFilterChanged(ObservableInt typeFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusFilterChanged(ObservableInt statusFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onShowEmptyChanged(ObservableBoolean showEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLevelFilterChanged(ObservableInt levelFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
}
