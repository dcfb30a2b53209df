/*
 * Shows the tasks of one project as an expandable list, one group per CompanyListTaskExpandBean,
 * with every group expanded. initView reads projectNo and the warn filters from the launching
 * Intent, asks the ViewModel to load, and observes the result. Each update refills tasks and
 * rebuilds the list in bindList. Tapping a child opens TaskDetailActivity for that task's id.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import app.task.ui.TaskExpandAdapter;
import app.base.BaseActivity;
import app.ui.AppHelper;
import app.ui2.CollectionUtils;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CompanyListTaskExpandBean;

public class CompanyTaskLlistActivity extends BaseActivity {

    ExpandableListView list_company_task;

    ImageView back;

    private List<CompanyListTaskExpandBean> tasks = new ArrayList<>();
    private TaskExpandAdapter adapter;
    private ProjectViewModel viewModel;
    private String projectNo;
    private Integer warnFlag;
    private Integer projectWarnType;
    private Integer projectWarnCategory;

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppHelper.setStatusBarColor(CompanyTaskLlistActivity.this, ContextCompat.getColor(this, R.color.color_theme));
        projectNo = getIntent().getStringExtra("projectNo");
        // Absent int extras default to 0, while projectNo is null when missing.
        warnFlag = getIntent().getIntExtra("isWarn", 0);
        projectWarnType = getIntent().getIntExtra("projectWarnType", 0);
        projectWarnCategory = getIntent().getIntExtra("projectWarnCategory", 0);

        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        // Loading before observing is fine, because LiveData hands its current value to an
        // observer as soon as the observer becomes active.
        viewModel.loadCompanyTaskList(projectNo, warnFlag, projectWarnType, projectWarnCategory);
        viewModel.getCompanyTaskList().observe(this, new Observer<ArrayList<CompanyListTaskExpandBean>>() {
            @Override
            public void onChanged(ArrayList<CompanyListTaskExpandBean> expandBeans) {
                // tasks is refilled in place, so the click handler in bindList, which reads tasks
                // at click time, sees the latest groups.
                if (!CollectionUtils.isEmpty(tasks)) {
                    tasks.clear();
                }
                tasks.addAll(expandBeans);
                bindList();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_task_llist;
    }

    /**
     * A fresh adapter is set on every data update, so the list is rebuilt from scratch each time.
     */
    private void bindList() {
        adapter = new TaskExpandAdapter(this);
        list_company_task.setAdapter(adapter);
        list_company_task.setDivider(null);
        // ensureGroups runs before setGroups and before the setChildren loop, which addresses
        // groups by index 0 to tasks.size() - 1.
        adapter.ensureGroups(tasks.size());
        adapter.setGroups(tasks);
        adapter.notifyDataSetChanged();
        list_company_task.setGroupIndicator(null);
        // Each group's child list goes to the adapter and the group is expanded. With 3 groups,
        // the list opens showing all children of groups 0, 1 and 2.
        for (int i = 0; i < tasks.size(); i++) {
            adapter.setChildren(i, tasks.get(i).getList());
            adapter.notifyDataSetChanged();
            list_company_task.expandGroup(i);
        }
        adapter.setListener(new TaskExpandAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition) {
                Intent intent = new Intent(CompanyTaskLlistActivity.this, TaskDetailActivity.class);
                Bundle data = new Bundle();
                // groupPosition and childPosition index tasks and its inner list directly; the
                // task id is sent as a long with a fixed projectTaskDetail marker.
                data.putLong("taskId", tasks.get(groupPosition).getList().get(childPosition).getId());
                data.putString("projectTaskDetail", "projectTaskDetail");
                intent.putExtras(data);
                startActivity(intent);
            }
        });
    }

}
