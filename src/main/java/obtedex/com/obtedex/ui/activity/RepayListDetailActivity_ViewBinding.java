/*
 * Binds every view the repayment detail screen uses onto public fields of RepayListDetailActivity,
 * straight after its layout is inflated. All lookups run once, inside the constructor, against the
 * root view passed in. Each one goes through ButterKnife's required-view helpers, which throw with
 * the quoted field description if the id is absent or the view has the wrong class. The activity
 * can therefore read any of these fields once binding has finished, and a layout change that drops
 * or retypes one of these ids fails at bind time rather than later.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obtedex.com.obtedex.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds no state of its own: everything it finds is written into the activity instance passed to
 * the constructor.
 */
public class RepayListDetailActivity_ViewBinding implements Unbinder {
    /**
     * Lookups run in source order, so the first missing or mistyped id stops binding and leaves
     * the later fields unset.
     */
    public RepayListDetailActivity_ViewBinding(RepayListDetailActivity repayListDetailActivity, View view) {
        repayListDetailActivity.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        repayListDetailActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        // Six numbered rows follow, each with an icon (img), a text divider (line), a status text
        // and a date text; the digit in the id is the row number, for example row 3 is img3,
        // line3, status3 and date3.
        repayListDetailActivity.img1 = Utils.findRequiredViewAsType(view, R.id.img1, "field 'img1'", ImageView.class);
        repayListDetailActivity.line1 = Utils.findRequiredViewAsType(view, R.id.line1, "field 'line1'", TextView.class);
        repayListDetailActivity.status1 = Utils.findRequiredViewAsType(view, R.id.status1, "field 'status1'", TextView.class);
        repayListDetailActivity.date1 = Utils.findRequiredViewAsType(view, R.id.date1, "field 'date1'", TextView.class);
        repayListDetailActivity.img2 = Utils.findRequiredViewAsType(view, R.id.img2, "field 'img2'", ImageView.class);
        repayListDetailActivity.line2 = Utils.findRequiredViewAsType(view, R.id.line2, "field 'line2'", TextView.class);
        repayListDetailActivity.status2 = Utils.findRequiredViewAsType(view, R.id.status2, "field 'status2'", TextView.class);
        repayListDetailActivity.date2 = Utils.findRequiredViewAsType(view, R.id.date2, "field 'date2'", TextView.class);
        repayListDetailActivity.img3 = Utils.findRequiredViewAsType(view, R.id.img3, "field 'img3'", ImageView.class);
        repayListDetailActivity.line3 = Utils.findRequiredViewAsType(view, R.id.line3, "field 'line3'", TextView.class);
        repayListDetailActivity.status3 = Utils.findRequiredViewAsType(view, R.id.status3, "field 'status3'", TextView.class);
        repayListDetailActivity.date3 = Utils.findRequiredViewAsType(view, R.id.date3, "field 'date3'", TextView.class);
        repayListDetailActivity.img4 = Utils.findRequiredViewAsType(view, R.id.img4, "field 'img4'", ImageView.class);
        repayListDetailActivity.line4 = Utils.findRequiredViewAsType(view, R.id.line4, "field 'line4'", TextView.class);
        repayListDetailActivity.status4 = Utils.findRequiredViewAsType(view, R.id.status4, "field 'status4'", TextView.class);
        repayListDetailActivity.date4 = Utils.findRequiredViewAsType(view, R.id.date4, "field 'date4'", TextView.class);
        repayListDetailActivity.img5 = Utils.findRequiredViewAsType(view, R.id.img5, "field 'img5'", ImageView.class);
        repayListDetailActivity.line5 = Utils.findRequiredViewAsType(view, R.id.line5, "field 'line5'", TextView.class);
        repayListDetailActivity.status5 = Utils.findRequiredViewAsType(view, R.id.status5, "field 'status5'", TextView.class);
        repayListDetailActivity.date5 = Utils.findRequiredViewAsType(view, R.id.date5, "field 'date5'", TextView.class);
        repayListDetailActivity.img6 = Utils.findRequiredViewAsType(view, R.id.img6, "field 'img6'", ImageView.class);
        repayListDetailActivity.line6 = Utils.findRequiredViewAsType(view, R.id.line6, "field 'line6'", TextView.class);
        repayListDetailActivity.status6 = Utils.findRequiredViewAsType(view, R.id.status6, "field 'status6'", TextView.class);
        repayListDetailActivity.date6 = Utils.findRequiredViewAsType(view, R.id.date6, "field 'date6'", TextView.class);
        // Container layouts view1 to view6, one per numbered row, matched by the same digit as the
        // row's icon and texts.
        repayListDetailActivity.view1 = Utils.findRequiredViewAsType(view, R.id.view1, "field 'view1'", LinearLayout.class);
        repayListDetailActivity.view2 = Utils.findRequiredViewAsType(view, R.id.view2, "field 'view2'", LinearLayout.class);
        repayListDetailActivity.view3 = Utils.findRequiredViewAsType(view, R.id.view3, "field 'view3'", LinearLayout.class);
        repayListDetailActivity.view4 = Utils.findRequiredViewAsType(view, R.id.view4, "field 'view4'", LinearLayout.class);
        repayListDetailActivity.view5 = Utils.findRequiredViewAsType(view, R.id.view5, "field 'view5'", LinearLayout.class);
        repayListDetailActivity.view6 = Utils.findRequiredViewAsType(view, R.id.view6, "field 'view6'", LinearLayout.class);
        // Per-row amount texts, numbered the same way as the rows above.
        repayListDetailActivity.amount1 = Utils.findRequiredViewAsType(view, R.id.amount1, "field 'amount1'", TextView.class);
        repayListDetailActivity.amount2 = Utils.findRequiredViewAsType(view, R.id.amount2, "field 'amount2'", TextView.class);
        repayListDetailActivity.amount3 = Utils.findRequiredViewAsType(view, R.id.amount3, "field 'amount3'", TextView.class);
        repayListDetailActivity.amount4 = Utils.findRequiredViewAsType(view, R.id.amount4, "field 'amount4'", TextView.class);
        repayListDetailActivity.amount5 = Utils.findRequiredViewAsType(view, R.id.amount5, "field 'amount5'", TextView.class);
        repayListDetailActivity.amount6 = Utils.findRequiredViewAsType(view, R.id.amount6, "field 'amount6'", TextView.class);
        // Per-row go_repay texts; they are bound only as TextViews here, and no click handler is
        // attached in this binding.
        repayListDetailActivity.go_repay1 = Utils.findRequiredViewAsType(view, R.id.go_repay1, "field 'go_repay1'", TextView.class);
        repayListDetailActivity.go_repay2 = Utils.findRequiredViewAsType(view, R.id.go_repay2, "field 'go_repay2'", TextView.class);
        repayListDetailActivity.go_repay3 = Utils.findRequiredViewAsType(view, R.id.go_repay3, "field 'go_repay3'", TextView.class);
        repayListDetailActivity.go_repay4 = Utils.findRequiredViewAsType(view, R.id.go_repay4, "field 'go_repay4'", TextView.class);
        repayListDetailActivity.go_repay5 = Utils.findRequiredViewAsType(view, R.id.go_repay5, "field 'go_repay5'", TextView.class);
        repayListDetailActivity.go_repay6 = Utils.findRequiredViewAsType(view, R.id.go_repay6, "field 'go_repay6'", TextView.class);
        // Single explanation text below the rows.
        repayListDetailActivity.tv_explain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        // Two alternative containers, access_view and fail_view, each bound as a LinearLayout.
        repayListDetailActivity.access_view = Utils.findRequiredViewAsType(view, R.id.access_view, "field 'access_view'", LinearLayout.class);
        repayListDetailActivity.fail_view = Utils.findRequiredViewAsType(view, R.id.fail_view, "field 'fail_view'", LinearLayout.class);
        // Summary texts for principal, interest, amount, loan time, update time and status name,
        // each bound as a TextView.
        repayListDetailActivity.principal = Utils.findRequiredViewAsType(view, R.id.principal, "field 'principal'", TextView.class);
        repayListDetailActivity.interest = Utils.findRequiredViewAsType(view, R.id.interest, "field 'interest'", TextView.class);
        repayListDetailActivity.amount = Utils.findRequiredViewAsType(view, R.id.amount, "field 'amount'", TextView.class);
        repayListDetailActivity.loanTime = Utils.findRequiredViewAsType(view, R.id.loanTime, "field 'loanTime'", TextView.class);
        repayListDetailActivity.updatetime = Utils.findRequiredViewAsType(view, R.id.updatetime, "field 'updatetime'", TextView.class);
        repayListDetailActivity.statusname = Utils.findRequiredViewAsType(view, R.id.statusname, "field 'statusname'", TextView.class);
        // totalview is a LinearLayout, while line_total on the next line is bound without a type
        // check.
        repayListDetailActivity.totalview = Utils.findRequiredViewAsType(view, R.id.totalview, "field 'totalview'", LinearLayout.class);
        // Uses findRequiredView instead of findRequiredViewAsType, so any View subclass is
        // accepted for line_total and the field must be declared with a type that accepts a plain
        // View.
        repayListDetailActivity.line_total = Utils.findRequiredView(view, R.id.line_total, "field 'line_total'");
        // Status name, time and reason texts that belong with the access_view and fail_view
        // containers bound above.
        repayListDetailActivity.access_status_name = Utils.findRequiredViewAsType(view, R.id.access_status_name, "field 'access_status_name'", TextView.class);
        repayListDetailActivity.access_time = Utils.findRequiredViewAsType(view, R.id.access_time, "field 'access_time'", TextView.class);
        repayListDetailActivity.reason_des = Utils.findRequiredViewAsType(view, R.id.reason_des, "field 'reason_des'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
