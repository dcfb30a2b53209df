/*
 * Binds an ObservableInt status to end drawables on three CheckedTextViews, and keeps a label
 * enabled only while an EditText holds text. Dirty bits split the work: 0x1 for the status object
 * or its value, 0x4 for a text edit reported by textWatcher, and 0x8 for invalidateAll.
 * executeBindings reads status only under mask 0x9 and the input text only under 0xc. A keystroke
 * therefore refreshes the label without touching the drawables, and a status change leaves the
 * label alone. The watcher itself is attached only on the 0x8 pass.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.UserViewModel;

public class FilterPanelBindingImpl extends FilterPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views are located by id, and the one mapped to 8 supplies the input field;
        // the root, the label and the three checked rows come from layout tags 0 to 4.
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.amount, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    // Marks the input text as changed so the label's enabled state is re-evaluated
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks on the outer binding because executeBindings clears the same dirtyFlags field
            // under that lock.
            synchronized (FilterPanelBindingImpl.this) {
                dirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    public long  dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies in both the 0x9 and the 0xc masks, so a full invalidation redraws the
                // drawables, re-checks the label and attaches the watcher.
                dirtyFlags = 8L;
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

    public FilterPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is used for status; the input text is followed through the
        // watcher rather than through a slot.
        super(bindingComponent, root, 1
            , (EditText) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (CheckedTextView) bindings[2]
            , (CheckedTextView) bindings[3]
            , (CheckedTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.checkedOne.setTag(null);
        this.checkedThree.setTag(null);
        this.checkedTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 7 and 14 map to status and viewModel; any other id returns false so the
        // caller knows it was not taken.
        if (7 == variableId) {
            setStatus((ObservableInt) variable);
        }
        else if (14 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserViewModel ViewModel) {
    }

    public void setStatus(@Nullable ObservableInt Status) {
        // Re-pointing slot 0 moves the listener to the new ObservableInt, so its later set() calls
        // reach onChangeStatus.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(ObservableInt Status, int fieldId) {
        // Only the whole-object notification (fieldId 0) counts; an ObservableInt sends it from
        // set().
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
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets a concurrent edit or status change
            // queue another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ObservableInt status = mStatus;
        // the label is enabled only while the input holds text
        boolean labelEnabled = (dirtyFlags & 0xcL) != 0 ? !TextUtils.isEmpty(input.getText()) : false;
        Drawable checkedOneDrawable;
        Drawable checkedTwoDrawable;
        Drawable checkedThreeDrawable;

        if ((dirtyFlags & 0x9L) != 0) {
                // read status.get()
                int statusGetValue = 0;
                // A null status reads as 0, which matches none of 1, 2 or 3.
                if (status != null) {
                    statusGetValue = status.get();
                }
                boolean statusIsTwo = statusGetValue == 2;
                boolean statusIsOne = statusGetValue == 1;
                boolean statusIsThree = statusGetValue == 3;
                if ((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= statusIsTwo ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= statusIsOne ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= statusIsThree ? 0x20L : 0x10L;
                }
                // For status 1, 2 or 3, exactly one view gets drawable R.drawable.ic_checked and the other
                // two get R.drawable.ic_unchecked. For example, status 2 gives checkedTwo the first one. Any
                // other value gives all three R.drawable.ic_unchecked.
                checkedTwoDrawable = statusIsTwo ? getDrawableFromResource(this.checkedTwo, R.drawable.ic_checked) : getDrawableFromResource(this.checkedTwo, R.drawable.ic_unchecked);
                checkedOneDrawable = statusIsOne ? getDrawableFromResource(this.checkedOne, R.drawable.ic_checked) : getDrawableFromResource(this.checkedOne, R.drawable.ic_unchecked);
                checkedThreeDrawable = statusIsThree ? getDrawableFromResource(this.checkedThree, R.drawable.ic_checked) : getDrawableFromResource(this.checkedThree, R.drawable.ic_unchecked);
        }
        else {
                // These nulls are never applied, because the drawables are only set under the same
                // 0x9 mask.
                checkedThreeDrawable = null;
                checkedTwoDrawable = null;
                checkedOneDrawable = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the 0x8 pass, so the watcher is installed once per full
            // invalidation rather than on each keystroke.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.label.setEnabled(labelEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.checkedOne, checkedOneDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.checkedThree, checkedThreeDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.checkedTwo, checkedTwoDrawable);
        }
    }
}
