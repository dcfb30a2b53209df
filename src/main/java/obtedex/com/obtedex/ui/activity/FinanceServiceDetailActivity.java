/*
 * Shows one finance record as plain text in a single TextView. The observer is registered first
 * and the record named by the id extra is requested after it. Each loaded detail replaces the
 * whole text with applicant, phone, principal, interest, service charge, months, both status
 * names, repayment time, emergency phone and remark, one per line.
 */
package obtedex.com.obtedex.ui.activity;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.viewmodel.FinanceViewModel;

import obtedex.com.obtedex.R;

/**
 * One finance (loan) record of the user, loaded by the "id" extra.
 */
public class FinanceServiceDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_text;
    }

    @Override
    public void initView() {
        TextView content = findViewById(R.id.content);
        FinanceViewModel viewModel = ViewModelProviders.of(this).get(FinanceViewModel.class);
        viewModel.getFinanceServiceDetail().observe(this, detail -> content.setText(
                "申请人：" + detail.getRealName() + "\n电话：" + detail.getPhone()
                        + "\n本金：" + detail.getPrincipal() + "\n利息：" + detail.getInterest()
                        + "\n服务费：" + detail.getServiceCharge() + "\n期数：" + detail.getMonths()
                        + "\n审核状态：" + detail.getCheckStatusName() + "\n还款状态：" + detail.getRepayStatusName()
                        + "\n还款时间：" + detail.getRepayTime() + "\n紧急联系电话：" + detail.getUrgentPhone()
                        + "\n备注：" + detail.getReason()));
        viewModel.loadFinanceServiceDetail(getIntent().getStringExtra("id"));
    }
}
