/*
 * Switches between two layouts by the value of an observable tab index held in selectedTab: index
 * 1 shows rootLayout and hides contentLayout, index 2 does the reverse, and any other value hides
 * both. setSelectedTab registers the ObservableInt as local field 0, so a later set on it reaches
 * onChangeSelectedTab. That sets dirty bit 0x1, and the next executeBindings recomputes both
 * visibilities.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;

public class RatingFormBindingImpl extends RatingFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, which mapBindings places in slots 3 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_bar, 3);
        sViewsWithIds.put(R.id.tv_texture_title, 4);
        sViewsWithIds.put(R.id.rb_texture, 5);
        sViewsWithIds.put(R.id.rb_refraction, 6);
        sViewsWithIds.put(R.id.rb_reflection, 7);
        sViewsWithIds.put(R.id.tv_reflection_title, 8);
        sViewsWithIds.put(R.id.ll_tags, 9);
        sViewsWithIds.put(R.id.tv_refraction_title, 10);
        sViewsWithIds.put(R.id.tv_photo_title, 11);
        sViewsWithIds.put(R.id.ll_tab_raw, 12);
        sViewsWithIds.put(R.id.tv_selected, 13);
        sViewsWithIds.put(R.id.tv_pet, 14);
        sViewsWithIds.put(R.id.tv_other, 15);
        sViewsWithIds.put(R.id.tv_second, 16);
        sViewsWithIds.put(R.id.et_other, 17);
    }
    // views
    public final FrameLayout frameRoot;

    public long mDirtyFlags = -1L;

    public RatingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root FrameLayout at 0, two tagged layouts at 1 and 2, and fifteen
        // id-mapped views at 3 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public RatingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the tab index. Every view is passed to the superclass positionally, so
        // its parameter order must match these slot indices.
        super(bindingComponent, root, 1, (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[11], (EditText) bindings[14], (View) bindings[16], (View) bindings[13], (LinearLayout) bindings[3], (TextView) bindings[5], (RatingBar) bindings[6], (RatingBar) bindings[12], (RatingBar) bindings[10], (RatingBar) bindings[8], (RelativeLayout) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4]);
        // The root FrameLayout from slot 0 is held in this class's own field, and its tag is
        // cleared along with those of rootLayout and contentLayout.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both visibilities.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a tab change during the pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ObservableInt tabIndex = selectedTab;

        int tabIndexInt0 = 0;

        int viewVisibilityRootLayoutIntGONEIntVISIBLE0 = 0;

        boolean tabIndexInt2;
        boolean tabIndexInt1;
        int viewVisibilityContentLayoutIntGONEIntVISIBLE1 = 0;


        if ((dirtyFlags & 0x3L) != 0) {


            // A null tab index reads as 0, which matches neither tab, so both layouts are GONE.
            if (tabIndex != null) {
                // read tabIndex.get()
                tabIndexInt0 = tabIndex.get();
            }


            // Traced: a get() of 1 gives true and false, so rootLayout is VISIBLE and
            // contentLayout GONE; 2 gives GONE and VISIBLE; 0 or 3 gives GONE for both.
            tabIndexInt1 = (tabIndexInt0) == (1);
            tabIndexInt2 = (tabIndexInt0) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                if (tabIndexInt1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tabIndexInt2) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read (tabIndex.get() == 1) ? (View.VISIBLE) : (View.GONE)
            viewVisibilityRootLayoutIntGONEIntVISIBLE0 = ((tabIndexInt1) ? (View.VISIBLE) : (View.GONE));
            // read (tabIndex.get() == 2) ? (View.VISIBLE) : (View.GONE)
            viewVisibilityContentLayoutIntGONEIntVISIBLE1 = ((tabIndexInt2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both visibilities are written together, so neither layout keeps a state from the
            // previous tab.
            this.rootLayout.setVisibility(viewVisibilityRootLayoutIntGONEIntVISIBLE0);
            this.contentLayout.setVisibility(viewVisibilityContentLayoutIntGONEIntVISIBLE1);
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
        // 12 is the binding variable id of the selected tab
        if (12 == variableId) {
            setSelectedTab((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot setSelectedTab passes to updateRegistration.
                return onChangeSelectedTab((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSelectedTab(ObservableInt tab, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableInt.set reports; returning true
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedTab(ObservableInt tab) {
        // Registering first moves the listener from any previous ObservableInt to the new one;
        // null removes it.
        updateRegistration(0, tab);
        this.selectedTab = tab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): tabIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
