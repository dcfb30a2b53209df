/*
 * Shows the amount-change history of one task as a vertical list. initView styles the status bar,
 * takes the ViewModel from ViewModelProviders, reads the "taskId" string extra and asks the view
 * model to load that task's history. The RecyclerView adapter is built over changeList. Each
 * emission of getChangeHistory() clears and refills that same list before notifying the adapter,
 * so the list object handed to the adapter is never swapped out.
 */
package obtedex.com.obtedex.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TaskAmountChangeAdapter;
import obtedex.com.obtedex.model.TaskChangeListBean;

public class TaskAmountChangeActivity extends BaseActivity {
    public RecyclerView list_change;
    public TextView title_name;
    public ImageView back;
    /**
     * Read as a string and passed to loadChangeHistory unchecked; it is null when the extra is
     * absent.
     */
    public String taskId;//任务id

    public List<TaskChangeListBean> changeList = new ArrayList<>();
    public TaskViewModel viewModel;

    public TaskAmountChangeAdapter adapter;

    @Override
    public void initView() {
        initStatusBar();
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        taskId = getIntent().getStringExtra("taskId");
        viewModel.loadChangeHistory(taskId);


        list_change.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskAmountChangeAdapter(changeList, this);
        list_change.setAdapter(adapter);

        // Registered after the load request, but LiveData hands a newly active observer the latest
        // value, so a result that arrives first is still shown.
        viewModel.getChangeHistory().observe(this, new Observer<ArrayList<TaskChangeListBean>>() {
            @Override
            public void onChanged(ArrayList<TaskChangeListBean> taskListBean) {
                if (!CollectionUtils.isEmpty(changeList)) {
                    changeList.clear();
                }
                changeList.addAll(taskListBean);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs only on API 23 and up, where light status-bar icons exist. It clears the translucent
     * bar flags, lets content lay out under the status bar, asks for dark icons and paints the bar
     * one fixed colour. Older versions keep the theme's bar.
     */
    public final void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#248CF6"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_amount_change;
    }


}
