/*
 * Binds one ObservableBoolean to the visibility of an empty-state view and a RecyclerView, so that
 * exactly one of the two is shown. setEmpty, or a change in the observed flag, sets bit 0x1 of
 * dirtyFlags; invalidateAll sets 0x2; each of these paths asks for a rebind. executeBindings takes
 * and clears the flags under the lock and applies visibility when either bit is set. The
 * constructor locates the views with mapBindings, clears their tags and calls invalidateAll, so
 * the first frame is bound.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyListBindingImpl extends EmptyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout is found by its id and lands at bindings[3]; the other three views
        // are found through their layout tags.
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit set of pending work: 0x1 for a new or changed flag, 0x2 for a full rebind. Starting at
     * -1 makes hasPendingBindings true before the constructor's invalidateAll.
     */
    public long  dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    public EmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, used for the empty flag.
        super(bindingComponent, root, 1
            , (QMUIEmptyView) bindings[2]
            , (RecyclerView) bindings[1]
            , (QMUIPullRefreshLayout) bindings[3]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEmpty((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmpty(@Nullable ObservableBoolean Empty) {
        // Registering slot 0 moves the change listener from any previous ObservableBoolean to this
        // one, or drops it when null, so later set() calls come back through onFieldChange.
        updateRegistration(0, Empty);
        this.mEmpty = Empty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableBoolean sends from set();
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh
            // bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean empty = mEmpty;
        // 0 equals View.VISIBLE, so the list stays visible unless the flag is true.
        int emptyViewVisible = 0;
        int recyclerViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read empty.get()
                    boolean emptyGet = false;
                    if (empty != null) {
                        emptyGet = empty.get();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if (emptyGet) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // the empty view shows only when the list is empty, the list only when it is not
                emptyViewVisible = emptyGet ? View.VISIBLE : View.GONE;
                if (emptyGet) {
                    recyclerViewVisible = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: empty.get() true gives emptyView VISIBLE and recyclerView GONE; false or a
            // null flag gives the reverse.
            this.emptyView.setVisibility(emptyViewVisible);
            this.recyclerView.setVisibility(recyclerViewVisible);
        }
    }
}
