/*
 * Screen with a pay button for one task. A tap calls TaskViewModel.removeTask with the id from the
 * "taskId" extra, and the activity closes once the view model's update result arrives, after a
 * toast for that result.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;

public class PayActivity extends BaseActivity {


    public TextView title_name;
    public ImageView back;

    public String taskId;
    public TaskViewModel viewModel;
    public TextView pay;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        viewModel = ViewModelProviders.of(this)
                .get(TaskViewModel.class);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt throws NumberFormatException if taskId is null or not a decimal
                // integer.
                viewModel.removeTask(Integer.parseInt(taskId));
            }
        });
        // Observation is tied to this activity's lifecycle, and every result, whether success or
        // failure, finishes the activity.
        viewModel.getUpdateResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.remove_task_failed);
            finish();
        });
    }

}
