/*
 * Binds a profile and settings layout to a UserViewModel, filling the address title, avatar and
 * several setting items from the current User. setViewModel and the user LiveData callback each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings clears the flags under the lock,
 * registers the view model's user LiveData in slot 0, and writes every bound view in one block.
 * Bit 1 tracks the user LiveData, 2 the view model and 4 a full invalidation, and all three meet
 * in the single mask 7.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdapters;
import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.widget.SettingItem;

public class UserInfoBinding extends SettingsItemsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the flags to bit
     * 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Assigns array slots 8 to 14 to these view ids so mapBindings can place them for the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.tv_credit, 9);
        sViewsWithIds.put(R.id.icon_arrow, 10);
        sViewsWithIds.put(R.id.certificate_tag, 11);
        sViewsWithIds.put(R.id.certificate_button, 12);
        sViewsWithIds.put(R.id.support_setting, 13);
        sViewsWithIds.put(R.id.about_setting, 14);
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, which covers slots 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the user LiveData that onFieldChange handles as case 0. The
        // slot order must match the superclass constructor's parameters.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11], (TextView) bindings[7], (TextView) bindings[12], (ImageView) bindings[1], (ConstraintLayout) bindings[8], (SettingItem) bindings[4], (SettingItem) bindings[5], (ImageView) bindings[10], (SettingItem) bindings[6], (SettingItem) bindings[3], (SettingItem) bindings[14], (SettingItem) bindings[13], (TextView) bindings[9], (SettingItem) bindings[2]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.accountItem.setTag(null);
        this.passwordItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyItem.setTag(null);
        this.settingItem1.setTag(null);
        this.settingItem0.setTag(null);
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
            // Bit 4 alone is enough, because mask 7 includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean onChangeUser(androidx.lifecycle.MutableLiveData<User> liveData, int fieldId) {
        // Only field id 0, a change of the whole LiveData, sets bit 1. Other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is accepted. Anything else returns false and is left to the caller.
        if (14 == variableId) {
            setViewModel((UserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float goodRate = 0.0f;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserViewModel userViewModel = this.viewModel;
        String mobile = null;
        String name = null;
        LiveData userLiveData = null;
        String icon = null;
        String realName = null;
        boolean isCertified = false;
        int cerificatedVISIBLE = 0;
        int addressVISIBLE = 0;
        String address = null;
        String goastRateString = null;
        if ((dirtyFlags & 7) != 0) {
            if (userViewModel != null) {
                userLiveData = userViewModel.getUserValueLiveData();
            }
            // Re-registering slot 0 on each pass makes the current view model's user LiveData the
            // one that triggers onChangeUser.
            updateLiveDataRegistration(0, userLiveData);
            // With no user, the strings stay null, the user is treated as not certified and
            // goodRate stays 0.0, which later gives the text "0.0%".
            User user = userLiveData != null ? (User) userLiveData.getValue() : null;
            if (user != null) {
                mobile = user.getPhone();
                name = user.getNickName();
                icon = user.getProfile();
                isCertified = user.getCertificateStatus() == 2;
                realName = user.getRealName();
                address = user.getAddress();
                goodRate = user.getGoodRate();
            }
            // Certificate status 2 marks a certified user
            if (isCertified) {
                // A non-certified or missing user gets 8, View.GONE, so privacyItem is hidden.
                cerificatedVISIBLE = 0;
            } else {
                cerificatedVISIBLE = 8;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing user or a blank address
            // hides titleView.
            boolean addressIsEmpty = TextUtils.isEmpty(address);
            // Float concatenation keeps one decimal for whole numbers: 98.5 becomes "98.5%" and
            // 100 becomes "100.0%".
            goastRateString = goodRate + "%";
            if ((dirtyFlags & 7) != 0) {
                if (isCertified) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (addressIsEmpty) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (addressIsEmpty) {
                addressVISIBLE = 8;
            } else {
                addressVISIBLE = 0;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // The address text is written even when empty; the visibility on the next line decides
            // whether it is seen.
            TextViewBindingAdapter.setText(this.titleView, address);
            this.titleView.setVisibility(addressVISIBLE);
            BindingAdapters.loadCircleImageIfPresent(this.iconView, icon);
            // Each setting item gets its value as tip text through setItemTips. privacyItem and
            // settingItem0 both receive realName.
            BindingAdapters.setItemTips(this.accountItem, mobile);
            BindingAdapters.setItemTips(this.passwordItem, goastRateString);
            this.privacyItem.setVisibility(cerificatedVISIBLE);
            BindingAdapters.setItemTips(this.privacyItem, realName);
            BindingAdapters.setItemTips(this.settingItem1, name);
            BindingAdapters.setItemTips(this.settingItem0, realName);
        }
    }
}
