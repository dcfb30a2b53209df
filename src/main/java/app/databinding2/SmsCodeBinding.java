/*
 * Binds the codeText view to a LoginViewModel. The view model's code text LiveData drives the
 * view's text, and its canSendCode LiveData drives whether the view is enabled. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the parts whose mask
 * they touch.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.viewmodel.LoginViewModel;
import androidx.lifecycle.MutableLiveData;

public class SmsCodeBinding extends ViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array.
     * Slots 0 and 1 are filled from tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.welcome, 2);
        sViewsWithIds.put(R.id.tel_pre, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
    }
    // views
    public final ConstraintLayout mboundView0;

    public SmsCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the tagged view at 1, and the three id-mapped views at 2 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per LiveData registered in executeBindings: slot 0 for the code
        // text, slot 1 for canSendCode.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.codeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings(), so this forces a full rebind. It
                // replaces any earlier flags instead of ORing them in.
                mDirtyFlags = 0x8L;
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
        // 14 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x4 sits in both 0xd and 0xe, so a new view model refreshes both the text and
                // the enabled state. The LiveData inside it is registered in executeBindings(), not here.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot given to updateLiveDataRegistration, so 0 routes
                // to the code text handler and 1 to the enabled handler.
                return onChangeNameData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeEnableData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNameData(MutableLiveData<String> NameData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other id is ignored and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnableData(LiveData<Boolean> EnableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits. It triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean viewModelEnableDataC = null;
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelNameDataC = null;
        LiveData<String> viewModelNameData = null;
        LiveData<Boolean> viewModelEnableData = null;
        boolean viewModelEnableDataCViewDataBindingSafeUnboxViewModelEnableDataC = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only canSendCode changes, the bits are 0x2, so this block is skipped
            // and the text and its registration stay as they were.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelNameData = viewModel.getCodeText();
                    }
                    // Registering with null, when there is no view model, removes the earlier
                    // observer. Changes reach the binding only if a LifecycleOwner has been set on
                    // it.
                    updateLiveDataRegistration(0, viewModelNameData);


                    if (viewModelNameData != null) {
                        viewModelNameDataC = viewModelNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelEnableData = viewModel.canSendCode;
                    }
                    updateLiveDataRegistration(1, viewModelEnableData);


                    if (viewModelEnableData != null) {
                        viewModelEnableDataC = viewModelEnableData.getValue();
                    }


                    // A null view model, null LiveData or null value all unbox to false, so
                    // codeText is then disabled.
                    viewModelEnableDataCViewDataBindingSafeUnboxViewModelEnableDataC = ViewDataBinding.safeUnbox(viewModelEnableDataC);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.codeText.setEnabled(viewModelEnableDataCViewDataBindingSafeUnboxViewModelEnableDataC);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.codeText, viewModelNameDataC);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCodeText()
        flag 1 (0x2L): viewModel.canSendCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
