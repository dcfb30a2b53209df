/*
 * Shows the appointed-task history in a RecyclerView and opens ExamineStationActivity for a tapped
 * row. initView builds the ProjectViewModel, hands the projects list to a WarningProjectAdapter,
 * requests the history and observes it. Each emission empties projects, refills it and notifies
 * the adapter. The click handler looks up rows by position in that same list.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.viewmodel.ProjectViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.WarningProjectAdapter;
import obtedex.com.obtedex.model.AppointTaskListBean;

public class ToBeExamintFragment extends BaseFragment {

    public ProjectViewModel viewModel;
    public WarningProjectAdapter adapter;

    /**
     * This class only mutates the list in place and never reassigns it: the adapter was built with
     * this instance, and the click handler reads positions from it.
     */
    public List<AppointTaskListBean> projects = new ArrayList<>();

    public static List getProjects(ToBeExamintFragment toBeExamintFragment) {
        return toBeExamintFragment.projects;
    }

    public static ToBeExamintFragment newInstance() {
        return new ToBeExamintFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_be_examint;
    }

    public RecyclerView list_project;

    @Override
    public void initView() {
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        list_project.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WarningProjectAdapter(projects, getActivity());
        list_project.setAdapter(adapter);
        viewModel.loadAppointTaskHistory();

        viewModel.getAppointTaskHistory().observe(this, new Observer<ArrayList<AppointTaskListBean>>() {
            @Override
            public void onChanged(ArrayList<AppointTaskListBean> appointTaskListBeans) {
                if (!CollectionUtils.isEmpty(getProjects(ToBeExamintFragment.this))) {
                    // Clear then addAll replaces the contents, so an emission with three items
                    // leaves exactly three rows rather than adding them to the old ones.
                    getProjects(ToBeExamintFragment.this).clear();
                }
                getProjects(ToBeExamintFragment.this).addAll(appointTaskListBeans);

                adapter.notifyDataSetChanged();
            }
        });

        adapter.setListener(new WarningProjectAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(),ExamineStationActivity.class);
                // projectNo is taken from the row at the clicked position and passed as the
                // "projectNo" extra.
                intent.putExtra("projectNo", projects.get(position).getProjectNo());
                startActivity(intent);
            }
        });
    }
}
