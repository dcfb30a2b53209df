/*
 * Enables the submit view only while both the name and title inputs hold text. On a full refresh,
 * executeBindings attaches text watchers to both inputs. Each watcher's inverse listener then sets
 * a dirty bit and requests a rebind, and the next pass re-reads the inputs and sets the submit
 * view's enabled state. dirtyFlags is shared under the instance lock: 0x1 marks a name change, 0x2
 * a title change and 0x4 a full refresh. The constructor ends with invalidateAll, so the first
 * pass installs the watchers and sets the initial state.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditFormBindingImpl extends EditFormBinding4  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps layout ids to slots of the bindings array that mapBindings fills, and each slot must
     * agree with the cast the constructor applies. Slots 0 and 1, the root and the submit view,
     * are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.linearLayout16, 2);
        VIEW_IDS.put(R.id.textView, 3);
        VIEW_IDS.put(R.id.bank, 4);
        VIEW_IDS.put(R.id.textView2, 5);
        VIEW_IDS.put(R.id.bankCardName, 6);
        VIEW_IDS.put(R.id.textView3, 7);
        VIEW_IDS.put(R.id.bankCardNo, 8);
        VIEW_IDS.put(R.id.textView5, 9);
        VIEW_IDS.put(R.id.obligatePhone, 10);
    }
    
    /**
     * Marks bit 0x1 under the lock before requesting a rebind, so the pass that follows re-reads
     * the name input.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // targetView = this.nameInput
            synchronized(EditFormBindingImpl.this) {
                dirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    
    };
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // targetView = this.titleInput
            synchronized(EditFormBindingImpl.this) {
                dirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4. Zero
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange returning false. The casts follow the parameter order of
        // EditFormBinding4's constructor.
        super(bindingComponent, root, 0
            , (Spinner) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. 0x4 still lies
            // inside the 0x7 mask, so every step of the next pass runs, and it is the only bit
            // that attaches the watchers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving during this pass
            // sets bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxName2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitle2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitle = false;


        if ((dirtyFlags & 0x7L) != 0) {


                // read !TextUtils.isEmpty(titleInput.getText())
                androidxDatabindingViewDataBindingSafeUnboxTitle2 = !TextUtils.isEmpty(titleInput.getText());
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitle2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxTitle = androidxDatabindingViewDataBindingSafeUnboxTitle2;
        }
        // Bit 0x10 is set only when the title has text, so the name is read only then, like a
        // short-circuit and. Example: an empty title sets 0x8, the name is skipped, and the submit
        // view ends up disabled.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !TextUtils.isEmpty(nameInput.getText())
                androidxDatabindingViewDataBindingSafeUnboxName2 = !TextUtils.isEmpty(nameInput.getText());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read (!TextUtils.isEmpty(nameInput.getText())) && (!TextUtils.isEmpty(titleInput.getText()))
                androidxDatabindingViewDataBindingSafeUnboxTitle = (androidxDatabindingViewDataBindingSafeUnboxName2) && (androidxDatabindingViewDataBindingSafeUnboxTitle);
        }
        // Only a full refresh attaches the watchers, so ordinary text changes do not attach them
        // again on each pass.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the submit button is enabled only while both inputs hold text
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxTitle);
        }
    }
}
