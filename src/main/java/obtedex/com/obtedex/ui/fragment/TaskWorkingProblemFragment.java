/*
 * Lists the problem-change records of a task in time order, on a timeline-decorated list that
 * follows a shared expand/collapse state. initData observes the activity-scoped TaskViewModel
 * twice. Change lists are sorted and stored in allChanges. Changes to the problem display state
 * copy allChanges into shownChanges or clear it. The adapter is built on shownChanges, so both
 * paths refresh it with notifyDataSetChanged rather than handing it a new list.
 */
package obtedex.com.obtedex.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.task.ui.TaskChangeAdapter;
import app.base.BaseFragment;
import app.session.DisplayMode;
import app.ui.TimelineDecoration2;
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskChangeListBean;

/**
 * 任务问题记录 的历史记录
 */
public class TaskWorkingProblemFragment extends BaseFragment {

    public RecyclerView mRecyclerView;

    public TaskViewModel taskViewModel;
    public TaskChangeAdapter changeAdapter;
    /**
     * The latest sorted change list, kept while the shown list is cleared.
     */
    public List<TaskChangeListBean> allChanges = new ArrayList<>();
    /**
     * The list the adapter was built on. It stays empty until the display state is EXPAND.
     */
    public List<TaskChangeListBean> shownChanges = new ArrayList<>();

    public static TaskWorkingProblemFragment newInstance(long taskId) {
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_TASK_ID", taskId);
        TaskWorkingProblemFragment fragment = new TaskWorkingProblemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_working_problem;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        changeAdapter = new TaskChangeAdapter(shownChanges);

        mRecyclerView.addItemDecoration(new TimelineDecoration2(getContext()));
        mRecyclerView.setAdapter(changeAdapter);
        TextView textView = new TextView(getContext());
        textView.setText(R.string.task_no_problem);
        textView.setVisibility(View.GONE);
        int hPadding = ConvertUtils.dp2px(22);
        textView.setPadding(hPadding, ConvertUtils.dp2px(8), hPadding, 0);
    }

    @Override
    public void initData() {
        // Activity scope shares the change list and display state with every other user of this
        // view model.
        taskViewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);

        taskViewModel.getChangeList().observe(this, new Observer<List<TaskChangeListBean>>() {
            @Override
            public void onChanged(List<TaskChangeListBean> taskChangeListBeans) {
                // Null or empty input is ignored, and the earlier data stays in place.
                if (taskChangeListBeans == null || taskChangeListBeans.isEmpty()) {
                    return;
                }

                // allChanges is refilled; the shown list follows straight away when expanded.
                allChanges.clear();

                // Sorts the delivered list in place, oldest creation time first.
                Collections.sort(taskChangeListBeans, new Comparator<TaskChangeListBean>() {
                    @Override
                    public int compare(TaskChangeListBean o1, TaskChangeListBean o2) {
                        return Long.compare(o1.getCreateTime(), o2.getCreateTime());
                    }
                });

                allChanges.addAll(taskChangeListBeans);
                // New data is shown at once only when the state is already EXPAND. Otherwise it
                // waits for the next EXPAND from the state observer below.
                if (taskViewModel.getProblemFragmentState().getValue() == DisplayMode.EXPAND) {
                    expandProblems();
                }
            }
        });

        taskViewModel.getProblemFragmentState().observe(this, new Observer<DisplayMode>() {
            @Override
            public void onChanged(DisplayMode displayMode) {
                if (displayMode == DisplayMode.COLLAPSE) {
                    collapseProblems();
                } else if (displayMode == DisplayMode.EXPAND) {
                    expandProblems();
                }
            }
        });
    }

    public final void collapseProblems() {
        // Checks allChanges, so collapsing does nothing before any data has arrived.
        if (CollectionUtils.size(allChanges) > 0) {
            shownChanges.clear();
            changeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies every stored change into the list the adapter reads, then redraws.
     */
    public final void expandProblems() {
        shownChanges.clear();
        shownChanges.addAll(allChanges);
        changeAdapter.notifyDataSetChanged();
    }

}
