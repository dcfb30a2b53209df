/*
 * Binds a form whose views switch between two groups according to an integer mode, and whose
 * check-tip view follows two LiveData values from a LoginViewModel. An ObservableBoolean, an
 * ObservableInt and the two LiveData are registered in local slots 0 to 3. A change in any of them
 * arrives at onFieldChange, sets its bit in mDirtyFlags and leads to a rebind. executeBindings
 * takes and clears the bits and recomputes each group of views only when a mask covering that
 * group's inputs is set.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.LoginViewModel;

public class InvoiceInputBinding extends TenderFormBinding3 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Slots 10 to 24 come from this map; slot 0, the root ConstraintLayout, and the other low slots
   * are found by mapBindings from binding tags.
   */
  public static final SparseIntArray VIEW_ID_INDEX;

  public final ConstraintLayout rootLayout;

  /**
   * Bit meanings: 0x1 code text LiveData, 0x2 enabledState, 0x4 indexState, 0x8 send-code
   * LiveData, 0x10 formModel, 0x20 full invalidation.
   */
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(R.id.check_type_, 10);
    VIEW_ID_INDEX.put(R.id.radiobutton1, 11);
    VIEW_ID_INDEX.put(R.id.login_pwd, 12);
    VIEW_ID_INDEX.put(R.id.check_img1, 13);
    VIEW_ID_INDEX.put(R.id.radiobutton2, 14);
    VIEW_ID_INDEX.put(R.id.login_phone, 15);
    VIEW_ID_INDEX.put(R.id.check_img2, 16);
    VIEW_ID_INDEX.put(R.id.password, 17);
    VIEW_ID_INDEX.put(R.id.line8, 18);
    VIEW_ID_INDEX.put(R.id.forgot_password, 19);
    VIEW_ID_INDEX.put(R.id.textView2, 20);
    VIEW_ID_INDEX.put(R.id.loginByWechat, 21);
    VIEW_ID_INDEX.put(R.id.register_read_radio, 22);
    VIEW_ID_INDEX.put(R.id.register_service_contract, 23);
    VIEW_ID_INDEX.put(R.id.register_service, 24);
  }

  public InvoiceInputBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 25, INCLUDES, VIEW_ID_INDEX));
  }

  public InvoiceInputBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // The local field count of 4 matches the four observer slots used by updateRegistration and
    // updateLiveDataRegistration.
    super(_bindingComponent, _root, 4
            , (EditText) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[10]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (View) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextInputEditText) bindings[17]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (CheckBox) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (EditText) bindings[3]
            );
    this.amountInput.setTag(null);
    this.amountLayout.setTag(null);
    this.checkTipView.setTag(null);
    this.checkView.setTag(null);
    this.codeTipView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.serviceContentView.setTag(null);
    this.specialLayout.setTag(null);
    this.ticketBookLayout.setTag(null);
    this.ticketTaxRateView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 21, 4 and 14 go to the three setters; any other id returns false.
    if (21 == variableId) {
      setEnabledState((ObservableBoolean) variable);
    } else if (4 == variableId) {
      setIndexState((ObservableInt) variable);
    } else if (14 == variableId) {
      setFormModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot the observable was registered under, so slot 0 must stay the
    // code text, 1 enabledState, 2 indexState and 3 canSendCode.
    switch (localFieldId) {
      case 0:
        return onTextChanged((MutableLiveData<String>) object, fieldId);
      case 1:
        return onCheckBoxEnabledChanged((ObservableBoolean) object, fieldId);
      case 2:
        return onModeChanged((ObservableInt) object, fieldId);
      case 3:
        return onSubmitEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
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
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setEnabledState(ObservableBoolean EnabledState) {
    // Registering in slot 1 replaces whatever was observed there before, so a replaced
    // ObservableBoolean no longer marks bit 0x2.
    updateRegistration(1, EnabledState);
    this.enabledState = EnabledState;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setIndexState(ObservableInt IndexState) {
    updateRegistration(2, IndexState);
    this.indexState = IndexState;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setFormModel(LoginViewModel FormModel) {
    // formModel itself is not observed; its LiveData are registered in executeBindings, which
    // re-reads them because bit 0x10 lies in masks 0x31 and 0x38.
    this.formModel = FormModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public final boolean onTextChanged(MutableLiveData<String> text, int fieldId) {
    // Only a notification with field id 0 marks the bit; returning true tells the base binding to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onCheckBoxEnabledChanged(ObservableBoolean checkBoxEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onModeChanged(ObservableInt indexState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onSubmitEnabledChanged(LiveData<Boolean> submitEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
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
    ObservableBoolean enabledStateValue = enabledState;
    ObservableInt indexStateValue = indexState;
    LoginViewModel formModelValue = formModel;
    boolean sendCodeEnabled = false;
    // Falls back to false when enabledState is null.
    boolean checkEnabled = (dirtyFlags & 0x22L) != 0 && enabledStateValue != null ? enabledStateValue.get() : false;
    int modeOneVisibility;
    String codeTip;
    int modeTwoVisibility;
    // Example: indexState holds 2, so modeTwo is true. amountInput, amountLayout and
    // ticketBookLayout become visible, the four mode-one views are GONE, and the tip uses
    // login_switch_to_code. A null indexState counts as 0, which hides both groups and picks
    // login_switch_to_password.
    if ((dirtyFlags & 0x24L) != 0) {
      int index;
      if (indexStateValue != null) {
        index = indexStateValue.get();
      } else {
        index = 0;
      }
      boolean modeOne = index == 1;
      boolean modeTwo = index == 2;
      if ((dirtyFlags & 0x24L) != 0) {
        dirtyFlags |= modeOne ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x24L) != 0) {
        if (modeTwo) {
          dirtyFlags |= 0x80L | 0x800L;
        } else {
          dirtyFlags |= 0x40L | 0x400L;
        }
      }
      modeOneVisibility = modeOne ? View.VISIBLE : View.GONE;
      codeTip = modeTwo ? codeTipView.getResources().getString(R.string.login_switch_to_code) : codeTipView.getResources().getString(R.string.login_switch_to_password);
      modeTwoVisibility = modeTwo ? View.VISIBLE : View.GONE;
    } else {
      codeTip = null;
      modeOneVisibility = 0;
      modeTwoVisibility = 0;
    }
    String codeText;
    // Mask 0x39 covers both LiveData bits plus the model and full-invalidation bits; each inner
    // mask leaves out the other LiveData's bit, so only a changed value is re-read.
    if ((dirtyFlags & 0x39L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<String> codeTextData;
        if (formModelValue != null) {
          codeTextData = formModelValue.getCodeText();
        } else {
          codeTextData = null;
        }
        // Registering again on each pass moves the slot-0 observer to whatever LiveData
        // getCodeText now returns, or clears it when the model is null.
        updateLiveDataRegistration(0, codeTextData);
        if (codeTextData != null) {
          codeText = codeTextData.getValue();
        } else {
          codeText = null;
        }
      } else {
        codeText = null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<Boolean> canSendCode;
        if (formModelValue != null) {
          canSendCode = formModelValue.canSendCode;
        } else {
          canSendCode = null;
        }
        updateLiveDataRegistration(3, canSendCode);
        // safeUnbox turns a null value or a missing LiveData into false, which leaves the tip
        // disabled.
        sendCodeEnabled = ViewDataBinding.safeUnbox(canSendCode != null ? canSendCode.getValue() : null);
      }
    } else {
      codeText = null;
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.amountInput.setVisibility(modeTwoVisibility);
      this.amountLayout.setVisibility(modeTwoVisibility);
      // checkTipView takes its visibility from the mode, its enabled state from canSendCode and
      // its text from codeText, so three separate bits each update it.
      this.checkTipView.setVisibility(modeOneVisibility);
      TextViewBindingAdapter.setText(this.codeTipView, codeTip);
      this.serviceContentView.setVisibility(modeOneVisibility);
      this.specialLayout.setVisibility(modeOneVisibility);
      this.ticketBookLayout.setVisibility(modeTwoVisibility);
      this.ticketTaxRateView.setVisibility(modeOneVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.checkTipView.setEnabled(sendCodeEnabled);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.checkTipView, codeText);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.checkView.setEnabled(checkEnabled);
    }
  }
}
