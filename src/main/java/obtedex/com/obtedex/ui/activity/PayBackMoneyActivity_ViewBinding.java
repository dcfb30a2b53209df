package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PayBackMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Uses the same ids as PayBackAllMoneyActivity_ViewBinding for title, back, pay button,
     * principal, interest and amount. delayAmount is bound only here.
     */
    public PayBackMoneyActivity_ViewBinding(PayBackMoneyActivity payBackMoneyActivity, View source) {
        payBackMoneyActivity.title_name = Utils.findRequiredViewAsType(source, 2131298083, "field 'title_name'", TextView.class);
        payBackMoneyActivity.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
        payBackMoneyActivity.pay_back = Utils.findRequiredViewAsType(source, 2131297475, "field 'pay_back'", TextView.class);
        payBackMoneyActivity.principal = Utils.findRequiredViewAsType(source, 2131297518, "field 'principal'", TextView.class);
        payBackMoneyActivity.interest = Utils.findRequiredViewAsType(source, 2131297098, "field 'interest'", TextView.class);
        payBackMoneyActivity.delayAmount = Utils.findRequiredViewAsType(source, 2131296770, "field 'delayAmount'", TextView.class);
        payBackMoneyActivity.amount = Utils.findRequiredViewAsType(source, 2131296427, "field 'amount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
