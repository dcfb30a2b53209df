/*
 * Binds a wallet screen to a UserViewModel, showing the user's balance in labelTag and enabling
 * tvSubmit only while actionTag holds text. The balance comes from the view model's user LiveData,
 * which is registered in slot 0. The text path runs through an InverseBindingListener that is
 * installed as a text watcher on actionTag and sets bit 4 on each edit. Bit 1 tracks the user
 * LiveData, 2 the view model, 4 text edits and 8 a full invalidation. executeBindings clears these
 * bits under the lock and then picks which views to refresh.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.User;

public class WalletBinding extends EditFormBinding {

    // Rebinds when the input text changes so the submit button state is refreshed
    public InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (WalletBinding.this) {
                // Bit 4 falls only in mask 12, so an edit refreshes the submit state but not the
                // balance.
                WalletBinding.this.mDirtyFlags |= 4;
            }
            requestRebind();
        }
    };

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the flags to bit
     * 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Assigns array slots 3 to 14 to these view ids so mapBindings can place them for the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_layout, 3);
        sViewsWithIds.put(R.id.iv_wallet, 4);
        sViewsWithIds.put(R.id.recharge_layout, 5);
        sViewsWithIds.put(R.id.alipay_recharge_label, 6);
        sViewsWithIds.put(R.id.wechat_recharge_label, 7);
        sViewsWithIds.put(R.id.wechat_divider, 8);
        sViewsWithIds.put(R.id.amount_input, 9);
        sViewsWithIds.put(R.id.iv_alipay, 10);
        sViewsWithIds.put(R.id.alipay_recharge_divider, 11);
        sViewsWithIds.put(R.id.tv_alipay_recharge, 12);
        sViewsWithIds.put(R.id.tv_wechat_recharge, 13);
        sViewsWithIds.put(R.id.action_tag, 14);
    }

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the user LiveData. The cast slots must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1, (TextView) bindings[14], (ImageView) bindings[4], (RelativeLayout) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (EditText) bindings[13], (ImageView) bindings[9], (TextView) bindings[5], (ConstraintLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelTag.setTag(null);
        this.tvSubmit.setTag(null);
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
            // Bit 8 is in masks 8, 11 and 12, so a full invalidation installs the watcher, reloads
            // the balance and rechecks the input.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onChangeUser(androidx.lifecycle.MutableLiveData<User> liveData, int fieldId) {
        // Only field id 0, a change of the whole LiveData, sets bit 1.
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
        if (14 != variableId) {
            return false;
        }

        setViewModel((UserViewModel) variable);
        return true;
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
        float balance = 0.0f;
        boolean cusLoginFormfinalActionTagEditableEmpty = false;
        String userLiveDataBalance = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserViewModel userViewModel = this.viewModel;
        if ((dirtyFlags & 12) != 0) {
            // Reads the view's current text directly and holds true when actionTag is non-empty.
            // For example, "50" enables tvSubmit and an empty field disables it.
            cusLoginFormfinalActionTagEditableEmpty = !TextUtils.isEmpty(this.actionTag.getText());
        }
        boolean cusLoginFormfinalActionTagInvalid = cusLoginFormfinalActionTagEditableEmpty;
        if ((11 & dirtyFlags) != 0) {
            // Mask 11 is bits 1, 2 and 8: a user change, a new view model or a full invalidation.
            LiveData userLiveData = userViewModel != null ? userViewModel.getUserValueLiveData() : null;
            updateLiveDataRegistration(0, userLiveData);
            // A missing view model, LiveData or user leaves the balance at 0.0, which is still
            // formatted and shown.
            User userValue = userLiveData != null ? (User) userLiveData.getValue() : null;
            if (userValue != null) {
                balance = userValue.getBalance();
            }
            // Passes the float as the single format argument of R.string.label_wallet_balance.
            userLiveDataBalance = this.labelTag.getResources().getString(R.string.label_wallet_balance, new Object[]{Float.valueOf(balance)});
        }
        if ((8 & dirtyFlags) != 0) {
            // This runs only when bit 8 is set, which only invalidateAll does, so the watcher is
            // attached on full invalidation rather than on every edit. The three nulls leave the
            // before, on and after text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.actionTag, null, null, null, this.callback);
        }
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelTag, userLiveDataBalance);
        }
        if ((12 & dirtyFlags) != 0) {
            // Mask 12 covers both text edits and full invalidation, so the button state is correct
            // from the first pass.
            this.tvSubmit.setEnabled(cusLoginFormfinalActionTagInvalid);
        }
    }
}
