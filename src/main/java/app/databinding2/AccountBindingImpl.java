/*
 * Binds one CusUserAccount to an account row: the check flag drives the logo's visibility, the
 * type goes to a status-icon adapter for the arrow view, and the bank name and last four card
 * digits become the two texts. setAccount and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and writes all four
 * views. The account itself is not observed, so edits inside it appear only after setAccount or
 * invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.CusUserAccount;

public class AccountBindingImpl extends AbstractAccountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds the views only through their binding tags, not through ids.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    public AccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root ConstraintLayout at index 0 and the four bound views at indices 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the logo and slot 1 the arrow; the local field count is 0 because nothing
        // in the account is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the binding tags that mapBindings used to find these views.
        this.logoView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameView.setTag(null);
        this.cardNumberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setAccount during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = null;
        int logoViewIntVISIBLEAccountCheckIntGONE0 = 0;
        String bankNameText = null;
        String accountCardNoLength = null;
        boolean androidDatabindingViewDataBindingSafeUnboxAccountCheck1 = false;
        String cardNumberText = null;
        String accountBankCardNoSubstringAccountCardNoLengthMinus4 = null;
        int accountBankCardNoLength2 = 0;
        Boolean accountCheck = null;
        String accountBankNameTextViewBindingAdaptersStringConcatenationAccountBankNameTextViewBindingAdapters3 = null;
        CusUserAccount account = mAccount;
        if ((dirtyFlags & 0x3L) != 0) {

            if (account != null) {
                // read account.getType()
                type = account.getType();
                // read account.getBankCardNo()
                accountCardNoLength = account.getBankCardNo();
                // read account.getBankName()
                bankNameText = account.getBankName();
                // read account.getCheck()
                accountCheck = account.getCheck();
            }


            if (accountCardNoLength != null) {
                // read account.getBankCardNo().length()
                accountBankCardNoLength2 = accountCardNoLength.length();
            }


            // safeUnbox turns a null check into false, so the logo is GONE when the account or its
            // check flag is null.
            androidDatabindingViewDataBindingSafeUnboxAccountCheck1 = ViewDataBinding.safeUnbox(accountCheck);
            // read account.getBankCardNo().length() - 4
            accountBankCardNoLength2 -= 4;


            if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxAccountCheck1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (account.getCheck()) ? (View.VISIBLE) : (View.GONE)
            logoViewIntVISIBLEAccountCheckIntGONE0 = ((androidDatabindingViewDataBindingSafeUnboxAccountCheck1) ? (View.VISIBLE) : (View.GONE));


            if (accountCardNoLength != null) {
                // read account.getBankCardNo().substring(account.getBankCardNo().length() - 4)
                accountBankCardNoSubstringAccountCardNoLengthMinus4 = accountCardNoLength.substring(accountBankCardNoLength2);
            }


            // read ("尾号:") + (account.getBankCardNo().substring(account.getBankCardNo().length() - 4))
            accountBankNameTextViewBindingAdaptersStringConcatenationAccountBankNameTextViewBindingAdapters3 = ("尾号:") + (accountBankCardNoSubstringAccountCardNoLengthMinus4);


            // read (("尾号:") + (account.getBankCardNo().substring(account.getBankCardNo().length() - 4))) + (" 储蓄卡")
            cardNumberText = (accountBankNameTextViewBindingAdaptersStringConcatenationAccountBankNameTextViewBindingAdapters3) + (" 储蓄卡");
        }
        // 0x3 is the account bit or the full-invalidate bit; only then are the views rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            this.logoView.setVisibility(logoViewIntVISIBLEAccountCheckIntGONE0);

            app.ui.BindingAdapters.setStatusIcon(this.arrowView,type);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameView, bankNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberView, cardNumberText);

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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the binding variable id of the account
        if (12 == variableId) {
            setAccount((CusUserAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers nothing for change callbacks.
        return false;
    }
    public void setAccount(CusUserAccount Account) {
        this.mAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
