/*
 * Binds a code entry form to a LoginViewModel. The code-text and send-enabled LiveData drive
 * titleView's text and enabled state, and the token LiveData is formatted into subtitleView.
 * setViewModel or any LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose inputs
 * changed, using registration slots 0 (code), 1 (send-enabled) and 2 (token), which onFieldChange
 * maps back to dirty bits.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditFormBinding5 extends InvoiceBaseBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 6 of the seven-slot bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update bits: 1 code text, 2 send-enabled, 4 token, 8 view model replaced, 16 full
     * refresh. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 16.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.verification_code, 4);
        sViewsWithIds.put(R.id.verification, 5);
        sViewsWithIds.put(R.id.textView5, 6);
    }

    public EditFormBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EditFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (EditText) bindings[4]);
        // Each bound view has its tag cleared and the root gets this binding's tag before
        // invalidateAll schedules the first full bind.
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by the full-refresh bit
            // 16, which every mask in executeBindings includes.
            this.mDirtyFlags = 16;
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
        // Only variable id 14 is accepted; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (14 != variableId) {
            variableSet = false;
        } else {
            setViewModel((LoginViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new view model makes executeBindings re-register
            // and re-read all three LiveData values.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 code text, 1
        // send-enabled, 2 token.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onEnabledChanged((LiveData) object, fieldId);
            case 2:
                return onFieldChangeTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> observableLiveData, int fieldId) {
        // Only field id 0, the whole-value change that a LiveData reports, marks the code-text
        // bit. Returning true makes the base class request a rebind; onEnabledChanged and
        // onFieldChangeTwo follow the same rule for bits 2 and 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onEnabledChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFieldChangeTwo(androidx.lifecycle.MutableLiveData<String> text, int fieldId) {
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
        String viewModelCodeText = null;
        String viewModelTokenText = null;
        String subtitleViewMTokenTextViewResourcesGetStringStubAttrFormat = null;
        boolean viewModelCanSendSafeUnboxCanSend = false;
        // Copying and clearing the bits under the lock means a change arriving while this method
        // runs sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // Mask 31 covers all five bits. The masks are 25 = 16|8|1 for code text, 26 = 16|8|2 for
        // send-enabled and 28 = 16|8|4 for token. For example, a token update sets only bit 4, so
        // 4&25 and 4&26 are 0 and only the subtitle is refreshed.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> viewModelCodeText2;
                if (viewModel != null) {
                    viewModelCodeText2 = viewModel.getCodeText();
                } else {
                    viewModelCodeText2 = null;
                }
                // Registering with the current view model's LiveData moves the slot-0 observer to
                // it, so later code changes reach onTitleChanged.
                updateLiveDataRegistration(0, viewModelCodeText2);
                if (viewModelCodeText2 != null) {
                    viewModelCodeText = viewModelCodeText2.getValue();
                } else {
                    viewModelCodeText = null;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> viewModelCanSend;
                if (viewModel != null) {
                    viewModelCanSend = viewModel.canSendCode;
                } else {
                    viewModelCanSend = null;
                }
                updateLiveDataRegistration(1, viewModelCanSend);
                // safeUnbox turns a missing view model, LiveData or value into false, which
                // disables titleView.
                viewModelCanSendSafeUnboxCanSend = ViewDataBinding.safeUnbox(viewModelCanSend != null ? viewModelCanSend.getValue() : null);
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> viewModelToken;
                if (viewModel != null) {
                    viewModelToken = viewModel.getToken();
                } else {
                    viewModelToken = null;
                }
                updateLiveDataRegistration(2, viewModelToken);
                if (viewModelToken != null) {
                    viewModelTokenText = viewModelToken.getValue();
                } else {
                    viewModelTokenText = null;
                }
                // The token, which may be null, fills the subtitle_token string resource.
                subtitleViewMTokenTextViewResourcesGetStringStubAttrFormat = this.subtitleView.getResources().getString(R.string.subtitle_token, new Object[]{viewModelTokenText});
            }
        }
        if ((dirtyFlags & 26) != 0) {
            // Views are written only for groups whose bits were set; the others are left as they
            // are.
            this.titleView.setEnabled(viewModelCanSendSafeUnboxCanSend);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelCodeText);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewMTokenTextViewResourcesGetStringStubAttrFormat);
        }
    }
}
