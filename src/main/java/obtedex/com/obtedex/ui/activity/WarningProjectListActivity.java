/*
 * Lists warning projects from the ViewModel's appoint-task history and, when a row is tapped,
 * opens ExamineStationActivity with that row's project number. The status bar takes the theme
 * colour and the adapter is bound to projectList. Each new history list replaces the contents of
 * that list in place before the rows are redrawn.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.ProjectViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.adapter.WarningProjectAdapter;
import obtedex.com.obtedex.model.AppointTaskListBean;

public class WarningProjectListActivity extends BaseActivity {
    RecyclerView list_warning_project;
    ImageView back;

    private WarningProjectAdapter adapter;

    /**
     * The adapter holds this same instance, so the list is cleared and refilled, never reassigned.
     */
    private List<AppointTaskListBean> projectList = new ArrayList<>();
    ProjectViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_warning_project_list;
    }

    @Override
    public void initView() {

        AppHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_theme));
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        list_warning_project.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WarningProjectAdapter(projectList, this);
        list_warning_project.setAdapter(adapter);
        // Loading begins before observing. LiveData still delivers the latest value once this
        // activity is active.
        viewModel.loadAppointTaskHistory();
        viewModel.getAppointTaskHistory().observe(this, new Observer<ArrayList<AppointTaskListBean>>() {
            @Override
            public void onChanged(ArrayList<AppointTaskListBean> projectListBeans) {
                // The old rows are removed before the new ones are added, so the list shows only
                // the latest history and never an accumulation of earlier loads.
                if (!CollectionUtils.isEmpty(projectList)) {
                    projectList.clear();
                }
                projectList.addAll(projectListBeans);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setListener(new WarningProjectAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(WarningProjectListActivity.this, ExamineStationActivity.class);
                intent.putExtra("projectNo", projectList.get(position).getProjectNo());
                startActivity(intent);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
