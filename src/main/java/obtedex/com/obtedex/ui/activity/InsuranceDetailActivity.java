/*
 * Shows the staff member's name, phone and ID number straight from the intent extras, then the
 * cover loaded through the view model, and links to the upload screen. The cover is requested in
 * onResume rather than in initView, so it is loaded again on return from UploadInsuranceActivity.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.base.BaseActivity;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;

/**
 * Insurance page of one staff member: name, phone and ID number from the staff list, the cover
 * the backend holds (/api/user/getInsuranceStaffInfo), and the way to upload a proof of one's own
 * insurance (UploadInsuranceActivity).
 */
public class InsuranceDetailActivity extends BaseActivity {
    public ProjectViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_detail;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText("姓名：" + getIntent().getStringExtra("name")
                + "\n电话：" + getIntent().getStringExtra("phone")
                + "\n身份证号：" + getIntent().getStringExtra("id_number"));
        TextView cover = findViewById(R.id.insurance_type);
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        // Only insureStatus 2 counts as insured: the type and the end date are shown, with endTime
        // read as epoch milliseconds and formatted yyyy-MM-dd; every other status shows 未参保.
        viewModel.getInsuranceDetail().observe(this, detail -> cover.setText(detail.getInsureStatus() == 2
                ? detail.getInsureType() + "，有效期至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(detail.getEndTime()))
                : "未参保"));
        findViewById(R.id.insurance_upload).setOnClickListener(v -> {
            // The upload screen gets the same id, and the name under the key realName.
            Intent intent = new Intent(this, UploadInsuranceActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.putExtra("realName", getIntent().getStringExtra("name"));
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadInsuranceDetail(getIntent().getStringExtra("id"));
    }
}
