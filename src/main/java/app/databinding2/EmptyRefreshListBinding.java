/*
 * Shows either the empty view or the list, depending on an observable loading flag: true shows
 * emptyView and hides listView, while false or null does the reverse. setLoading registers the
 * flag in observable slot 0, so later set() calls on it arrive through onFieldChange and mark bit
 * 0x1. invalidateAll marks bit 0x2. executeBindings takes and clears both bits under the lock and
 * applies the two visibilities.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;

public class EmptyRefreshListBinding extends EmptyRefreshListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The four views found by id occupy slots 3 to 6, and slots 0 to 2 come from binding tags,
     * giving the 7 slots that mapBindings is asked for.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.emptyViewLayout, 3);
        viewsWithIds.put(R.id.header_view, 4);
        viewsWithIds.put(R.id.footer_view, 5);
        viewsWithIds.put(R.id.refreshLayout, 6);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmptyRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for loading.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[6]
        );
        // Only the tag-mapped views get their tags cleared; the id-mapped ones are left as they
        // are.
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies both visibilities.
        invalidateAll();
    }

    public EmptyRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change notification with field id 0 marks loading dirty and asks for a rebind; any other
     * field id is ignored.
     */
    public final boolean onChangeLoading(ObservableBoolean LoadingObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the generated id of the loading variable; any other id returns false.
        if (9 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(ObservableBoolean loading) {
        // Moves the slot-0 listener to the new observable; passing null unregisters the old one.
        updateRegistration(0, loading);
        this.mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during binding wait
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int loadingAndroidViewViewVISIBLELoadingAndroidViewViewGONE = 0;
        ObservableBoolean loading = this.mLoading;
        boolean loadingGet = false;
        int loadingAndroidViewViewGONELoadingAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read loading.get()
                loadingGet = loading!=null?loading.get():false;
            // Bits 0x4 to 0x20 are set only in the local copy and are discarded when the method
            // returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read loading.get() ? View.VISIBLE : View.GONE
                loadingAndroidViewViewVISIBLELoadingAndroidViewViewGONE = loadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read loading.get() ? View.GONE : View.VISIBLE
                loadingAndroidViewViewGONELoadingAndroidViewViewVISIBLE = loadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: loading.get() true gives emptyView VISIBLE and listView GONE, and false gives
        // the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setVisibility(loadingAndroidViewViewVISIBLELoadingAndroidViewViewGONE);
            this.listView.setVisibility(loadingAndroidViewViewGONELoadingAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
