/*
 * Lets the user enter a reason and reject acceptance of the task whose id arrives as the taskId
 * string extra. The keyboard action sends the id and trimmed reason through the task view model;
 * once its confirm result arrives a toast is shown and the screen closes.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;
import app.base.BaseActivity;

/**
 * 驳回验收
 */
public class RebutActivity extends BaseActivity {
    public TextView title_name;
    public ImageView back;
    public EditText et_reason_dec;
    public String taskId;
    public TaskViewModel rebutViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acceptance_rebut;
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        title_name.setText("驳回验收");
        back.setOnClickListener(v -> {
            finish();
        });
        rebutViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        // The Enter key reports both its down and its up; only one of them sends.
        et_reason_dec.setOnEditorActionListener((v, actionId, event) -> {
            // A null event comes from a soft-keyboard action with no down/up pair, so it sends
            // directly; returning true consumes the action either way.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                // taskId is parsed only here, so a missing or non-numeric extra throws
                // NumberFormatException when sending.
                rebutViewModel.confirmTask(Integer.parseInt(taskId), et_reason_dec.getText().toString().trim());
            }
            return true;
        });
        rebutViewModel.getConfirmResult().observe(this, result -> {
            AppHelper.showResultToast(result, R.string.rebut_success);
            finish();
        });
    }
}
