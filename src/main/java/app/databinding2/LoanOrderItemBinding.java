/*
 * Declares an abstract binding for a row of six text views that show one
 * LoanOrderListResponse.DataBean, with the entry held in the nullable item field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.LoanOrderListResponse;

public abstract class LoanOrderItemBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView idCardText;
    public final TextView phoneText;
    public final TextView statusText;
    /**
     * Plain field, not observed: changes inside the entry show only after setItem is called again.
     */
    @Nullable
    public LoanOrderListResponse.DataBean item;
    public LoanOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText, TextView avaAmountText, TextView nameText, TextView idCardText
        , TextView phoneText, TextView statusText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        // timeText is filled from the avaAmountText argument; the final timeText parameter is not
        // stored in any field.
        this.timeText = avaAmountText;
        this.nameText = nameText;
        this.idCardText = idCardText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

}
