/*
 * Binds a form layout to two view models. A UserViewModel's hasPhone LiveData toggles which fields
 * are shown, and a LoginViewModel's code text and canSendCode LiveData drive a single action view.
 * Each setter marks its own dirty bit, and each LiveData is registered in a local slot so its
 * updates come back through onFieldChange and mark a further bit. executeBindings snapshots the
 * bits and recomputes only the groups whose mask intersects them: visibility for eleven views, the
 * action view's enabled state, and its text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.R;

public class TaskEditBinding extends ProfileFormBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Indices 12 to 14 have no binding expressions, so mapBindings locates these views by their
     * ids instead of by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightView, 12);
        sViewsWithIds.put(R.id.ivCode, 13);
        sViewsWithIds.put(R.id.etEditCode, 14);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 code text LiveData, 0x2 hasPhone LiveData, 0x4 canSendCode LiveData, 0x8
     * userSettings, 0x10 userProfile and 0x20 full rebind. Starting at -1 sets them all before the
     * first bind.
     */
    public long dirtyFlags = -1L;

    public TaskEditBinding(final DataBindingComponent bindingComponent, final View root) {
        // Fifteen slots: the root at 0, tagged views at 1 to 11, and id-mapped views at 12 to 14.
        // The local field count of 3 matches the three LiveData slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TaskEditBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (EditText) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (EditText) bindings[5]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.actionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.hintView.setTag(null);
        this.headerView.setTag(null);
        this.descriptionView.setTag(null);
        this.tipView.setTag(null);
        this.footerView.setTag(null);
        this.noteInput.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings (0x2a, 0x35,
            // 0x31, 0x34) includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Variable 19 carries the UserViewModel and 5 the LoginViewModel. Any other id is reported
        // back as not set.
        if (19 == variableId) {
            setUserSettings((UserViewModel) variable);
        }
        else if (5 == variableId) {
            setUserProfile((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the code text, slot 1 the hasPhone LiveData and slot 2 canSendCode, matching
        // the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(
                    (androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled(
                    (LiveData) object, fieldId);
            case 2 :
                return onChangeEnabled(
                    (LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setUserSettings(final UserViewModel userSettings) {
        this.userSettings = userSettings;
        synchronized (this) {
            // Only the visibility group (mask 0x2a) includes 0x8, so a new UserViewModel leaves
            // the action view's text and enabled state alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public final boolean onChangeViewModelEnabled(final LiveData<java.lang.Boolean> viewModelEnabled, final int fieldId) {
        // Handles slot 1, the hasPhone LiveData, and marks bit 0x2 so that only the visibility
        // group reruns.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserProfile(final LoginViewModel userProfile) {
        this.userProfile = userProfile;
        synchronized (this) {
            // Example: a new LoginViewModel gives flags 0x10. Since 0x10 & 0x31 and 0x10 & 0x34
            // are nonzero, the code text and canSendCode are reread. Since 0x10 & 0x2a is 0, the
            // visibilities stay as they are.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public final boolean onChangeTitle(final androidx.lifecycle.MutableLiveData<java.lang.String> title, final int fieldId) {
        // Handles slot 0, the code text LiveData. Bit 0x1 reruns only the text group (mask 0x31).
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(final LiveData<java.lang.Boolean> viewModelEnabled, final int fieldId) {
        // Handles slot 2, canSendCode. Bit 0x4 reruns only the enabled-state group (mask 0x34).
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserViewModel userSettings = this.userSettings;
        LoginViewModel userProfile = this.userProfile;
        java.lang.String viewModelUserProfileLiveCodeAText = null;
        boolean viewModelCanSendCodeGetBool = false;
        int userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE;
        int userSettingsHasPhoneViewUIActionBlankVisibilityInvisibleViewVISIBLE;

        // 0x2a combines the hasPhone LiveData bit 0x2, the userSettings bit 0x8 and the
        // full-rebind bit 0x20.
        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData<java.lang.Boolean> userSettingsHasPhone = null;
            if (userSettings != null) {
                // read viewModel.userSettings.hasPhone
                userSettingsHasPhone = userSettings.getHasPhoneLiveData();
            }
            // Re-registering on each pass keeps slot 1 observing the LiveData of the current
            // UserViewModel, or nothing if it is null.
            updateLiveDataRegistration(1, userSettingsHasPhone);

            // read viewModel.userSettings.hasPhone.getValue() ?? false
            boolean userSettingsHasPhoneGetBool = ViewDataBinding.safeUnbox(userSettingsHasPhone != null ? userSettingsHasPhone.getValue() : null);
            if((dirtyFlags & 0x2aL) != 0) {
                if(userSettingsHasPhoneGetBool) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: hasPhone true makes the first value GONE and the second VISIBLE, so
            // labelView and hintView show and the nine other views hide. False or null reverses
            // both.
            userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE = ((userSettingsHasPhoneGetBool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            userSettingsHasPhoneViewUIActionBlankVisibilityInvisibleViewVISIBLE = ((userSettingsHasPhoneGetBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // These zeros are placeholders only: the visibility block below runs under the same
            // 0x2a mask, so they are never applied.
            userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE = 0;
            userSettingsHasPhoneViewUIActionBlankVisibilityInvisibleViewVISIBLE = 0;
        }

        // 0x35 is the union of the text mask 0x31 and the enabled mask 0x34, so the profile is
        // read only when one of those groups is dirty.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelUserProfileLiveCode = null;
                if (userProfile != null) {
                    // read viewModel.userProfile.codeText
                    viewModelUserProfileLiveCode = userProfile.getCodeText();
                }
                updateLiveDataRegistration(0, viewModelUserProfileLiveCode);

                if (viewModelUserProfileLiveCode != null) {
                    // The raw LiveData value is cast to String. A null value leaves the text null,
                    // which clears the action view's text.
                    viewModelUserProfileLiveCodeAText = (java.lang.String) viewModelUserProfileLiveCode.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.Boolean> viewModelCanSendCode = null;
                if (userProfile != null) {
                    // read viewModel.userProfile.canSendCode
                    viewModelCanSendCode = userProfile.canSendCode;
                }
                updateLiveDataRegistration(2, viewModelCanSendCode);

                // A null userProfile, a null LiveData or a null value all leave the action view
                // disabled.
                viewModelCanSendCodeGetBool = ViewDataBinding.safeUnbox(viewModelCanSendCode != null ? viewModelCanSendCode.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            this.titleView.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.subtitleView.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.labelView.setVisibility(userSettingsHasPhoneViewUIActionBlankVisibilityInvisibleViewVISIBLE);
            this.actionView.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.nameInput.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.hintView.setVisibility(userSettingsHasPhoneViewUIActionBlankVisibilityInvisibleViewVISIBLE);
            this.headerView.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.descriptionView.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.tipView.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.footerView.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
            this.noteInput.setVisibility(userSettingsHasPhoneViewUIActionLoadingVisibilityInvisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // actionView is bound three ways: visibility from hasPhone, enabled state from
            // canSendCode and text from the code LiveData.
            this.actionView.setEnabled(viewModelCanSendCodeGetBool);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, viewModelUserProfileLiveCodeAText);
        }
    }
}
