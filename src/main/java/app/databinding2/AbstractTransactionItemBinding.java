/*
 * Abstract binding for one transaction row, holding its four text views and the transaction entry
 * that TransactionItemBinding renders.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.LogUserTransactionResponse;

public abstract class AbstractTransactionItemBinding extends ViewDataBinding {
    public final TextView amountView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView typeView;
    public LogUserTransactionResponse.DataBean mTransaction;

    /**
     * Arguments arrive in the order title, amount, time, type, which differs from the field order;
     * TransactionItemBinding passes binding slots 2, 4, 3 and 1 in that order.
     */
    public AbstractTransactionItemBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleView, TextView amountView, TextView timeView, TextView typeView) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
        this.timeView = timeView;
        this.typeView = typeView;
    }
}
