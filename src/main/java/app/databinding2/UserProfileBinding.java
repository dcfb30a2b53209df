/*
 * Shows the current user's profile value on one image view. setFormData stores a UserViewModel and
 * marks bit 2, the view model's user LiveData is registered in slot 0 so its updates mark bit 1,
 * and invalidateAll marks bit 4. executeBindings runs whenever any of these three bits is set,
 * reads the latest User and passes its profile string to BindingAdapters.setFormattedTextProfile.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdapters;
import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.model.User;

public class UserProfileBinding extends ImageFormBaseBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; mapBindings fills the two slots, the root and the image view.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is reserved for the user value.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 14 supplies the UserViewModel stored as formData; any other id returns
        // false.
        if (14 != variableId) {
            variableSet = false;
        } else {
            setFormData((UserViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setFormData(UserViewModel FormData) {
        this.formData = FormData;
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
                return onUserChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onUserChanged(androidx.lifecycle.MutableLiveData<User> userValue, int fieldId) {
        // LiveData changes arrive with field id 0, so any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String userName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserViewModel FormData = this.formData;
        // Mask 7 = 4|2|1, so a new view model, a new user value or a full refresh each cause the
        // user to be re-read.
        if ((dirtyFlags & 7) != 0) {
            LiveData<User> userValue = FormData != null ? FormData.getUserValueLiveData() : null;
            // Re-registering on every pass moves the slot-0 observer to the current view model's
            // LiveData.
            updateLiveDataRegistration(0, userValue);
            User user = userValue != null ? userValue.getValue() : null;
            // A missing view model, LiveData or user leaves userName null, and null is still
            // passed to the adapter.
            if (user != null) {
                userName = user.getProfile();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setFormattedTextProfile(this.imageView, userName);
        }
    }
}
