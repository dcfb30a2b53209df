/*
 * Lists the staff who still need insurance and lets the user tick rows and forward the ticked
 * ones. staffList is shared by the adapter and the activity: the view model's observer refills it,
 * the row listener flips each row's check flag, and next() reads those flags. The list is
 * requested on every onResume, so it reloads when the user comes back from the submit screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.ui2.ToastUtil;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.InsuranceListAdapter;
import obtedex.com.obtedex.model.InsuranceListBean;

/**
 * The staff who still need insurance (/api/user/needInsuranceStaffList). Tapping a row's check
 * mark chooses it; "next" hands the chosen ids and their number to SubmitInsranceActivity.
 */
public class InsuranceListActivity extends BaseActivity {
    public List<InsuranceListBean> staffList = new ArrayList<>();
    public InsuranceListAdapter adapter;
    public ProjectViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView empty = findViewById(R.id.content);
        RecyclerView list = findViewById(R.id.list_insurance);
        adapter = new InsuranceListAdapter(staffList, this);
        adapter.setListener(position -> {
            // Flipping the flag on the shared bean and redrawing only that row records the choice
            // without a reload.
            staffList.get(position).check = !staffList.get(position).isCheck();
            adapter.notifyItemChanged(position);
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.insurance_next).setOnClickListener(v -> next());
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        viewModel.getInsuranceList().observe(this, staff -> {
            // The list is refilled in place, so the object passed to the adapter's constructor
            // stays the one in use; the empty text is cleared whenever rows exist.
            staffList.clear();
            staffList.addAll(staff);
            adapter.notifyDataSetChanged();
            empty.setText(staff.isEmpty() ? getString(R.string.insurance_list_empty) : "");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadInsuranceList();
    }

    public final void next() {
        List<String> ids = new ArrayList<>();
        for (InsuranceListBean staff : staffList) {
            if (staff.isCheck()) {
                ids.add(staff.getId());
            }
        }
        if (ids.isEmpty()) {
            ToastUtil.show(this, "请选择参保人员！", 1000);
            return;
        }
        Intent intent = new Intent(this, SubmitInsranceActivity.class);
        // The chosen ids go out joined with commas, and the total goes out as a string as well:
        // ticking the staff with ids 3 and 7 gives id "3,7" and total "2".
        intent.putExtra("id", TextUtils.join(",", ids));
        intent.putExtra("total", String.valueOf(ids.size()));
        startActivity(intent);
    }
}
