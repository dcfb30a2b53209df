/*
 * Binds a form's code input, countdown text, phone text, password and one extra text view to an
 * account view model and a login form view model. Three live data values drive it: whether the
 * account has a phone, the code text and a can-send flag. Each is registered during
 * executeBindings under local fields 0 to 2, and its changes set a dirty bit and request a rebind.
 * With a phone, only the extra text view shows and the five form views are gone; without one, the
 * reverse.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;

public class FormInputBindingImpl extends AbstractFormInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings gets no id-to-slot table here, so all seven slots come from the layout's
        // bound views; the constructor clears the tag of each of them.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Slot 6 is stored only in this class, not in the base. It is the one view shown when the
     * account has a phone.
     */
    public final TextView mboundView6;

    public FormInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FormInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[4]
            );
        this.codeTitleText.setTag(null);
        this.countdownText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.inputCode.setTag(null);
        this.phoneText.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x29, 0x32, 0x34, 0x36), so a
                // full invalidate re-reads all three live data values.
                mDirtyFlags = 0x20L;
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
        // Only ids 19 and 5 are accepted; any other id returns false.
        if (19 == variableId) {
            setAccountViewModel((UserViewModel) variable);
        }
        else if (5 == variableId) {
            setFormViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountViewModel(UserViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x29, so the next pass re-fetches hasPhoneLiveData from this
            // view model and re-registers it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFormViewModel(LoginViewModel FormViewModel) {
        this.mFormViewModel = FormViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x32 and 0x34, so both codeText and canSendCode are
            // re-fetched from the new form view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelHasPhoneLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFormViewModelCodeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFormViewModelCanSendCode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountViewModelHasPhoneLiveData(LiveData<Boolean> AccountViewModelHasPhoneLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. Each of the three callbacks sets its own bit: 0x1
        // phone, 0x2 code text, 0x4 can-send.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormViewModelCodeText(androidx.lifecycle.MutableLiveData<String> FormViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormViewModelCanSendCode(LiveData<Boolean> FormViewModelCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        UserViewModel accountViewModel = mAccountViewModel;
        LoginViewModel formViewModel = mFormViewModel;
        boolean formViewModelCanSendCodeGetValue = false;
        int accountViewModelHasPhoneVisibility;
        int accountViewModelNoPhoneVisibility;
        String formViewModelCodeTextGetValue = null;

        if ((dirtyFlags & 0x29L) != 0) {
            LiveData<Boolean> accountViewModelHasPhoneLiveData = null;
            if (accountViewModel != null) {
                // read accountViewModel.hasPhoneLiveData
                accountViewModelHasPhoneLiveData = accountViewModel.getHasPhoneLiveData();
            }
            // A null view model registers null for field 0. safeUnbox then turns a missing value
            // into false, which selects the no-phone visibilities.
            updateLiveDataRegistration(0, accountViewModelHasPhoneLiveData);

            // read accountViewModel.hasPhoneLiveData.getValue()
            boolean accountViewModelHasPhoneLiveDataGetValue = safeUnbox(accountViewModelHasPhoneLiveData != null ? accountViewModelHasPhoneLiveData.getValue() : null);
            if((dirtyFlags & 0x29L) != 0) {
                if(accountViewModelHasPhoneLiveDataGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read accountViewModel.hasPhoneLiveData.getValue() ? View.VISIBLE : View.GONE
            accountViewModelHasPhoneVisibility = accountViewModelHasPhoneLiveDataGetValue ? View.VISIBLE : View.GONE;
            // read accountViewModel.hasPhoneLiveData.getValue() ? View.GONE : View.VISIBLE
            accountViewModelNoPhoneVisibility = accountViewModelHasPhoneLiveDataGetValue ? View.GONE : View.VISIBLE;
        }
        else {
            // These zeros are never applied, because the visibility block below is guarded by the
            // same 0x29 mask.
            accountViewModelHasPhoneVisibility = 0;
            accountViewModelNoPhoneVisibility = 0;
        }
        // 0x36 is the union of 0x32 (code text) and 0x34 (can-send flag). Each value is re-read
        // only when its own live data, the form view model or invalidate-all changed.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData formViewModelCodeText = null;
                if (formViewModel != null) {
                    // read formViewModel.codeText
                    formViewModelCodeText = formViewModel.getCodeText();
                }
                updateLiveDataRegistration(1, formViewModelCodeText);

                if (formViewModelCodeText != null) {
                    // read formViewModel.codeText.getValue()
                    formViewModelCodeTextGetValue = (String) formViewModelCodeText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> formViewModelCanSendCode = null;
                if (formViewModel != null) {
                    // read formViewModel.canSendCode
                    formViewModelCanSendCode = formViewModel.canSendCode;
                }
                // A missing form view model or flag unboxes to false, leaving countdownText
                // disabled.
                updateLiveDataRegistration(2, formViewModelCanSendCode);

                // read formViewModel.canSendCode.getValue()
                formViewModelCanSendCodeGetValue = safeUnbox(formViewModelCanSendCode != null ? formViewModelCanSendCode.getValue() : null);
            }
        }
        // Example: hasPhone true makes the five form views GONE and slot 6 VISIBLE. False or null
        // gives the reverse.
        if ((dirtyFlags & 0x29L) != 0) {
            this.codeTitleText.setVisibility(accountViewModelNoPhoneVisibility);
            this.countdownText.setVisibility(accountViewModelNoPhoneVisibility);
            this.mboundView6.setVisibility(accountViewModelHasPhoneVisibility);
            this.inputCode.setVisibility(accountViewModelNoPhoneVisibility);
            this.phoneText.setVisibility(accountViewModelNoPhoneVisibility);
            this.password.setVisibility(accountViewModelNoPhoneVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.countdownText.setEnabled(formViewModelCanSendCodeGetValue);
        }
        // Text and enabled state use separate masks, so a code text change alone does not touch
        // the enabled state.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, formViewModelCodeTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.hasPhoneLiveData
        flag 1 (0x2L): formViewModel.codeText
        flag 2 (0x4L): formViewModel.canSendCode
        flag 3 (0x8L): accountViewModel
        flag 4 (0x10L): formViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
