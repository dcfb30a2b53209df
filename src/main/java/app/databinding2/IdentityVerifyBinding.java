/*
 * Drives an identity settings screen from three inputs: an ObservableFloat amount, an
 * ObservableInt state, and a UserViewModel whose user LiveData supplies the ID number and real
 * name. Each input owns a dirty bit (1 amount, 4 state, 8 view model, 2 user LiveData), and
 * invalidateAll sets 16. Setters and change callbacks only set bits and request a rebind.
 * executeBindings snapshots and clears the bits under the lock. It then recomputes just the groups
 * whose masks match (17 for the amount, 20 for the state, 26 for the user) and pushes their values
 * into the setting items and check marks.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdapters;
import app.viewmodel.UserViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.widget.SettingItem;

public class IdentityVerifyBinding extends SettingsBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views 7 to 9 have plain ids and no expressions, so they are found through this table;
        // indexes 1 to 6 are the bound views and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneText, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.textView13, 9);
    }

    public IdentityVerifyBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    public IdentityVerifyBinding(DataBindingComponent component, View root, Object[] objects) {
        // Local field count 3 reserves observer slots 0 (amount), 1 (user LiveData) and 2 (state),
        // matching the cases in onFieldChange.
        super(component, root, 3, (SettingItem) objects[1], (TextView) objects[6], (CheckedTextView) objects[4], (SettingItem) objects[3], (CheckedTextView) objects[5], (EditText) objects[8], (TextView) objects[7], (SettingItem) objects[2], (TextView) objects[9]);
        this.settingOne.setTag(null);
        this.titleText.setTag(null);
        this.checkOne.setTag(null);
        this.settingTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.checkTwo.setTag(null);
        this.settingThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies outside every per-variable bit but inside each mask (17, 20, 26), so one
            // full pass recomputes all three groups.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23, 19 and 1 route to the amount, the view model and the state; each setter notifies
        // with the same id it is dispatched on.
        if (23 == variableId) {
            setFloatValue((ObservableFloat) variable);
        } else if (19 == variableId) {
            setSettingViewModel((UserViewModel) variable);
        } else if (1 == variableId) {
            setIntValue((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFloatValue(@Nullable ObservableFloat FloatValue) {
        updateRegistration(0, FloatValue);
        this.mFloatValue = FloatValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSettingViewModel(@Nullable UserViewModel SettingViewModel) {
        // The view model itself is not observed, so there is no updateRegistration here. Its
        // LiveData is registered in executeBindings once bit 8 forces the user group to run.
        this.mSettingViewModel = SettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIntValue(@Nullable ObservableInt IntValue) {
        updateRegistration(2, IntValue);
        this.mIntValue = IntValue;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFloat((ObservableFloat) object, fieldId);
            case 1:
                // Slot 1 holds the LiveData registered by updateLiveDataRegistration; an update
                // there sets bit 2, so only the user group reruns.
                return onChangeUser((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeCount((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeFloat(ObservableFloat Float, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeUser(androidx.lifecycle.MutableLiveData<User> LiveDatauser, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }


    public final boolean onChangeCount(ObservableInt Int, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableFloat FloatValue = this.mFloatValue;
        UserViewModel SettingViewModel = this.mSettingViewModel;
        ObservableInt IntValue = this.mIntValue;
        float floatValue = 0;
        boolean floatValueTag = false;
        String title_one = null;
        // Mask 17 means the amount changed or a full pass is due. A null ObservableFloat leaves
        // floatValue at 0, so titleText is disabled and the tip is still formatted from
        // amount_money with 0.
        if ((dirtyFlags & 17) != 0) {

            if (FloatValue != null) {
                // read FloatValue.get()
                floatValue = FloatValue.get();
            }

            floatValueTag = floatValue != 0;

            // read settingOne.getResources().getString(..., floatValue)
            title_one = this.settingOne.getResources().getString(R.string.amount_money, floatValue);
        }
        String title_verify = null;
        String title_name = null;

        // Mask 26 covers the user LiveData (2), a new view model (8) and a full pass (16).
        if ((dirtyFlags & 26) != 0) {
            LiveData userValueLiveData = null;
            User user;
            if (SettingViewModel != null) {
                // read SettingViewModel.getUserValueLiveData()
                userValueLiveData = SettingViewModel.getUserValueLiveData();
            }
            // Registering again on every pass moves the observer to the current view model's
            // LiveData, or clears it when there is none. LiveData values are delivered only after
            // a lifecycle owner is set on the binding.
            updateLiveDataRegistration(1, userValueLiveData);
            if (userValueLiveData != null) {
                user = (User) userValueLiveData.getValue();
            } else {
                user = null;
            }
            // With no view model, LiveData or user, both strings stay null and the two setting
            // items receive null tips.
            if (user != null) {
                // read user.getIdCardNo()
                title_name = user.getIdCardNo();
                // read user.getRealName()
                title_verify = user.getRealName();
            }
        }
        int intValue = 0;
        Drawable oldValue = null;
        boolean apply_check = false;
        Drawable oldValue1 = null;
        boolean success_check = false;
        // Mask 20 means the state changed or a full pass is due. Example: state 1 gives checkOne
        // the checked drawable and checkTwo the unchecked one, and state 2 gives the reverse. A
        // state of 0 or any other value leaves both unchecked.
        if ((dirtyFlags & 20) != 0) {

            if (IntValue != null) {
                // read IntValue.get()
                intValue = IntValue.get();
            }
            // read intValue == 2
            success_check = intValue == 2;
            // read intValue == 1
            apply_check = intValue == 1;
            if ((dirtyFlags & 20) != 0) {
                if (success_check) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 20) != 0) {
                if (apply_check) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }


            // read success_check ?
            oldValue = success_check ?
                    ViewDataBinding.getDrawableFromResource(checkTwo, R.drawable.ic_checked)
                    :
                    ViewDataBinding.getDrawableFromResource(checkTwo, R.drawable.ic_unchecked);
            // read apply_check ?

            oldValue1 = apply_check ?
                    ViewDataBinding.getDrawableFromResource(checkOne, R.drawable.ic_checked)
                    :
                    ViewDataBinding.getDrawableFromResource(checkOne, R.drawable.ic_unchecked);
        }
        // View updates run only for the groups recomputed above, so a change to the state alone
        // leaves the amount and user views untouched.
        if ((dirtyFlags & 17) != 0) {
            BindingAdapters.setItemTips(this.settingOne, title_one);
            this.titleText.setEnabled(floatValueTag);
        }

        if ((dirtyFlags & 20) != 0) {
            CheckedTextView checkedTextView = checkOne;
            TextViewBindingAdapter.setDrawableEnd(checkedTextView, oldValue1);
            TextViewBindingAdapter.setDrawableEnd(checkTwo, oldValue);
        }
        if ((dirtyFlags & 26) != 0) {
            // settingTwo receives the ID number through setMaskedTips, while settingThree receives
            // the real name through setItemTips.
            BindingAdapters.setMaskedTips(this.settingTwo, title_name);
            BindingAdapters.setItemTips(this.settingThree, title_verify);
        }
    }
}
