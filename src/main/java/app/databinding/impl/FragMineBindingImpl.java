/*
 * Binds the frag_mine layout, where only the avatar depends on data. executeBindings registers the
 * view model's user LiveData in slot 0 and hands the user's profile, or null, to
 * BindingAdapters.loadCircleImageIfPresent. The other tagged views are only passed to the
 * AbstractSettingsBinding constructor and get no bound values here. setViewModel and whole-value
 * changes of the LiveData set dirty bits and request a rebind.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding2.AbstractSettingsBinding;
import app.ui.BindingAdapters;
import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.widget.SettingItem;

/**
 * Binds the frag_mine layout to AbstractSettingsBinding. The root carries the layout tag; every other view
 * is found by its binding tag (slots 1 to 27). The avatar shows the view model's user profile
 * picture. Dirty bits: 1 the user value changed, 2 the view model was replaced, 4 a full invalidate.
 */
public class FragMineBindingImpl extends AbstractSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1;

    public FragMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 views: the root and slots 1 to 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public FragMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observed field slots; slot 0 is the user LiveData.
        super(bindingComponent, root, 1
                , (SettingItem) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (SettingItem) bindings[7]
                , (ImageView) bindings[8]
                , (View) bindings[9]
                , (ImageView) bindings[10]
                , (SettingItem) bindings[11]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[16]
                , (SettingItem) bindings[17]
                , (SettingItem) bindings[18]
                , (SettingItem) bindings[19]
                , (SettingItem) bindings[20]
                , (SettingItem) bindings[21]
                , (TextView) bindings[22]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (SettingItem) bindings[26]
                , (ImageView) bindings[27]
        );
        // The binding tags only serve mapBindings to find the views, so they are cleared
        // afterwards.
        for (int i = 0; i < 28; i++) {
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the view model's id, the same one setViewModel reports; other ids return false.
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
        // The model is stored before its dirty bit is set, so the scheduled pass sees it.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user LiveData registered in executeBindings; a whole-value change
        // (field id 0) marks the binding dirty.
        if (localFieldId != 0 || fieldId != 0) {
            // Any other slot or property id leaves the flags alone and returns false, so no rebind
            // follows.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel viewModel = mViewModel;
        String profile = null;
        // 0x7 takes in all three bits, so any change reruns the whole block.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<User> userValue = viewModel != null ? viewModel.getUserValueLiveData() : null;
            // Swaps the observation over to the current model's LiveData, or drops it when there
            // is no model.
            updateLiveDataRegistration(0, userValue);
            User user = userValue != null ? userValue.getValue() : null;
            if (user != null) {
                profile = user.getProfile();
            }
            // Called even when profile is null, so a missing user reaches the adapter as null.
            BindingAdapters.loadCircleImageIfPresent(this.iconView, profile);
        }
    }
}
