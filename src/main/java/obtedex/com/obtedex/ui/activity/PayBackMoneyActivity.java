/*
 * Shows one instalment's principal, interest, delay amount and total from a RepayDetailListBean
 * passed as the serializable "id" extra, and confirms repayment through RepayViewModel. Any
 * confirm-result event shows a toast and closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.RepayViewModel;

import obtedex.com.obtedex.model.RepayDetailListBean;

/**
 * 分期还款
 */

public class PayBackMoneyActivity extends BaseActivity {
    public TextView title_name;
    public ImageView back;
    public TextView pay_back;
    public TextView principal;
    public TextView interest;
    public TextView delayAmount;
    public TextView amount;

    public RepayDetailListBean repayDetail;
    public RepayViewModel repayViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_back_money;
    }

    @Override
    public void initView() {
        title_name.setText("分期还款");
        back.setOnClickListener((View v) -> finish());

        repayViewModel = ViewModelProviders.of(this).get(RepayViewModel.class);
        // The "id" extra carries the whole bean, not an id. Its getId() string must parse as an
        // int for the pay click to work.
        repayDetail = (RepayDetailListBean) getIntent().getSerializableExtra("id");

        fillDetails();

        pay_back.setOnClickListener(v ->
                repayViewModel.confirmRepay(Integer.parseInt(repayDetail.getId())));
        repayViewModel.getConfirmResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.pay_back_success);
            finish();
        });
    }

    public final void fillDetails() {
        // Prefixing "" converts each getter's value to a String by concatenation, so a numeric
        // value prints as a number instead of reaching setText's int overload, which takes a
        // resource id.
        principal.setText("" + repayDetail.getPrincipal());
        interest.setText("" + repayDetail.getInterest());
        delayAmount.setText("" + repayDetail.getDelayAmount());
        amount.setText("" + repayDetail.getAmount());
    }
}
