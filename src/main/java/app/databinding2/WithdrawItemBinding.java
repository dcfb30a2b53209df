/*
 * Declares an abstract binding for a row of four text views, each stored under its own argument
 * name, plus a nullable CusUserWithdraw field that the subclass reads when it rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.CusUserWithdraw;

public abstract class WithdrawItemBinding extends ViewDataBinding {
    public final TextView timeText;
    public final TextView amountText;
    public final TextView cardText;
    public final TextView statusText;
    /**
     * Not observed: changes inside the object show only after a new setWithdraw call.
     */
    @Nullable
    public CusUserWithdraw withdraw;
    public WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeText, TextView amountText, TextView cardText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.amountText = amountText;
        this.cardText = cardText;
        this.statusText = statusText;
    }

}
