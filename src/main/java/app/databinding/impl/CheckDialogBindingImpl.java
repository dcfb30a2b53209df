/*
 * Binding for a layout with no variables and no observed fields. The constructor maps only the
 * root, clears its tag and marks the binding dirty; executeBindings then just clears the flag,
 * since there is nothing to write, and setVariable turns down every id.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the check_dialog layout. No screen reads a view or sets a variable on it, so only the
 * root is mapped.
 */
public class CheckDialogBindingImpl extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public CheckDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views to map, which is only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CheckDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due; executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
