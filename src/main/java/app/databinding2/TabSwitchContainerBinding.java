package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete TabSwitchBinding. mapBindings fills four slots: the root FrameLayout at 0, the button
 * at 1, the pager at 2 and the radio group at 3. The single variable, visibleFlag (id 20), is
 * observed in slot 0. Setting it, or changing its value, sets a dirty bit and requests a rebind.
 * executeBindings then shows the button when the flag is true, and sets it to GONE when the flag
 * is false or null.
 */
public class TabSwitchContainerBinding extends TabSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final FrameLayout container;

    static {
        // Only the pager and radio group are found by resource id. Slots 0 and 1 are left for the
        // root and the button.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewpager2, 2);
        viewsWithIds.put(R.id.radioGroup, 3);
    }


    public TabSwitchContainerBinding(DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Four slots, one past the highest slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public TabSwitchContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
            // One observed field, slot 0, for visibleFlag. Arguments go in TabSwitchBinding's
            // order: radio group from slot 3, button from slot 1, pager from slot 2.
            super(bindingComponent, root, 1
                , (android.widget.RadioGroup) bindings[3]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The FrameLayout in slot 0 is the layout root and is held only by this subclass.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        // The button is the only view that later passes write to.
        this.button.setTag(null);

        setRootTag(root);
        // Schedules a first pass so the button's visibility is set before any flag arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone still matches the 0x3 mask, so with no flag set yet the button becomes
            // GONE.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 20. Other ids return false; a non-ObservableBoolean with id 20 throws a
        // ClassCastException.
        if (20 == variableId) {
            setVisibleFlag((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibleFlag(@Nullable ObservableBoolean VisibleFlag) {
        // Moves observation in slot 0 to the new flag, dropping any listener on the previous one.
        updateRegistration(0, VisibleFlag);
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that property 20 changed, then a pass is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other slot id returns false.
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(ObservableBoolean visibleFlag, int fieldId) {
        // An ObservableBoolean reports changes to its value with field id 0, and only that id
        // marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule the rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change during the pass sets
            // new bits rather than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A single read of the field keeps the pass consistent if setVisibleFlag runs
        // concurrently.
        androidx.databinding.ObservableBoolean visibleFlag = this.visibleFlag;
        boolean visibleFlagGet = false;
        int visibleFlagViewGONEViewVISIBLE = 0;

        // Example: setVisibleFlag with a flag holding true sets bit 0x1, get returns true and the
        // button becomes VISIBLE. If set(false) is called later, onChangeVisibleFlag sets 0x1
        // again and the button becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null flag leaves visibleFlagGet false, which hides the button.
                if (visibleFlag != null) {
                    // read visibleFlag.get()
                    visibleFlagGet = visibleFlag.get();
                }
            // Records the chosen branch in the local copy of the bits only.
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleFlagGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read visibleFlag.get() ? View.VISIBLE : View.GONE
                visibleFlagViewGONEViewVISIBLE = ((visibleFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The button is updated only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            // The value is the opposite of ProjectFormBinding2's rule: true shows the view here.
            this.button.setVisibility(visibleFlagViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibleFlag
        flag 1 (0x2L): null
        flag 2 (0x4L): visibleFlag.get() ? View.VISIBLE : View.GONE, false
        flag 3 (0x8L): visibleFlag.get() ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
