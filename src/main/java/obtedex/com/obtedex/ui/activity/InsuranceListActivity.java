package obtedex.com.obtedex.ui.activity;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.InsuranceListBean;

/**
 * The staff who still need insurance (/api/user/needInsuranceStaffList), one line each.
 */
public class InsuranceListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_text;
    }

    @Override
    public void initView() {
        TextView content = findViewById(R.id.content);
        ProjectViewModel viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        viewModel.getInsuranceList().observe(this, list -> {
            StringBuilder text = new StringBuilder();
            for (InsuranceListBean staff : list) {
                text.append(staff.getRealName()).append("  ").append(staff.getPhone())
                        .append("  ").append(staff.getIdCardNo()).append('\n');
            }
            content.setText(text.length() == 0 ? getString(R.string.insurance_list_empty) : text);
        });
        viewModel.loadInsuranceList();
    }
}
