/*
 * Fills the seven view fields of PayBackMoneyActivity from the inflated layout by id. Each lookup
 * throws when the id is missing or the view is not of the requested type, and unbind clears
 * nothing.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PayBackMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Field names match the ids one to one, so renaming an id in the layout means changing both
     * the R.id constant and the field description string here.
     */
    public PayBackMoneyActivity_ViewBinding(PayBackMoneyActivity payBackMoneyActivity, View source) {
        payBackMoneyActivity.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        payBackMoneyActivity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        payBackMoneyActivity.pay_back = Utils.findRequiredViewAsType(source, R.id.pay_back, "field 'pay_back'", TextView.class);
        payBackMoneyActivity.principal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'principal'", TextView.class);
        payBackMoneyActivity.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
        payBackMoneyActivity.delayAmount = Utils.findRequiredViewAsType(source, R.id.delayAmount, "field 'delayAmount'", TextView.class);
        payBackMoneyActivity.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
