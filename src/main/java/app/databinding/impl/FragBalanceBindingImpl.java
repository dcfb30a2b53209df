/*
 * Shows a UserViewModel's user in the frag_balance views. setViewModel and changes of the user
 * LiveData set dirty bits and request a rebind. executeBindings takes and clears the bits under
 * the lock, registers the current model's user LiveData, reads the user and writes all six views
 * in one pass. Both money amounts go through R.string.amount_yuan, and setVariable accepts only id
 * 12, the view model.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding2.AbstractUserProfileBinding;
import app.ui.BindingAdapters;
import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.User;

/**
 * Binds the frag_balance layout to AbstractUserProfileBinding. The root carries the layout tag; every other view
 * is found by its binding tag (slots 1 to 6) and shows the view model's user: name, rank, avatar,
 * balance, points and frozen balance. Dirty bits: 0x1 view model replaced, 0x2 full rebind, 0x4
 * user LiveData changed; mask 0x7 means any of them.
 */
public class FragBalanceBindingImpl extends AbstractUserProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public FragBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observed field slots; slot 0 holds the user LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // The binding tags only serve mapBindings to find the views, so they are cleared once the
        // views are in hand.
        for (int i = 0; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the one notifyPropertyChanged reports for the view model; any other id returns
        // false so the caller knows the variable was not taken.
        if (12 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserViewModel value) {
        // The field is set before the dirty bit so the pass that requestRebind schedules reads the
        // new model.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user LiveData; field id 0 means its whole value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        UserViewModel viewModel = mViewModel;
        String name = null;
        String rank = null;
        String profile = null;
        String balance = null;
        String point = null;
        String frozenBalance = null;
        // 0x7 covers all three bits, so a new model, a changed user or a full rebind all rerun the
        // whole block.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<User> userLiveData = viewModel != null ? viewModel.getUserValueLiveData() : null;
            // Observes the current model's LiveData in slot 0, replacing any earlier one; a null
            // model or LiveData drops the observation.
            updateLiveDataRegistration(0, userLiveData);
            User user = userLiveData != null ? userLiveData.getValue() : null;
            // With no user the amounts show formatted zeros and the avatar its placeholder.
            float balanceValue = 0;
            int pointValue = 0;
            float frozenValue = 0;
            if (user != null) {
                name = user.getNickName();
                rank = user.getRankName();
                profile = user.getProfile();
                balanceValue = user.getBalance();
                pointValue = user.getPoint();
                frozenValue = user.getFrozenBalance();
            }
            // The float is passed as the format argument of R.string.amount_yuan; with no user it
            // is 0.
            balance = mboundView4.getResources().getString(R.string.amount_yuan, balanceValue);
            // Points are shown as the plain integer, e.g. "0" when there is no user.
            point = String.valueOf(pointValue);
            frozenBalance = mboundView6.getResources().getString(R.string.amount_yuan, frozenValue);
        }
        // Same mask as above, so the views are written only when something changed; with no user,
        // name and rank are set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.mboundView2, rank);
            BindingAdapters.setFormattedTextProfile(this.mboundView3, profile);
            TextViewBindingAdapter.setText(this.mboundView4, balance);
            TextViewBindingAdapter.setText(this.mboundView5, point);
            TextViewBindingAdapter.setText(this.mboundView6, frozenBalance);
        }
    }
}
