package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PayBackAllMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Assigns every view field the activity reads in initView. Each id has to be present in the
     * layout returned by getLayoutId.
     */
    public PayBackAllMoneyActivity_ViewBinding(PayBackAllMoneyActivity payBackAllMoneyActivity, View source) {
        payBackAllMoneyActivity.title_name = Utils.findRequiredViewAsType(source, 2131298083, "field 'title_name'", TextView.class);
        payBackAllMoneyActivity.back = Utils.findRequiredViewAsType(source, 2131296476, "field 'back'", ImageView.class);
        payBackAllMoneyActivity.pay_back = Utils.findRequiredViewAsType(source, 2131297475, "field 'pay_back'", TextView.class);
        payBackAllMoneyActivity.principal = Utils.findRequiredViewAsType(source, 2131297518, "field 'principal'", TextView.class);
        payBackAllMoneyActivity.interest = Utils.findRequiredViewAsType(source, 2131297098, "field 'interest'", TextView.class);
        payBackAllMoneyActivity.amount = Utils.findRequiredViewAsType(source, 2131296427, "field 'amount'", TextView.class);
        payBackAllMoneyActivity.loanTime = Utils.findRequiredViewAsType(source, 2131297274, "field 'loanTime'", TextView.class);
        payBackAllMoneyActivity.updatetime = Utils.findRequiredViewAsType(source, 2131298179, "field 'updatetime'", TextView.class);
        payBackAllMoneyActivity.statusname = Utils.findRequiredViewAsType(source, 2131297804, "field 'statusname'", TextView.class);
        payBackAllMoneyActivity.access_view = Utils.findRequiredViewAsType(source, 2131296284, "field 'access_view'", LinearLayout.class);
        payBackAllMoneyActivity.fail_view = Utils.findRequiredViewAsType(source, 2131296893, "field 'fail_view'", LinearLayout.class);
        payBackAllMoneyActivity.access_status_name = Utils.findRequiredViewAsType(source, 2131296282, "field 'access_status_name'", TextView.class);
        payBackAllMoneyActivity.access_time = Utils.findRequiredViewAsType(source, 2131296283, "field 'access_time'", TextView.class);
        payBackAllMoneyActivity.reason_des = Utils.findRequiredViewAsType(source, 2131297606, "field 'reason_des'", TextView.class);
        // totalview and line_total are the rows hidden while a repayment is under review.
        payBackAllMoneyActivity.totalview = Utils.findRequiredViewAsType(source, 2131298096, "field 'totalview'", LinearLayout.class);
        // line_total is declared as a plain View, so it goes through Utils.findRequiredView without a class
        // argument.
        payBackAllMoneyActivity.line_total = Utils.findRequiredView(source, 2131297188, "field 'line_total'");
    }

    @Override
    public void unbind() {
    }
}
