/*
 * Shows the work-log entries of a task as day groups in a list that can be opened and shut.
 * initData observes the activity-scoped TaskViewModel. Each non-empty schedule list is sorted by
 * creation time, split into header rows whose sub items are the entries, and handed to the
 * adapter. A second observer on the log display state collapses or restores those rows. initView
 * reads the task id, chooses between embedded and navigation use, and wires the adapter, header
 * toggling and empty text. allItems keeps every header so expandItems can rebuild shownItems after
 * collapseItems has cleared it.
 */
package obtedex.com.obtedex.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseFragment;
import app.nav.WorkingLogFragmentArgs;
import app.session.DisplayMode;
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TaskWorkingLogAdapter;
import obtedex.com.obtedex.model.ProTaskSchedule;
import obtedex.com.obtedex.model.TaskWorkingLogHeader;
import obtedex.com.obtedex.model.TaskWorkingLogItem;

/**
 * 工作日志 历史消息
 */

public class TaskWorkingLogFragment extends BaseFragment {

    public Toolbar mToolbar;
    public RecyclerView mRecyclerView;

    public TaskViewModel taskViewModel;
    public TaskWorkingLogAdapter logAdapter;
    // false when the task id comes from the navigation arguments
    public boolean embedded = true;
    /**
     * Top-level rows handed to the adapter. Only headers are added here, and each entry stays a
     * sub item of its header.
     */
    public List<MultiItemEntity> shownItems = new ArrayList<>();
    /**
     * Every header built from the last schedule list, kept while collapseItems clears shownItems.
     */
    public List<MultiItemEntity> allItems = new ArrayList<>();

    public TaskWorkingLogFragment() {
        new ArrayList<>();
    }

    public static TaskWorkingLogFragment newInstance(long taskId) {
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_TASK_ID", taskId);
        TaskWorkingLogFragment workingLogFragment = new TaskWorkingLogFragment();
        workingLogFragment.setArguments(bundle);
        return workingLogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_working_log;
    }

    @Override
    public void initView() {
        mToolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(TaskWorkingLogFragment.this).navigateUp());
        if (getArguments() == null) {
            throw new IllegalArgumentException("TaskID must no be empty");
        }
        // A missing key yields -1, which sends the id lookup to the navigation arguments. An id of
        // -1 passed to newInstance takes the same path.
        long taskId = getArguments().getLong("KEY_TASK_ID", -1);
        if (taskId == -1) {
            taskId = WorkingLogFragmentArgs.fromBundle(getArguments()).getTaskId();
            embedded = false;
        }
        // Only the navigation path starts a load here. When embedded, this fragment only observes
        // getSchedules.
        if (!embedded) {
            taskViewModel.loadTaskSchedules(taskId);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        logAdapter = new TaskWorkingLogAdapter(shownItems, getContext());

        mRecyclerView.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 1 is treated as a header row, and the cast below relies on that.
                int type = adapter.getItemViewType(position);
                // header rows toggle their sub items
                if (type == 1) {
                    TaskWorkingLogHeader logHeader = (TaskWorkingLogHeader) adapter.getItem(position);
                    if (logHeader == null) {
                        return;
                    }
                    if (logHeader.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        adapter.expand(position);
                    }
                }
            }
        });
        TextView textView = new TextView(getContext());
        textView.setText(R.string.task_no_message);
        textView.setVisibility(View.GONE);
        int hPadding = ConvertUtils.dp2px(22);
        textView.setPadding(hPadding, ConvertUtils.dp2px(8), hPadding, 0);
        logAdapter.setEmptyView(textView);
        // Embedded, the toolbar is hidden. Standalone, the empty text fills the list area and is
        // centred.
        if (embedded) {
            this.mToolbar.setVisibility(View.GONE);
        } else {
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void initData() {
        // Activity scope shares the schedules and the display mode with every other user of this
        // view model in the same activity.
        taskViewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);

        taskViewModel.getSchedules().observe(this, new Observer<List<ProTaskSchedule>>() {
            @Override
            public void onChanged(List<ProTaskSchedule> taskComments) {
                // A null or empty list is ignored, so the earlier rows stay on screen.
                if (taskComments == null || taskComments.isEmpty()) {
                    return;
                }

                shownItems.clear();
                allItems.clear();
                // The delivered list is sorted in place, oldest creation time first, so a single
                // pass can open a new header whenever the day changes.
                Collections.sort(taskComments, (o1, o2) -> Long.compare(o1.getCreateTime(), o2.getCreateTime()));
                // Example: take entries at t1 < t2 < t3 where isDifferentDay is true only for t3.
                // shownItems becomes [h(t1), h(t3)], holding two sub items and one sub item.
                TaskWorkingLogHeader header = new TaskWorkingLogHeader(taskComments.get(0).getCreateTime());
                shownItems.add(header);
                allItems.add(header);
                for (ProTaskSchedule comment : taskComments) {
                    TaskWorkingLogItem item = new TaskWorkingLogItem(comment);
                    if (header.isDifferentDay(comment.getCreateTime())) {
                        header = new TaskWorkingLogHeader(comment.getCreateTime());
                        shownItems.add(header);
                        allItems.add(header);
                    }
                    header.addSubItem(item);
                }
                logAdapter.replaceData(shownItems);
                // With more than one header while embedded, the fragment reports SHOW and starts
                // collapsed. A single header stays open.
                if (embedded && shownItems.size() > 1) {
                    taskViewModel.setFragmentState(TaskWorkingLogFragment.class, DisplayMode.SHOW);
                    collapseItems();
                }
            }
        });
        taskViewModel.getLogFragmentState().observe(this, new Observer<DisplayMode>() {
            @Override
            public void onChanged(DisplayMode displayMode) {
                // Other modes, such as SHOW, change nothing here.
                if (displayMode == DisplayMode.COLLAPSE) {
                    collapseItems();
                } else if (displayMode == DisplayMode.EXPAND) {
                    expandItems();
                }
            }
        });
    }

    /**
     * Clears the shown rows but keeps allItems, so expandItems can restore them. An empty list
     * skips the refresh.
     */
    public final void collapseItems() {
        if (CollectionUtils.size(shownItems) > 0) {
            shownItems.clear();
            logAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refills the shown rows from allItems and hands them to the adapter.
     */
    public final void expandItems() {
        shownItems.clear();
        shownItems.addAll(allItems);
        logAdapter.replaceData(shownItems);
    }

}
