/*
 * Shows a publisher's profile. The user id from the "userId" string extra is loaded through
 * TaskViewModel, and each UserDetailBean delivered by its LiveData rewrites the name, phone, good
 * rate, address and deal count. Missing values fall back to empty text, a 100% good rate or a
 * hidden address row.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.model.UserDetailBean;

/**
 * 发布人信息
 */

public class PublisherActivity extends BaseActivity {
    public ImageView back;
    public TextView title_name;
    public TextView name;
    public TextView phone;
    public TextView tv_address;
    public TextView tv_goodRate;
    public TextView dealCount;

    public LinearLayout ll_address_title;
    public String userId;

    public TaskViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publisher;
    }

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_name.setText("发布人信息");
        userId = getIntent().getStringExtra("userId");

        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        // Long.parseLong needs the extra to be a decimal string; a null or non-numeric extra
        // throws NumberFormatException.
        viewModel.loadUserDetail(Long.parseLong(userId));
        viewModel.getUserDetail().observe(this, new Observer<UserDetailBean>() {
            @Override
            public void onChanged(UserDetailBean detail) {
                name.setText(detail.getRealName() == null ? "" : "姓名：" + detail.getRealName());
                phone.setText(detail.getPhone() == null ? "" : detail.getPhone());
                // TextUtils.isEmpty treats null and "" alike, so either one shows 好评率：100%; a rate
                // of "98.5" shows 好评率：98.5%.
                if (TextUtils.isEmpty(detail.getGoodRate())) {
                    tv_goodRate.setText("好评率：100%");
                } else {
                    tv_goodRate.setText("好评率：" + detail.getGoodRate() + "%");
                }
                // The title row and the value are hidden or shown together, so the label never
                // appears without an address.
                if (TextUtils.isEmpty(detail.getAddress())) {
                    tv_address.setVisibility(View.GONE);
                    ll_address_title.setVisibility(View.GONE);
                } else {
                    ll_address_title.setVisibility(View.VISIBLE);
                    tv_address.setVisibility(View.VISIBLE);
                    tv_address.setText(detail.getAddress());
                }
                dealCount.setText("成交量： " + detail.getDealCount() + "单");
            }
        });
    }
}
