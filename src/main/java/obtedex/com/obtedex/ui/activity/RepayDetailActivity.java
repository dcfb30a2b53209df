/*
 * Loads one repay record by the repayId string extra and keeps it in repayDetail when the view
 * model publishes it; any repay result message is shown as a short toast.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import app.viewmodel.RepayViewModel;
import app.base.BaseActivity;

import obtedex.com.obtedex.model.RepayDetailData;

/**
 * 我的白条--白条详情
 */
 public class RepayDetailActivity extends BaseActivity {
    public TextView title_name;
    public ImageView back;
    public RepayViewModel repayViewModel;
    public String repayId;
    public RepayDetailData repayDetail;
    @Override
    public int getLayoutId() {
        return R.layout.activity_repay_detail;
    }

    @Override
    public void initView() {
        title_name.setText("我的白条");
        back.setOnClickListener(v -> finish());
        repayId = getIntent().getStringExtra("repayId");
        repayViewModel = ViewModelProviders.of(this).get(RepayViewModel.class);
        repayViewModel.getRepayResult().observe(this, result -> ToastUtils.showShort(result.getMsg()));
        // Loading starts before the data observer is attached, but LiveData hands its latest value
        // to a new observer, so an early response is still delivered. A non-numeric repayId throws
        // here.
        repayViewModel.loadRepayDetail(Integer.parseInt(repayId));
        repayViewModel.getRepayDetailData().observe(this, new Observer<RepayDetailData>() {
            @Override
            public void onChanged(RepayDetailData repayDetailData) {
                repayDetail = repayDetailData;
            }
        });
    }
}
