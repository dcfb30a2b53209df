/*
 * Binds a LoginViewModel to the send-code TextView with the Android Data Binding library.
 * setViewModel and the two change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads codeText and canSendCode
 * from the view model, and re-registers observers on those LiveData objects. It then writes the
 * text and the enabled state to sendCodeView. Changes from the two LiveData sources come back
 * through onFieldChange with local ids 0 and 1, which set bits 0x1 and 0x2.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.LoginViewModel;
import obtedex.com.obtedex.R;

public class InputFormBindingImpl extends InputFormBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills. The constructor
     * casts slots by position, so a slot number here and the matching cast must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visible_verify_tel_view, 2);
        sViewsWithIds.put(R.id.login_title_view, 3);
        sViewsWithIds.put(R.id.visible_code_input, 4);
        sViewsWithIds.put(R.id.view_psw, 5);
        sViewsWithIds.put(R.id.input_layout1, 6);
        sViewsWithIds.put(R.id.code_layout, 7);
        sViewsWithIds.put(R.id.code_input, 8);
        sViewsWithIds.put(R.id.psw_input_layout, 9);
        sViewsWithIds.put(R.id.psw_input, 10);
        sViewsWithIds.put(R.id.send_code_view, 11);
    }

    // 0x1: viewModel.codeText, 0x2: viewModel.canSendCode, 0x4: viewModel, 0x8: everything
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, which holds slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observer slots, 0 for codeText and 1 for canSendCode,
        // which updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2, (TextInputEditText) bindings[10], (TextInputLayout) bindings[7],
            (TextInputLayout) bindings[9], (TextView) bindings[1], (TextInputEditText) bindings[8],
            (EditText) bindings[4], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2],
            (EditText) bindings[6], (EditText) bindings[5]);
        // The mapped views no longer need their tags, so they are cleared, and setRootTag ties the
        // root view to this binding.
        this.sendCodeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts from the all-groups bit, so the first executeBindings writes both the text and
        // the enabled state even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (14 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true whenever any bit is set, including right after construction, because
            // invalidateAll leaves 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed. Bit 0x8 on its own falls inside both the 0xd
            // and 0xe masks in executeBindings, so every expression reruns.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings.
        // Unknown ids report no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets bit 0x1. Returning true tells the
        // base class to schedule a rebind.
        switch (fieldId) {
            // the whole value changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnabledChanged(LiveData<Boolean> enabled, int fieldId) {
        // This follows the same rule as onTitleChanged but for canSendCode, setting bit 0x2 so
        // that only the enabled state is recomputed.
        switch (fieldId) {
            // the whole value changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind sees
        // the new view model. Bit 0x4 lies in both masks, so text and enabled state are both
        // recomputed.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes that arrive while views
            // are being written set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeText = null;
        LiveData<java.lang.Boolean> viewModelCanSendCode = null;
        java.lang.Boolean viewModelCanSendCodeJavaLangBoolean = null;
        boolean viewModelCanSendCodeBackingData = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers a codeText change, a new view model or a full invalidation. With a
                // null viewModel, null is registered and the text stays null.
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<java.lang.String> viewModelCodeText1 = (viewModel != null) ? viewModel.getCodeText() : null;
                    // Registering again on every pass moves the slot-0 observer to whatever
                    // LiveData the current view model returns. LiveData changes reach
                    // onFieldChange only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelCodeText1);

                    if (viewModelCodeText1 != null) {
                        // read viewModel.codeText.getValue()
                        viewModelCodeText = viewModelCodeText1.getValue();
                    }
                }
                // 0xe covers a canSendCode change, a new view model or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.canSendCode;
                    }
                    updateLiveDataRegistration(1, viewModelCanSendCode);

                    if (viewModelCanSendCode != null) {
                        // read viewModel.canSendCode.getValue()
                        viewModelCanSendCodeJavaLangBoolean = viewModelCanSendCode.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value leaves sendCodeView disabled.
                    viewModelCanSendCodeBackingData = ViewDataBinding.safeUnbox(viewModelCanSendCodeJavaLangBoolean);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Views are written after all reads, outside the lock, and only for the groups whose
            // mask matched.
            TextViewBindingAdapter.setText(this.sendCodeView, viewModelCodeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.sendCodeView.setEnabled(viewModelCanSendCodeBackingData);
        }
    }
}
