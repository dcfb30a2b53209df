/*
 * Binds a small row layout with a LinearLayout root and three child views, which are found by
 * resource id and passed up to SimpleTextBinding. It declares no variables and observes no fields,
 * so a binding pass only clears the dirty state. The views are located once and then left to the
 * caller.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSummaryBinding extends SimpleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Maps resource ids to slots in the array that mapBindings fills. Slot 0 is not listed
        // here because it holds the root layout, so the three ids take slots 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.type, 2);
        viewsWithIds.put(R.id.status, 3);
    }


    public ItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Locates all views in one pass over the root into a four-slot array, one past the highest
        // slot 3, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
            // Passes zero observed fields, and hands the views up in slot order 1, 3, 2: the name,
            // status and type views, in that order.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once it has been located.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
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
            // Replaces the field's starting value, with every bit set, by the single 0x1 bit, so
            // hasPendingBindings stays true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
