/*
 * Shows one transaction row from a LogUserTransactionResponse.DataBean. setTransaction stores the
 * entry, sets dirty bit 1 and requests a rebind, and executeBindings writes the balance line,
 * signed amount, date and type name. No observable fields are registered, so onFieldChange never
 * marks anything, and changes inside the entry appear only after another setTransaction or
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.LogUserTransactionResponse;

public class TransactionItemBinding extends AbstractTransactionItemBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; mapBindings fills all five slots.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 3 and 1 go to the title, amount, time and type views; slot 0 is the root
        // layout.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountView.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full bind and bit 1 marks a new transaction; mask 3 in
            // executeBindings covers both.
            this.mDirtyFlags = 2;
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
        // Variable id 12 is the transaction; any other id returns false.
        if (12 != variableId) {
            variableSet = false;
        } else {
            setTransaction((LogUserTransactionResponse.DataBean) variable);
        }
        return variableSet;
    }

    public void setTransaction(LogUserTransactionResponse.DataBean Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        LogUserTransactionResponse.DataBean transaction;
        long dirtyFlags;
        float transactionBalance = 0.0f;
        String transactionTypeName = null;
        boolean absoluteComparisonBalance0 = false;
        String stringValueTransactionBalance1TransactionBalance0 = null;
        int transactionBalanceFLOATCompareTo0FLOATCompareToGONEVISIBLE = 0;
        long transactionCreateTime = 0;
        float transactionAmount = 0.0f;
        synchronized (this) {
            // Snapshot and clear the bits under the lock, so a change during binding schedules
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        transaction = this.mTransaction;
        if ((dirtyFlags & 3) != 0) {
            // A null transaction leaves amount, balance and time at 0 and the type name null.
            if (transaction != null) {
                transactionAmount = transaction.getAmount();
                transactionTypeName = transaction.getTypeName();
                transactionBalance = transaction.getBalance();
                transactionCreateTime = transaction.getCreateTime();
            }
            // Only a strictly positive balance shows titleView; a zero or negative balance hides
            // it, although its text is still set.
            absoluteComparisonBalance0 = transactionBalance > 0.0f;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= absoluteComparisonBalance0 ? 8 : 4;
            }
            // The text is built as fixed prefix + balance + unit suffix, so a balance of 35.5
            // reads "余额： 35.5元".
            stringValueTransactionBalance1TransactionBalance0 = "余额： " + transactionBalance;
            transactionBalanceFLOATCompareTo0FLOATCompareToGONEVISIBLE = absoluteComparisonBalance0 ? View.VISIBLE : View.GONE;
            stringValueTransactionBalance1TransactionBalance0 = stringValueTransactionBalance1TransactionBalance0 + "元";
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringValueTransactionBalance1TransactionBalance0);
            this.titleView.setVisibility(transactionBalanceFLOATCompareTo0FLOATCompareToGONEVISIBLE);
            // The sign and date formatting rules live in BindingAdapters; this method only passes
            // the raw numbers.
            BindingAdapters.setSignedValue(this.amountView, transactionAmount);
            BindingAdapters.setDateText(this.timeView, transactionCreateTime);
            TextViewBindingAdapter.setText(this.typeView, transactionTypeName);
        }
    }
}
