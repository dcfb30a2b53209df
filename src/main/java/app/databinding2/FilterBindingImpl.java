/*
 * Binds a layout of four options, a button and two texts to a user view model and an ObservableInt
 * selected index. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the views whose inputs
 * changed. The selected value checks the option equal to 50, 100, 200 or 500, enables the button
 * when nonzero and is formatted into valueText. The user's balance from the view model's live data
 * is formatted into valuesText.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import obtedex.com.obtedex.model.User;

import app.viewmodel.UserViewModel;

public class FilterBindingImpl extends AbstractFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 8, 9 and 10 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.costBalance, 9);
        sViewsWithIds.put(R.id.coin_log, 10);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: 0 for the user live data and 1 for the
        // selected index, as dispatched in onFieldChange. Slots are passed in base-constructor
        // order, not slot order; for example btnView comes from slot 6 and valueText from slot 5.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[2]
            , (CheckedTextView) bindings[3]
            , (CheckedTextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Tags are cleared only on the views from slots 0 to 7; the id-mapped views in slots 8 to
        // 10 are left as they are.
        this.btnView.setTag(null);
        this.option50.setTag(null);
        this.option100.setTag(null);
        this.option200.setTag(null);
        this.option500.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.valuesText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with just the invalidate-all bit,
        // so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks in executeBindings (0xd and 0xa), so a full
                // invalidate recomputes the balance text and every option state.
                mDirtyFlags = 0x8L;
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
        // Only ids 27 and 19 are accepted, each routed to its setter. Any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (27 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        }
        else if (19 == variableId) {
            setAccountViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(ObservableInt SelectedIndex) {
        // Registering the ObservableInt as local field 1 makes its later changes arrive in
        // onFieldChange with localFieldId 1. Bit 0x2 then makes the next pass recompute the
        // options.
        updateRegistration(1, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAccountViewModel(UserViewModel AccountViewModel) {
        // No registration is made for the view model itself. Bit 0x4 makes the next pass re-fetch
        // its user live data and register that under local field 0.
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelUserValueLiveData((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountViewModelUserValueLiveData(androidx.lifecycle.MutableLiveData<User> AccountViewModelUserValueLiveData, int fieldId) {
        // Only fieldId 0 counts as a change and marks 0x1; other field ids return false and leave
        // the flags untouched. onChangeSelectedIndex follows the same rule with 0x2.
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
            // Flags are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel accountViewModel = mAccountViewModel;
        ObservableInt selectedIndex = mSelectedIndex;
        String valuesTextGetResourcesGetStringBalance = null;
        String valueTextGetResourcesGetStringSelectedIndex = null;
        boolean selectedIndexGetBooleanSelectedIndex50 = false;
        boolean selectedIndexGetBooleanSelectedIndex100 = false;
        boolean selectedIndexGetBooleanSelectedIndex200 = false;
        boolean selectedIndexGetBooleanSelectedIndex500 = false;
        boolean btnViewSelectedIndexNotZero = false;

        // Mask 0xd covers the user live data, the view model and invalidate-all. Any of them
        // re-fetches the live data and re-registers it, so replacing the view model moves
        // observation to the new live data. A missing view model, live data or user yields a
        // balance of 0.0, which is still formatted.
        if ((dirtyFlags & 0xdL) != 0) {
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
            valuesTextGetResourcesGetStringBalance = this.valuesText.getResources().getString(R.string.current_balance, Float.valueOf(accountViewModelBalance));
        }
        // Example: a selected value of 200 checks only option200, enables btnView and formats 200
        // into valueText. A value of 75 checks no option but still enables the button. A null
        // selectedIndex reads as 0, so nothing is checked and the button is disabled.
        if ((dirtyFlags & 0xaL) != 0) {
            // read selectedIndex.get()
            int selectedIndexGet = (selectedIndex != null) ? selectedIndex.get() : 0;
            selectedIndexGetBooleanSelectedIndex100 = (selectedIndexGet) == (100);
            valueTextGetResourcesGetStringSelectedIndex = this.valueText.getResources().getString(R.string.option_index, Integer.valueOf(selectedIndexGet));
            btnViewSelectedIndexNotZero = (selectedIndexGet) != (0);
            selectedIndexGetBooleanSelectedIndex500 = (selectedIndexGet) == (500);
            selectedIndexGetBooleanSelectedIndex50 = (selectedIndexGet) == (50);
            selectedIndexGetBooleanSelectedIndex200 = (selectedIndexGet) == (200);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnView.setEnabled(btnViewSelectedIndexNotZero);
            this.option50.setChecked(selectedIndexGetBooleanSelectedIndex50);
            this.option100.setChecked(selectedIndexGetBooleanSelectedIndex100);
            this.option200.setChecked(selectedIndexGetBooleanSelectedIndex200);
            this.option500.setChecked(selectedIndexGetBooleanSelectedIndex500);
            TextViewBindingAdapter.setText(this.valueText, valueTextGetResourcesGetStringSelectedIndex);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.valuesText, valuesTextGetResourcesGetStringBalance);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.userValueLiveData
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): accountViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
