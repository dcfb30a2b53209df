/*
 * Fills every view field of PayBackAllMoneyActivity from the inflated layout, with one text,
 * image, linear-layout or plain view lookup per id. Each lookup throws an exception naming the
 * field when the id is absent or the view has another type.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PayBackAllMoneyActivity_ViewBinding implements Unbinder {
    /**
     * source is the root view searched for each id; all sixteen fields of the activity are
     * assigned here.
     */
    public PayBackAllMoneyActivity_ViewBinding(PayBackAllMoneyActivity payBackAllMoneyActivity, View source) {
        payBackAllMoneyActivity.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        payBackAllMoneyActivity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        payBackAllMoneyActivity.pay_back = Utils.findRequiredViewAsType(source, R.id.pay_back, "field 'pay_back'", TextView.class);
        payBackAllMoneyActivity.principal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'principal'", TextView.class);
        payBackAllMoneyActivity.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
        payBackAllMoneyActivity.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        payBackAllMoneyActivity.loanTime = Utils.findRequiredViewAsType(source, R.id.loanTime, "field 'loanTime'", TextView.class);
        payBackAllMoneyActivity.updatetime = Utils.findRequiredViewAsType(source, R.id.updatetime, "field 'updatetime'", TextView.class);
        payBackAllMoneyActivity.statusname = Utils.findRequiredViewAsType(source, R.id.statusname, "field 'statusname'", TextView.class);
        // access_view, fail_view and totalview are containers whose visibility the activity
        // toggles, so they are typed as LinearLayout.
        payBackAllMoneyActivity.access_view = Utils.findRequiredViewAsType(source, R.id.access_view, "field 'access_view'", LinearLayout.class);
        payBackAllMoneyActivity.fail_view = Utils.findRequiredViewAsType(source, R.id.fail_view, "field 'fail_view'", LinearLayout.class);
        payBackAllMoneyActivity.access_status_name = Utils.findRequiredViewAsType(source, R.id.access_status_name, "field 'access_status_name'", TextView.class);
        payBackAllMoneyActivity.access_time = Utils.findRequiredViewAsType(source, R.id.access_time, "field 'access_time'", TextView.class);
        payBackAllMoneyActivity.reason_des = Utils.findRequiredViewAsType(source, R.id.reason_des, "field 'reason_des'", TextView.class);
        payBackAllMoneyActivity.totalview = Utils.findRequiredViewAsType(source, R.id.totalview, "field 'totalview'", LinearLayout.class);
        // line_total is declared as a plain View, so it goes through Utils.findRequiredView without a class
        // argument.
        payBackAllMoneyActivity.line_total = Utils.findRequiredView(source, R.id.line_total, "field 'line_total'");
    }

    /**
     * Empty body: nothing is released, and the bound fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
