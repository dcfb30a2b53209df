/*
 * Binds a toolbar-and-search layout that has no bound expressions. All eleven child views are
 * found by id into fixed slots and handed to the base constructor, and only the root's tag is
 * cleared. setVariable routes an ObservableInt to setSelectedIndex, and onFieldChange can set bit
 * 0x1. executeBindings only clears the flags.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class ItemSelectorBinding extends AbstractItemSelectorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids go to slots 1 to 11. Slot 0 is the root, giving the 12 slots mapBindings is
        // asked to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_name, 3);
        sViewsWithIds.put(R.id.function, 4);
        sViewsWithIds.put(R.id.search_c, 5);
        sViewsWithIds.put(R.id.city_line, 6);
        sViewsWithIds.put(R.id.city, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.keyword, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.search, 11);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemSelectorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not slot order. For
        // example, the first argument is slot 2 (the back id) and the last is slot 8 (the type
        // id). 1 is the local field count, for the selected index at local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (EditText) bindings[9]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes hasPendingBindings report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable accepted; the value goes to setSelectedIndex and true is
        // returned. Any other id returns false.
        if (26 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is accepted but nothing in the layout reads it.
    public void setSelectedIndex(ObservableInt SelectedIndex) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedIndex(ObservableInt SelectedIndex, int fieldId) {
        // A change at fieldId 0 marks 0x1 and returns true. That bit only keeps hasPendingBindings
        // true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Only clears the dirty flags; no view depends on a variable.
    @Override
    public void executeBindings() {
        // Clearing under the lock matches the other methods, which read and write mDirtyFlags
        // while holding this object's monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
