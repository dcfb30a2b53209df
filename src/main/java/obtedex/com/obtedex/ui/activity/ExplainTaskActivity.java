/*
 * Loads the task named by the taskId extra, shows the material image passed in the intent, and
 * collects the ids of the task's workers from the loaded detail so the written explanation can be
 * submitted for them. The tv_material_name row opens ConfirmHandOverActivity with the same taskId.
 * The confirm button sends the text, the task id and the worker ids through the view model, and
 * the problem-result observer then closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.ui.AppHelper;
import app.ui2.ToastUtil;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusUserResourceResponse;

/**
 * 交底: the partner reads the material image the employer attached, checks the handed-over
 * materials and explains the task to the task's workers.
 */
public class ExplainTaskActivity extends BaseActivity {
    public TaskViewModel viewModel;
    public String taskId;
    /** Ids of the workers on the task, joined as "5,9,". */
    public String staffIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_task;
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        ImageLoader.loadImage((ImageView) findViewById(R.id.image), getIntent().getStringExtra("materialImage"));
        EditText explain = findViewById(R.id.explain);
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        // Long.parseLong throws NumberFormatException when the taskId extra is missing or not a
        // number, so every caller has to pass it.
        viewModel.loadTaskDetail(Long.parseLong(taskId), "");
        viewModel.getTaskDetail().observe(this, detail -> {
            StringBuilder sb = new StringBuilder();
            if (detail.getStaffList() != null) {
                for (CusUserResourceResponse.StaffListBean staff : detail.getStaffList()) {
                    sb.append(staff.getId()).append(",");
                }
            }
            // Each id is followed by a comma, so workers 5 and 9 give "5,9," and a null staff list
            // gives ""; a submit made before the detail arrives carries the empty string.
            staffIds = sb.toString();
        });
        viewModel.getProblemResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.success_tip);
            // The screen closes as soon as any result arrives, right after the toast that result
            // produces.
            finish();
        });
        findViewById(R.id.tv_material_name).setOnClickListener(v -> {
            Intent intent = new Intent(this, ConfirmHandOverActivity.class);
            intent.putExtra("taskId", taskId);
            startActivity(intent);
        });
        findViewById(R.id.confirm_explain).setOnClickListener(v -> {
            if (TextUtils.isEmpty(explain.getText())) {
                ToastUtil.show(this, "请填写交底说明！", 1000);
                return;
            }
            viewModel.submitProblem(Long.parseLong(taskId), explain.getText().toString(), staffIds);
        });
    }
}
