/*
 * Opens a log list for a task. It reads the task id from the intent and asks TaskViewModel to load
 * the extra items for that id. Through a LiveData observer, it copies each delivered list into
 * logList, replacing what was there. The back icon closes the screen.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.viewmodel.TaskViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;

/**
 * 工程日志列表
 */

public class ConstructionLogListActivity extends BaseActivity {
    @BindView(R.id.list_log)
    ExpandableListView listLog;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.back)
    ImageView back;

    private List<Object> logList = new ArrayList<>();

    private TaskViewModel viewModel;

    private String taskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_construction_log_list;
    }

    @Override
    public void initView() {
        title_name.setText("日志列表");
        taskId = getIntent().getStringExtra("taskId");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);


        // taskId must be a decimal integer string, because Integer.parseInt throws on null or
        // other text. Loading starts before the observer is attached, but LiveData hands its
        // latest value to an observer when it becomes active, so a result posted earlier is still
        // seen.
        viewModel.loadExtraItems(Integer.parseInt(taskId));
        viewModel.getExtraItems().observe(this, new Observer<ArrayList<Object>>(){
            @Override
            public void onChanged(ArrayList<Object> extraItems) {
                if(!CollectionUtils.isEmpty(logList)){
                    logList.clear();
                }
                logList.addAll(extraItems);
            }
        });
    }

}
