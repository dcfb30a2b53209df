package obtedex.com.obtedex.ui.activity;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.base.BaseActivity;
import app.viewmodel.FinanceViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.FinanceCountBean;

/**
 * Repayment plan for a loan being applied for: the server's schedule for the amount, number of
 * repayments and repayment type chosen on the form.
 */
public class FinanceDialogActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_text;
    }

    @Override
    public void initView() {
        TextView content = findViewById(R.id.content);
        String amount = getIntent().getStringExtra("amount");
        FinanceViewModel viewModel = ViewModelProviders.of(this).get(FinanceViewModel.class);
        viewModel.getFinanceCountList().observe(this, list -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            StringBuilder text = new StringBuilder("申请金额：" + amount + "元\n");
            for (FinanceCountBean row : list) {
                text.append(format.format(new Date(row.getRepayTime()))).append("  本金 ").append(row.getPrincipal())
                        .append("  利息 ").append(row.getInterest()).append("  合计 ").append(row.getAmount()).append('\n');
            }
            content.setText(text);
        });
        // The view model's arguments go out as months, amount and repayType (FinanceApi.getFinanceDetailList)
        viewModel.loadFinanceCount(Integer.parseInt(getIntent().getStringExtra("repayTimes")), Double.parseDouble(amount),
                Integer.parseInt(getIntent().getStringExtra("repayType")));
    }
}
