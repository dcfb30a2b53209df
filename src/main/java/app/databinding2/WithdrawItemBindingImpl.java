/*
 * Fills a row with the time, amount, card number and status of one CusUserWithdraw. The object is
 * not observable, so setWithdraw stores it and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings reads the fields once when either bit is set and writes all four views together.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.model.CusUserWithdraw;

public class WithdrawItemBindingImpl extends WithdrawItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view, the root at 0 and the four texts at 1 to 4, is found through its
     * layout tag rather than an id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so hasPendingBindings is true until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    public long  dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    public WithdrawItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WithdrawItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 gives no observable slots, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.cardText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is accepted and cast to CusUserWithdraw; the loan order row uses the same id for
        // its item.
        if (12 == variableId) {
            setWithdraw((CusUserWithdraw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdraw(@Nullable CusUserWithdraw Withdraw) {
        // Only the reference is stored; changes inside the object need another setWithdraw call or
        // invalidateAll to show.
        this.withdraw = Withdraw;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so an update arriving mid-bind queues a new pass.
            this.dirtyFlags = 0;
        }
        long withdrawCreateTime = 0;
        java.lang.String cardTextAndroidStringWithdrawCardNoWithdrawCardno = null;
        java.lang.String amountTextAndroidStringAmountMoneyWithdrawAmount = null;
        java.lang.String withdrawStatus = null;
        CusUserWithdraw withdraw = this.withdraw;
        java.lang.String withdrawCardno = null;
        float withdrawAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null withdraw leaves amount and create time at 0, and status and card number
                // null.
                if (withdraw != null) {
                    // read withdraw.amount
                    withdrawAmount = withdraw.getAmount();
                    // read withdraw.status
                    withdrawStatus = withdraw.getStatus();
                    // read withdraw.cardno
                    withdrawCardno = withdraw.getCardno();
                    // read withdraw.createTime
                    withdrawCreateTime = withdraw.getCreateTime();
                }

                // Amount is passed as a float to format resource R.string.amount_money, the same one the loan
                // order row uses.
                amountTextAndroidStringAmountMoneyWithdrawAmount = amountText.getResources().getString(R.string.amount_money, (withdrawAmount));
                // "银行卡号：" + withdraw.cardno
                cardTextAndroidStringWithdrawCardNoWithdrawCardno = "银行卡号：" + withdrawCardno;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Time goes through an app helper with the raw long; unlike the loan order row, it
            // uses setDateTimeText.
            BindingAdapters.setDateTimeText(this.timeText, withdrawCreateTime);
            TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringAmountMoneyWithdrawAmount);
            TextViewBindingAdapter.setText(this.cardText, cardTextAndroidStringWithdrawCardNoWithdrawCardno);
            // A null status is passed straight to setText.
            TextViewBindingAdapter.setText(this.statusText, withdrawStatus);
        }
    }
}
