/*
 * Binds the frag_task_confirm layout to three variables: a TenderBean (id 25), an
 * ObservableBoolean enabled state (id 21) and an ObservableInt state index (id 12). Each setter
 * stores its value, sets its own dirty bit and requests a rebind; the two observables are also
 * registered in local slots 1 and 2, so their changes come back through onFieldChange.
 * executeBindings splits its work by mask, writing each group of views only when its own variable
 * or a full invalidate is dirty, and it skips any group whose variable is null. Dirty bits: 0x1
 * tender, 0x2 enabled state, 0x4 state index, 0x8 full invalidate.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.TenderDetailBinding;
import obtedex.com.obtedex.model.TenderBean;

/**
 * Binds the frag_task_confirm layout to TenderDetailBinding. The root carries the layout tag; every other view
 * is found by its binding tag (slots 1 to 45). The tender fills its bidder's name and price, the
 * enabled state and the state index the two bill-type tabs.
 */
public class FragTaskConfirmBindingImpl extends TenderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Kept here, while the tender and the state index live in the superclass fields mTender and
     * mStatusIndex.
     */
    @Nullable
    public ObservableBoolean enabledState;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public FragTaskConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 views: the root and slots 1 to 45.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    public FragTaskConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed field slots; the setters below register slots 1 and 2.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (TextView) bindings[11]
                , (CheckedTextView) bindings[12]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[18]
                , (CheckedTextView) bindings[19]
                , (RelativeLayout) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (EditText) bindings[22]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (EditText) bindings[25]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[43]
                , (Toolbar) bindings[44]
                , (View) bindings[45]
        );
        for (int i = 0; i < 46; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id goes to its own setter; an unknown id returns false.
        if (25 == variableId) {
            setTender((TenderBean) variable);
        }
        else if (21 == variableId) {
            setEnabledState((ObservableBoolean) variable);
        }
        else if (12 == variableId) {
            setStateIndex((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTender(@Nullable TenderBean value) {
        this.mTender = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(@Nullable ObservableBoolean value) {
        // updateRegistration stops observing whatever was in slot 1 and observes the new value;
        // null only stops the old observation.
        updateRegistration(1, value);
        this.enabledState = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setStateIndex(@Nullable ObservableInt value) {
        updateRegistration(2, value);
        // Stored in the superclass field that executeBindings reads as the state index.
        this.mStatusIndex = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-value change of an observed variable schedules another pass.
        if (fieldId == 0) {
            synchronized (this) {
                // Slot n maps to bit 1 << n, so slot 1 gives 0x2 and slot 2 gives 0x4, the same
                // bits the setters use; a change of the enabled state reruns only the enabled
                // block.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setter running meanwhile sets its bit again and
        // requests one more pass.
        TenderBean tender = mTender;
        ObservableBoolean enabled = enabledState;
        ObservableInt stateIndex = mStatusIndex;
        // Only what the screen has set is shown: TaskConfirmFragment checks the bill type itself.
        if ((dirtyFlags & 0x9L) != 0 && tender != null) {
            // read tender.realName, tender.amount
            TextViewBindingAdapter.setText(this.priceView3, tender.getRealName());
            // The price is the amount's string form followed by 元.
            TextViewBindingAdapter.setText(this.priceView, tender.getAmount() + "元");
        }
        // 0xa is 0x2 | 0x8: the enabled state changed or everything was invalidated. Both tabs
        // always get the same enabled value.
        if ((dirtyFlags & 0xaL) != 0 && enabled != null) {
            // read enabledState.get()
            this.giftsView2.setEnabled(enabled.get());
            this.guestView2.setEnabled(enabled.get());
        }
        // 0xc is 0x4 | 0x8. Index 1 checks only giftsView2, 2 checks only guestView2, and any
        // other value, e.g. 0, unchecks both.
        if ((dirtyFlags & 0xcL) != 0 && stateIndex != null) {
            // read stateIndex.get() == 1 (common bill), == 2 (special bill)
            this.giftsView2.setChecked(stateIndex.get() == 1);
            this.guestView2.setChecked(stateIndex.get() == 2);
        }
    }
}
