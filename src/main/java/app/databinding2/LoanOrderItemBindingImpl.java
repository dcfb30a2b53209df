/*
 * Fills a row of text views from one LoanOrderListResponse.DataBean: amount, creation time, name,
 * masked ID number, phone, and a status name whose text color comes from the entry. The entry is a
 * plain object, not an observable, so the row updates only when setItem stores a new one and sets
 * dirty bit 0x1; invalidateAll sets 0x2. executeBindings reads every field once under the 0x3 mask
 * and formats the amount and phone from string resources. It then writes all six views together.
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
import obtedex.com.obtedex.model.LoanOrderListResponse;

public class LoanOrderItemBindingImpl extends LoanOrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id textView2 lands at bindings[7]; the other seven come from layout tags.
        sViewsWithIds.put(R.id.textView2, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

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

    public LoanOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LoanOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.idCardText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; a value of another type for that id fails the cast
        // with ClassCastException.
        if (12 == variableId) {
            setItem((LoanOrderListResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LoanOrderListResponse.DataBean Item) {
        // No registration happens because the entry is not observable; after mutating it, setItem
        // has to be called again to refresh the row.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(12) tells listeners on this binding that the item variable
        // changed, before the rebind request.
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
            // Snapshot and clear under the lock, so updates arriving during the bind schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String phoneTextAndroidStringUserMobileItemPhone = null;
        float itemPrincipal = 0;
        java.lang.String amountTextAndroidStringAmountMoneyItemPrincipal = null;
        int statusTextColor = 0;
        int itemStateColor = 0;
        long itemCreateTime = 0;
        LoanOrderListResponse.DataBean item = this.item;
        java.lang.String itemPhone = null;
        java.lang.String itemRealName = null;
        java.lang.String itemIdCardNo = null;
        java.lang.String itemLoanStatusName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the strings null and principal, create time and stateColor at
                // 0. A non-zero stateColor is passed to getColor, so it is read as a color resource
                // id, not a packed color.
                if (item != null) {
                    // read item.idCardNo
                    itemIdCardNo = item.getIdCardNo();
                    // read item.stateColor
                    itemStateColor = item.getStateColor();
                    // read item.loanStatusName
                    itemLoanStatusName = item.getLoanStatusName();
                    // read item.principal
                    itemPrincipal = item.getPrincipal();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.realName
                    itemRealName = item.getRealName();
                }

                // resolve item.stateColor against the root view's context
                if (itemStateColor != 0) {
                    // Example: a stateColor holding a color resource id yields that color for the
                    // current theme; 0 skips the lookup and leaves statusTextColor at 0.
                    statusTextColor = getRoot().getContext().getColor(itemStateColor);
                }

                // Principal is passed as a float to format resource R.string.amount_money. The phone goes
                // through R.string.contact_phone.
                amountTextAndroidStringAmountMoneyItemPrincipal = amountText.getResources().getString(R.string.amount_money, (itemPrincipal));
                phoneTextAndroidStringUserMobileItemPhone = phoneText.getResources().getString(R.string.contact_phone, (itemPhone));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six writes sit under the same 0x3 mask as the reads, so the values computed
            // above are never stale defaults.
            TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringAmountMoneyItemPrincipal);
            // Creation time and ID number go through app helpers rather than plain setText, taking
            // the raw long and the raw string.
            BindingAdapters.setDateText(this.timeText, itemCreateTime);
            TextViewBindingAdapter.setText(this.nameText, itemRealName);
            BindingAdapters.setMaskedText(this.idCardText, itemIdCardNo);
            TextViewBindingAdapter.setText(this.phoneText, phoneTextAndroidStringUserMobileItemPhone);
            TextViewBindingAdapter.setText(this.statusText, itemLoanStatusName);
            // With a zero statusTextColor, setTextColor receives 0, which is the fully transparent
            // color value.
            this.statusText.setTextColor(statusTextColor);
        }
    }
}
