/*
 * Binds a LoginViewModel to one title text view: the text comes from the view model's
 * getCodeText() LiveData and the enabled state from its canSendCode LiveData. Each LiveData is
 * registered in its own local slot, 0 for the text and 1 for the enabled state, and a change marks
 * only its own dirty bit, so executeBindings rewrites only the property that changed. Setting a
 * new view model marks bit 0x4, which re-reads and re-registers both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obtedex.com.obtedex.R;
import app.viewmodel.LoginViewModel;

public class InputBindingImpl extends AbstractInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_country, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tv_phone_prefix, 4);
        sViewsWithIds.put(R.id.ll_message, 5);
        sViewsWithIds.put(R.id.et_message, 6);
        sViewsWithIds.put(R.id.tv_open, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public InputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the tagged title view at 1, and six id-mapped views at 2 to
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per LiveData.
        super(bindingComponent, root, 2, (TextView) bindings[7], (TextInputLayout) bindings[5], (TextView) bindings[1], (TextInputEditText) bindings[6], (EditText) bindings[3], (TextView) bindings[2], (EditText) bindings[4]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock lets a LiveData change during the pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> enabled = null;
        String title = null;
        boolean enabledGetValueViewModelCanSendCode0 = false;
        LoginViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the text bit 0x1, the view-model bit 0x4 or the full bit 0x8; 0xe is the same
            // mask with the enabled bit 0x2 in place of 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData codeText = null;

                if (viewModel != null) {
                    // read viewModel.getCodeText()
                    codeText = viewModel.getCodeText();
                }
                // Re-registering on each pass moves the observer to the current LiveData, and a
                // null view model clears slot 0. LiveData updates reach the binding only while it
                // has a lifecycle owner.
                updateLiveDataRegistration(0, codeText);

                if (codeText != null) {
                    // read viewModel.getCodeText().getValue()
                    title = (String) codeText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                Boolean enabledValue = null;


                if (viewModel != null) {
                    // read viewModel.canSendCode
                    enabled = viewModel.canSendCode;
                }
                updateLiveDataRegistration(1, enabled);


                if (enabled != null) {
                    // read viewModel.canSendCode.getValue()
                    enabledValue = enabled.getValue();
                }


                // A null view model, LiveData or value unboxes to false, which leaves the title
                // view disabled.
                enabledGetValueViewModelCanSendCode0 = ViewDataBinding.safeUnbox(enabledValue);
            }
        }
        // Example: a new code text sets only 0x1. Because 0x1 & 0xe is 0, the enabled state is
        // left alone; because 0x1 & 0xd is nonzero, the text is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleView.setEnabled(enabledGetValueViewModelCanSendCode0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 is the binding variable id of the view model
        if (14 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> mTitle, int fieldId) {
        // fieldId 0 is the change notification from the LiveData observer; returning true
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(LiveData<Boolean> mEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls within both 0xd and 0xe, so a new view model refreshes both the text
            // and the enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
