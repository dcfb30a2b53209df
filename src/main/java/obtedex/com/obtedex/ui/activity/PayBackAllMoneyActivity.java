/*
 * Shows one repayment record, loaded by id through RepayViewModel, and lets the user pay it off in
 * one go. The id comes from the "repayId" intent extra. Each detail update picks one of three
 * binders by check status, filling either the status and reason panel or the amount panel. The pay
 * button is shown only for check status 2 with repay status 1; a click on it asks the view model
 * to pay by the loaded record's id. Any remind-result event shows a toast and closes the screen.
 * Amounts are summed with BigDecimal and dates are printed as yyyy-MM-dd.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.RepayViewModel;

import obtedex.com.obtedex.model.RepayDetailData;

/**
 * 一次性还清
 */

public class PayBackAllMoneyActivity extends BaseActivity {
    public TextView title_name;
    public LinearLayout access_view;
    public LinearLayout fail_view;
    public LinearLayout totalview;
    public ImageView back;
    public TextView pay_back;
    public TextView principal;
    public TextView interest;
    public TextView amount;
    public TextView loanTime;
    public TextView reason_des;
    public TextView updatetime;
    public TextView statusname;
    public TextView access_status_name;
    public TextView access_time;
    public View line_total;

    /**
     * Raw "repayId" extra. It must be a decimal integer string, since Integer.parseInt throws
     * NumberFormatException on null or any other text.
     */
    public String repayId;

    /**
     * Holds the last record delivered by the detail observer; the binders and the pay click read
     * it, so they rely on that observer having run.
     */
    public RepayDetailData repayDetail;
    public RepayViewModel repayViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_back_all_money;
    }

    @Override
    public void initView() {
        title_name.setText("随借随还还款");
        back.setOnClickListener(v -> finish());

        repayId = getIntent().getStringExtra("repayId");
        repayViewModel = ViewModelProviders.of(this).get(RepayViewModel.class);
        repayViewModel.getRepayResult().observe(this, result -> ToastUtils.showShort(result.getMsg()));
        // Loading before observing still works, because LiveData hands its latest value to an
        // observer as soon as it is registered with an active owner.
        repayViewModel.loadRepayDetail(Integer.parseInt(repayId));
        repayViewModel.getRepayDetailData().observe(this, new androidx.lifecycle.Observer<RepayDetailData>() {
            @Override
            public void onChanged(RepayDetailData data) {
                repayDetail = data;
                // Status 3 uses fail_view with the status name, update date and reason; status 1
                // uses the reviewing layout; every other value, including 2, uses the full detail
                // layout.
                if (repayDetail.getCheckStatus() == 3) {
                    fail_view.setVisibility(View.VISIBLE);
                    access_view.setVisibility(View.GONE);
                    bindAccessFields();
                } else if (repayDetail.getCheckStatus() == 1) {
                    fail_view.setVisibility(View.GONE);
                    access_view.setVisibility(View.VISIBLE);
                    bindReviewingFields();
                } else {
                    fail_view.setVisibility(View.GONE);
                    access_view.setVisibility(View.VISIBLE);
                    bindDetailFields();
                }
                // Visibility is recomputed on every update, so a refreshed record that leaves
                // status 2 with repay status 1 hides the button again.
                if (repayDetail.getCheckStatus() == 2 && repayDetail.getRepayStatus() == 1) {
                    pay_back.setVisibility(View.VISIBLE);
                } else {
                    pay_back.setVisibility(View.GONE);
                }
            }
        });
        pay_back.setOnClickListener(v -> repayViewModel.payRepay(Integer.parseInt(repayDetail.getId())));
        repayViewModel.getRemindResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.pay_back_success);
            finish();
        });
    }

    public final void bindDetailFields() {
        // Principal is formatted to two decimals while interest is shown as received: principal
        // "1000" and interest "12.5" display "1000.00元" and "12.5元", with a total of "1012.50元".
        String principal2 = String.format("%.2f", Double.valueOf(repayDetail.getPrincipal()));
        principal.setText(principal2 + "元");
        String interest2 = repayDetail.getInterest();
        interest.setText(interest2 + "元");
        String money = String.format("%.2f", sumAmounts(Double.valueOf(repayDetail.getPrincipal()), Double.parseDouble(repayDetail.getInterest())));//两个浮点型相加
        amount.setText(money + "元");
        updatetime.setText(formatDate(repayDetail.getUpdateTime()));
        loanTime.setText(formatDate(repayDetail.getLoanTime()));
        statusname.setText(repayDetail.getCheckStatusName());
    }

    public final void bindReviewingFields() {
        String principal2 = String.format("%.2f", Double.valueOf(repayDetail.getPrincipal()));
        principal.setText(principal2 + "元");
        String interest2 = repayDetail.getInterest();
        interest.setText(interest2 + "元");
        String money = String.format("%.2f", sumAmounts(Double.valueOf(repayDetail.getPrincipal()), Double.parseDouble(repayDetail.getInterest())));//两个浮点型相加
        amount.setText(money + "元");
        // The total is still computed and set, but its row, container and divider are hidden while
        // the record is under review.
        amount.setVisibility(View.GONE);
        totalview.setVisibility(View.GONE);
        updatetime.setText(formatDate(repayDetail.getUpdateTime()));
        // A loan time of 0 shows a notice instead of the epoch date that formatDate would print
        // for zero.
        if (repayDetail.getLoanTime() == 0)
            loanTime.setText("管理员审核通过之后放款！");
        else
            loanTime.setText(formatDate(repayDetail.getLoanTime()));
        statusname.setText("审核中");
        line_total.setVisibility(View.GONE);
    }

    public final void bindAccessFields() {
        access_status_name.setText(repayDetail.getCheckStatusName());
        access_time.setText(formatDate(repayDetail.getUpdateTime()));
        reason_des.setText(repayDetail.getReason());
    }

    /**
     * Each double goes through Double.toString into BigDecimal, so the decimal digits add exactly:
     * 0.1 and 0.2 give 0.3, where plain double addition gives 0.30000000000000004.
     */
    public static double sumAmounts(Double first, Double second) {
        BigDecimal bd1 = new BigDecimal(Double.toString(first));
        BigDecimal bd2 = new BigDecimal(Double.toString(second));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * Treats time as milliseconds since the epoch and prints only the date, in the device's
     * default time zone; a new formatter is built on each call.
     */
    public static String formatDate(long time) {
        Date date = new Date(time);  //注意date是你需要转换的时间，date为java.util.Date类型
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }
}
