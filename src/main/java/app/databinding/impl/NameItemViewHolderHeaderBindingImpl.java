/*
 * Holds direct references to the three views of a name row, found by their ids, and binds no data
 * itself. It accepts no variable, observes nothing, and its binding pass only clears the dirty
 * bits, so the row's content is set through nameTv, type and nameCheckIv.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;

/**
 * Binds the name_item_view_holder_header layout, the name row that NameListAdapter and WorkAdapter
 * inflate directly. Its views are found by id and bound by the adapters' view holders.
 */
public class NameItemViewHolderHeaderBindingImpl extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The map tells mapBindings to put name_tv in slot 1, type in slot 2 and name_check_iv in
        // slot 3, which are the slots the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.name_check_iv, 3);
    }

    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView type;
    @NonNull
    public final ImageView nameCheckIv;

    public long mDirtyFlags = -1;

    public NameItemViewHolderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NameItemViewHolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observers, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.nameTv = (TextView) bindings[1];
        this.type = (TextView) bindings[2];
        this.nameCheckIv = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Only the root's tag is cleared above, because the other three views are found by id and
        // not by tag; setRootTag then stores this binding on the root.
        setRootTag(root);
        invalidateAll();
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
            // With no expressions, this bit only makes hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the bits, so afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
