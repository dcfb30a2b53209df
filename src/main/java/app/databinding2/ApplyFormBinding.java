/*
 * Keeps a five-field form's submit button enabled only while all five inputs hold text, and passes
 * the five texts to a UserViewModel when the button is clicked. Each text edit reaches an
 * InverseBindingListener, which sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, re-checks the inputs in a fixed order and updates the button. A
 * full invalidation (bit 0x40) also attaches the click listener and the text watchers, so edits
 * are only seen after that first bind has run.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.viewmodel.UserViewModel;

public class ApplyFormBinding extends BaseFormBinding implements PositionClickListener.ItemClickCallback {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps layout ids to slots 2 to 11 of the array built by mapBindings; slots 0 and 1 are not
   * listed here and are found by mapBindings through the views' binding tags.
   */
  public static final SparseIntArray VIEW_ID_INDEX;

  public final ConstraintLayout rootLayout;

  /**
   * Built in the constructor with this binding as its ItemClickCallback and the number 1, and
   * attached to submitView on the first full rebind.
   */
  public final View.OnClickListener submitClickListener;
  /**
   * Each watcher sets one bit inside mask 0x7e under the binding's lock, so any edit makes the
   * next executeBindings recheck the whole form.
   */
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized (ApplyFormBinding.this) {
        mDirtyFlags |= 0x8L;
      }
      requestRebind();
    }
  };
  public InverseBindingListener phoneWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized (ApplyFormBinding.this) {
        mDirtyFlags |= 0x4L;
      }
      requestRebind();
    }
  };
  public InverseBindingListener addressWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized (ApplyFormBinding.this) {
        mDirtyFlags |= 0x2L;
      }
      requestRebind();
    }
  };
  public InverseBindingListener bankWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized (ApplyFormBinding.this) {
        mDirtyFlags |= 0x10L;
      }
      requestRebind();
    }
  };
  public InverseBindingListener amountWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized (ApplyFormBinding.this) {
        mDirtyFlags |= 0x20L;
      }
      requestRebind();
    }
  };
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any bind;
   * zero means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(R.id.projectName, 2);
    VIEW_ID_INDEX.put(R.id.companyName, 3);
    VIEW_ID_INDEX.put(R.id.period, 4);
    VIEW_ID_INDEX.put(R.id.address, 5);
    VIEW_ID_INDEX.put(R.id.textView, 6);
    VIEW_ID_INDEX.put(R.id.textView2, 7);
    VIEW_ID_INDEX.put(R.id.textView3, 8);
    VIEW_ID_INDEX.put(R.id.textView5, 9);
    VIEW_ID_INDEX.put(R.id.textView6, 10);
    VIEW_ID_INDEX.put(R.id.description, 11);
  }

  public ApplyFormBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, INCLUDES, VIEW_ID_INDEX));
  }

  public ApplyFormBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[11]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
    this.submitView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    submitClickListener = new PositionClickListener(this, 1);
    // Invalidate on first bind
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
      // Assigns 0x40 instead of OR-ing it in, so pending field bits are dropped; 0x40 lies inside
      // mask 0x7e, so this bind also rechecks the inputs.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 14 is accepted; any other id returns false.
    if (14 == variableId) {
      setViewModel((UserViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observables are registered and
    // nothing here can mark the binding dirty.
    return false;
  }

  @Override
  public void setViewModel(UserViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 is outside both 0x7e and 0x40, so a new view model alone changes no views; it is
      // only read when onItemClick runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are copied and zeroed under the lock, an edit that arrives during this
      // bind sets fresh bits and causes another rebind.
      mDirtyFlags = 0;
    }
    boolean submitEnabled = false;
    // Each input is only checked once all inputs before it are filled in
    boolean fourthFilled;
    // Example: only amountWatcher fired, so dirtyFlags is 0x20 and 0x20 & 0x7e is nonzero. If
    // fourthInput has text, bit 0x100 allows firstInput to be read; if it is empty, 0x80 is set
    // and that read is skipped.
    if ((dirtyFlags & 0x7eL) != 0) {
      fourthFilled = !TextUtils.isEmpty(fourthInput.getText());
      if (fourthFilled) {
        dirtyFlags |= 0x100L;
      } else {
        dirtyFlags |= 0x80L;
      }
    } else {
      fourthFilled = false;
    }
    boolean firstFilled;
    if ((dirtyFlags & 0x100L) != 0) {
      firstFilled = !TextUtils.isEmpty(firstInput.getText());
    } else {
      firstFilled = false;
    }
    // Forces firstFilled to false when fourthInput is empty, then records 0x400 or 0x200 so the
    // next step knows whether to read secondInput.
    if ((dirtyFlags & 0x7eL) != 0) {
      if (!fourthFilled) {
        firstFilled = false;
      }
      if (firstFilled) {
        dirtyFlags |= 0x400L;
      } else {
        dirtyFlags |= 0x200L;
      }
    } else {
      firstFilled = false;
    }
    boolean secondFilled;
    if ((dirtyFlags & 0x400L) != 0) {
      secondFilled = !TextUtils.isEmpty(secondInput.getText());
    } else {
      secondFilled = false;
    }
    if ((dirtyFlags & 0x7eL) != 0) {
      if (!firstFilled) {
        secondFilled = false;
      }
      if (secondFilled) {
        dirtyFlags |= 0x1000L;
      } else {
        dirtyFlags |= 0x800L;
      }
    } else {
      secondFilled = false;
    }
    boolean thirdFilled;
    if ((dirtyFlags & 0x1000L) != 0) {
      thirdFilled = !TextUtils.isEmpty(thirdInput.getText());
    } else {
      thirdFilled = false;
    }
    if ((dirtyFlags & 0x7eL) != 0) {
      if (!secondFilled) {
        thirdFilled = false;
      }
      if (thirdFilled) {
        dirtyFlags |= 0x4000L;
      } else {
        dirtyFlags |= 0x2000L;
      }
    } else {
      thirdFilled = false;
    }
    boolean inputFilled = (dirtyFlags & 0x4000L) != 0 ? !TextUtils.isEmpty(inputView.getText()) : false;
    // Once the four earlier inputs are filled, submitEnabled is whether inputView has text; for
    // example 100, a, b, c with an empty inputView gives false.
    if ((dirtyFlags & 0x7eL) != 0 && thirdFilled) {
      submitEnabled = inputFilled;
    }
    if ((dirtyFlags & 0x7eL) != 0) {
      this.submitView.setEnabled(submitEnabled);
    }
    // Runs only on a full invalidation. It ties inputView, firstInput, secondInput, thirdInput and
    // fourthInput to the name, phone, address, bank and amount watchers.
    if ((dirtyFlags & 0x40L) != 0) {
      this.submitView.setOnClickListener(submitClickListener);
      TextViewBindingAdapter.setTextWatcher(inputView, null, null, null, nameWatcher);
      TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, phoneWatcher);
      TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, addressWatcher);
      TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, bankWatcher);
      TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, amountWatcher);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    UserViewModel fragmentViewModel = viewModel;
    boolean viewModelNotNull = fragmentViewModel != null;
    if (viewModelNotNull) {
      if (fourthInput != null) {
        fourthInput.getText();
        if (firstInput != null) {
          firstInput.getText();
          if (secondInput != null) {
            secondInput.getText();
            if (thirdInput != null) {
              thirdInput.getText();
              if (inputView != null) {
                inputView.getText();
                fragmentViewModel.submitTask(fourthInput.getText(), firstInput.getText(), secondInput.getText(), thirdInput.getText(), inputView.getText());
              }
            }
          }
        }
      }
    }
  }
}
