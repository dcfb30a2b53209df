/*
 * Binds a search layout to an account view model, an ObservableInt selected index and the text
 * typed into its input. Setters, observable changes and a text listener each set one dirty bit and
 * request a rebind, and executeBindings snapshots the bits to update only the affected views. A
 * selected value of 1 or 2 gives that option a checked end drawable and the other an unchecked
 * one. The user's balance is formatted into numberText, and tipsTextInfo is enabled only while the
 * input holds text.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import obtedex.com.obtedex.model.User;

import app.viewmodel.UserViewModel;

public class SearchBindingImpl extends AbstractSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids go to slots 5 to 9. Slots 0 to 4 are the root and the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.all, 9);
    }
    // views
    public final ConstraintLayout mboundView0;
    // Re-evaluates the bindings that depend on the input text whenever it changes
    public InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(SearchBindingImpl.this) {
                // Bit 0x8 is read only through mask 0x18, so a text edit re-evaluates just the
                // tips text's enabled state.
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots, which the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: 0 for the user live data, 1 for the selected index. option1
        // comes from slot 2 and option2 from slot 1, and the input is the id-mapped view in slot
        // 8.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (CheckedTextView) bindings[2]
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberText.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.tipsTextInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and is the only bit that installs the text watcher. A full
                // invalidate therefore re-reads all values and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Only ids 2 and 14 are accepted; any other id returns false.
        if (2 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        }
        else if (14 == variableId) {
            setAccountViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(ObservableInt SelectedIndex) {
        // Registering the ObservableInt as local field 1 routes its changes to
        // onChangeSelectedIndex. Bit 0x2 then redraws both option drawables.
        updateRegistration(1, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAccountViewModel(UserViewModel AccountViewModel) {
        // The view model itself is not registered. Bit 0x4 makes the next pass re-fetch its user
        // live data and register that under local field 0.
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 for the user live data, 1 for the selected index.
        // Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelUserValueLiveData((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountViewModelUserValueLiveData(androidx.lifecycle.MutableLiveData<User> AccountViewModelUserValueLiveData, int fieldId) {
        // Only fieldId 0 counts as a change and marks 0x1. onChangeSelectedIndex marks 0x2 under
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedIndex(ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting under the lock keeps changes arriving mid-pass, including text edits,
            // for the next rebind.
            mDirtyFlags = 0;
        }
        ObservableInt selectedIndex = mSelectedIndex;
        UserViewModel accountViewModel = mAccountViewModel;
        // read !input.getText().empty
        boolean inputTextNotEmpty = (dirtyFlags & 0x18L) != 0 ? !TextUtils.isEmpty(this.input.getText()) : false;
        Drawable option2Drawable = null;
        Drawable option1Drawable = null;
        String numberTextGetResourcesGetStringBalance = null;

        // Example: a selected value of 2 gives option2 ic_checked and option1 ic_unchecked, and 1
        // gives the reverse. A value of 0, a null selectedIndex or any other value leaves both
        // unchecked.
        if ((dirtyFlags & 0x12L) != 0) {
            // read selectedIndex.get()
            int selectedIndexGet = (selectedIndex != null) ? selectedIndex.get() : 0;
            boolean selectedIndexGetBooleanSelectedIndex2 = (selectedIndexGet) == (2);
            boolean selectedIndexGetBooleanSelectedIndex1 = (selectedIndexGet) == (1);

            if((dirtyFlags & 0x12L) != 0) {
                if(selectedIndexGetBooleanSelectedIndex2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(selectedIndexGetBooleanSelectedIndex1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            option2Drawable = selectedIndexGetBooleanSelectedIndex2 ? getDrawableFromResource(this.option2, R.drawable.ic_checked) : getDrawableFromResource(this.option2, R.drawable.ic_unchecked);
            option1Drawable = selectedIndexGetBooleanSelectedIndex1 ? getDrawableFromResource(this.option1, R.drawable.ic_checked) : getDrawableFromResource(this.option1, R.drawable.ic_unchecked);
        }
        // Mask 0x15 covers the user live data, the view model and invalidate-all. A missing view
        // model, live data or user formats a balance of 0.0.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData accountViewModelUserValueLiveData = null;
            if (accountViewModel != null) {
                // read accountViewModel.userValueLiveData
                accountViewModelUserValueLiveData = accountViewModel.getUserValueLiveData();
            }
            updateLiveDataRegistration(0, accountViewModelUserValueLiveData);

            User accountViewModelUserValueLiveDataGetValue = null;
            if (accountViewModelUserValueLiveData != null) {
                // read accountViewModel.userValueLiveData.getValue()
                accountViewModelUserValueLiveDataGetValue = (User) accountViewModelUserValueLiveData.getValue();
            }

            // read accountViewModel.userValueLiveData.getValue().getBalance()
            float accountViewModelBalance = (accountViewModelUserValueLiveDataGetValue != null) ? accountViewModelUserValueLiveDataGetValue.getBalance() : 0.0F;
            numberTextGetResourcesGetStringBalance = this.numberText.getResources().getString(R.string.current_balance, Float.valueOf(accountViewModelBalance));
        }

        // Runs only on the invalidate-all bit, so variable changes do not re-attach the watcher.
        // The watcher calls inputandroidTextAttrChanged as the text changes, which sets 0x8.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, numberTextGetResourcesGetStringBalance);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.option1, option1Drawable);
            TextViewBindingAdapter.setDrawableEnd(this.option2, option2Drawable);
        }
        // Emptiness is read from the input's current text at the start of the pass, only when 0x8
        // or 0x10 is set. For example, typing any character enables tipsTextInfo and deleting all
        // text disables it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tipsTextInfo.setEnabled(inputTextNotEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.userValueLiveData
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): accountViewModel
        flag 3 (0x8L): input text
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
