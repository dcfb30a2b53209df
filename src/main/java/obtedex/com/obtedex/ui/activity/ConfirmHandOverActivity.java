/*
 * A task's materials, listed from the "taskId" intent extra. initData loads them through
 * TaskViewModel into a list that the adapter shares. Each result from getProblemResult shows a
 * toast and closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.ConfirmHandOverAdapter;
import obtedex.com.obtedex.model.TaskMaterialBean;

public class ConfirmHandOverActivity extends BaseActivity {

    public TextView tv_submit;

    public RecyclerView rvTaskMaterial;

    public String taskId;
    public TaskViewModel viewModel;
    public ConfirmHandOverAdapter adapter;
    public List<TaskMaterialBean> taskList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        // The orientation is fixed to portrait only below Android O; from O on it is left to the
        // manifest or the default.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return R.layout.activity_check_over_dialog;
    }

    @Override
    public void initData() {
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a whole
        // number, before anything loads.
        taskId = getIntent().getStringExtra("taskId");
        rvTaskMaterial.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this same list instance, which is why the observer fills taskList in
        // place instead of assigning a new list.
        adapter = new ConfirmHandOverAdapter(taskList,this);
        rvTaskMaterial.setAdapter(adapter);
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        viewModel.loadTaskMaterials(Integer.parseInt(taskId));
        viewModel.getTaskMaterials().observe(this, new Observer<ArrayList<TaskMaterialBean>>() {
            @Override
            public void onChanged(ArrayList<TaskMaterialBean> list) {
                // Clearing and refilling keeps the adapter's list reference valid, and the new
                // results replace the old ones rather than adding to them.
                if (!CollectionUtils.isEmpty(taskList)){
                    taskList.clear();
                }
                taskList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Every emission shows a toast, using submit_data_fail as the fail text, and then finishes
        // the activity whatever the result was.
        viewModel.getProblemResult().observe(this,event -> {
            AppHelper.showResultToast(event,R.string.submit_data_fail);
            finish();
        });
    }
}
