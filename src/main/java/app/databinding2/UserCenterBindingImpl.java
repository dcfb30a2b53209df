/*
 * Shows a user's balances, coin count and account count from two LiveData values exposed by a
 * UserViewModel. Dirty bits track each input: 0x1 for the user LiveData, 0x2 for the account list
 * LiveData, 0x4 for a new view model and 0x8 for invalidateAll. executeBindings recomputes the
 * user texts under mask 0xd and the account count under 0xe, so a change to one LiveData does not
 * redo the other. Each pass re-registers the LiveData it read, so the observed objects follow the
 * current view model.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.ui.BindingAdapters;
import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.model.CusUserAccount;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.widget.SettingItem;

public class UserCenterBindingImpl extends UserCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All fourteen entries are views found by id, at indices 6 to 19; indices 0 to 5 come from
        // layout tags and include the five views written by executeBindings.
        sViewsWithIds.put(R.id.account_line, 6);
        sViewsWithIds.put(R.id.account_log, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.linearLayout11, 9);
        sViewsWithIds.put(R.id.textView72, 10);
        sViewsWithIds.put(R.id.linearLayout12, 11);
        sViewsWithIds.put(R.id.linearLayout15, 12);
        sViewsWithIds.put(R.id.pay_log, 13);
        sViewsWithIds.put(R.id.repay_log, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.get_money, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.recharge, 18);
        sViewsWithIds.put(R.id.quite, 19);
    }
    /**
     * Root and two text views without their own field names, at bindings 0, 2 and 3, that show the
     * balance and the repay balance.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    /**
     * Starts at -1 so hasPendingBindings is true until the first bind; the constructor then
     * narrows it to 0x8.
     */
    public long  dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidation recomputes every text
                // and re-registers both LiveData slots.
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

    public UserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the user LiveData and 1 for the account list LiveData.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (SettingItem) bindings[5]
            , (SettingItem) bindings[4]
            , (SettingItem) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (SettingItem) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            );
        this.netBalanceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.cardCountItem.setTag(null);
        this.coinItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the only one accepted here; other ids return false.
        if (19 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserViewModel ViewModel) {
        // No slot is registered for the view model itself; its LiveData are picked up on the next
        // executeBindings through bit 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls: 0 for the user, 1 for
                // the account list.
                return onChangeUserValue((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeAccountListValue((androidx.lifecycle.MutableLiveData<List<CusUserAccount>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserValue(androidx.lifecycle.MutableLiveData<User> UserValue, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAccountListValue(androidx.lifecycle.MutableLiveData<List<CusUserAccount>> AccountListValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock lets a LiveData update during this pass queue a
            // new one instead of being dropped.
            this.dirtyFlags = 0;
        }
        UserViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountListValueSizeJavaLangObject = null;
        java.lang.String viewModelUserValueCoinJavaLangObject = null;
        java.lang.String viewModelUserValueBalanceJavaLangObject = null;
        java.lang.String viewModelUserValueNetBalanceJavaLangObject = null;
        java.lang.String viewModelUserValueRepaybalanceJavaLangObject = null;


        if ((dirtyFlags & 0xfL) != 0) {


                // Example: if only the account list changed, dirtyFlags is 0x2, which fails 0xd
                // and passes 0xe, so only the account count is rebuilt.
                if ((dirtyFlags & 0xdL) != 0) {

                            // read viewModel.userValue
                            LiveData viewModelUserValue = null;
                            if (viewModel != null) {
                                viewModelUserValue = viewModel.getUserValueLiveData();
                            }
                            // Registering with the current LiveData moves the observer off any
                            // previous one; a null view model passes null and leaves slot 0 with
                            // no source. LiveData updates only reach this binding while it has a
                            // lifecycle owner.
                            updateLiveDataRegistration(0, viewModelUserValue);

                            // read viewModel.userValue.value
                            User viewModelUserValueValue = null;
                            if (viewModelUserValue != null) {
                                viewModelUserValueValue = (User) viewModelUserValue.getValue();
                            }
                            float viewModelUserValueBalance = 0;
                            int viewModelUserValueCoin = 0;
                            float viewModelUserValueNetBalance = 0;
                            float viewModelUserValueRepaybalance = 0;
                            // A null view model, LiveData or user leaves all four numbers at 0, so
                            // the texts show zero amounts rather than staying blank.
                            if (viewModelUserValueValue != null) {
                                // read viewModel.userValue.value.balance
                                viewModelUserValueBalance = viewModelUserValueValue.getBalance();
                                // read viewModel.userValue.value.coin
                                viewModelUserValueCoin = viewModelUserValueValue.getCoin();
                                // read viewModel.userValue.value.netBalance
                                viewModelUserValueNetBalance = viewModelUserValueValue.getNetBalance();
                                // read viewModel.userValue.value.repaybalance
                                viewModelUserValueRepaybalance = viewModelUserValueValue.getRepaybalance();
                            }
                            // The same format resource R.string.amount_yuan is used for balance, net balance
                            // and repay balance, each passed as a float.
                            viewModelUserValueBalanceJavaLangObject = mboundView2.getResources().getString(R.string.amount_yuan, (viewModelUserValueBalance));
                            // read viewModel.userValue.value.coin + "个"
                            viewModelUserValueCoinJavaLangObject = (viewModelUserValueCoin) + ("个");
                            viewModelUserValueNetBalanceJavaLangObject = netBalanceText.getResources().getString(R.string.amount_yuan, (viewModelUserValueNetBalance));
                            viewModelUserValueRepaybalanceJavaLangObject = mboundView3.getResources().getString(R.string.amount_yuan, (viewModelUserValueRepaybalance));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                            // read viewModel.accountListValue
                            LiveData viewModelAccountListValue = null;
                            if (viewModel != null) {
                                viewModelAccountListValue = viewModel.getAccountListLiveData();
                            }
                            // Same registration rule as slot 0, applied to the account list.
                            updateLiveDataRegistration(1, viewModelAccountListValue);

                            // read viewModel.accountListValue.value
                            List viewModelAccountList = null;
                            if (viewModelAccountListValue != null) {
                                viewModelAccountList = (List) viewModelAccountListValue.getValue();
                            }
                            // read (viewModel.accountListValue.value.size()) + ("张")
                            viewModelAccountListValueSizeJavaLangObject = (viewModelAccountList != null ? viewModelAccountList.size() : 0) + ("张");
                }
        }
        // The writes repeat the compute masks, so each string is applied only in a pass that
        // computed it; otherwise it stays null and is not written.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.netBalanceText, viewModelUserValueNetBalanceJavaLangObject);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserValueBalanceJavaLangObject);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserValueRepaybalanceJavaLangObject);
            // The coin and account strings go to SettingItem views through an app helper rather
            // than setText.
            BindingAdapters.setItemTips(this.coinItem, viewModelUserValueCoinJavaLangObject);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setItemTips(this.cardCountItem, viewModelAccountListValueSizeJavaLangObject);
        }
    }
}
