/*
 * Groups the problem-change records of a task under day headers and shows them in an expandable
 * list. When TaskViewModel delivers a non-empty change list, the list is sorted by creation time
 * and each record becomes a sub item of the header for its day. The headers then go to the
 * adapter. With more than one header, the view model is told SHOW and the list collapses to its
 * first header. The problem display state then switches between that first header alone and every
 * header in allItems.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.BaseFragment;
import app.session.DisplayMode;
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TaskProblemListAdapter;
import obtedex.com.obtedex.model.TaskChangeListBean;
import obtedex.com.obtedex.model.TaskWorkingLogHeader;
import obtedex.com.obtedex.model.TaskWorkingProblemItem;

/**
 * 任务问题记录 的历史记录
 */
public class TaskWorkingProblemFragmentTemp extends BaseFragment {

    public RecyclerView mRecyclerView;

    public TaskViewModel taskViewModel;
    public TaskProblemListAdapter problemAdapter;
    /**
     * Headers handed to the adapter. Records live only as sub items.
     */
    public List<MultiItemEntity> shownItems = new ArrayList<>();
    /**
     * All headers from the last list, used by expandItems.
     */
    public List<MultiItemEntity> allItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_working_problem;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        problemAdapter = new TaskProblemListAdapter(shownItems);
        mRecyclerView.setAdapter(problemAdapter);
        problemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 is taken as a header row, which the cast below needs. A click opens or
                // shuts the records under that header.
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
        textView.setText(R.string.task_no_problem);
        textView.setVisibility(View.GONE);
        int hPadding = ConvertUtils.dp2px(22);
        textView.setPadding(hPadding, ConvertUtils.dp2px(8), hPadding, 0);

        // The adapter shows this text when it has no rows.
        problemAdapter.setEmptyView(textView);
    }

    @Override
    public void initData() {
        taskViewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);

        taskViewModel.getChangeList().observe(this, new Observer<List<TaskChangeListBean>>() {
            @Override
            public void onChanged(List<TaskChangeListBean> taskChangeListBeans) {
                // Null or empty input is ignored, and the earlier rows stay.
                if (taskChangeListBeans == null || taskChangeListBeans.isEmpty()) {
                    return;
                }

                shownItems.clear();
                allItems.clear();

                // Sorts in place, oldest creation time first, so records from one day sit next to
                // each other.
                Collections.sort(taskChangeListBeans, new Comparator<TaskChangeListBean>() {
                    @Override
                    public int compare(TaskChangeListBean o1, TaskChangeListBean o2) {
                        return Long.compare(o1.getCreateTime(), o2.getCreateTime());
                    }
                });

                // The first header takes the earliest time. The loop opens a new header whenever
                // isDifferentDay reports true for a record.
                TaskWorkingLogHeader header = new TaskWorkingLogHeader(taskChangeListBeans.get(0).getCreateTime());
                shownItems.add(header);
                allItems.add(header);
                for (TaskChangeListBean comment : taskChangeListBeans) {
                    TaskWorkingProblemItem item = new TaskWorkingProblemItem(comment);
                    if (header.isDifferentDay(comment.getCreateTime())) {
                        header = new TaskWorkingLogHeader(comment.getCreateTime());
                        shownItems.add(header);
                        allItems.add(header);
                    }
                    header.addSubItem(item);
                }
                problemAdapter.replaceData(shownItems);

                // Example: three headers give size 3 > 1, so SHOW is reported and the list drops
                // to the first header. A single header is left as it is.
                if (shownItems.size() > 1) {
                    taskViewModel.setFragmentState(TaskWorkingProblemFragmentTemp.class, DisplayMode.SHOW);
                    collapseItems();
                }
            }
        });
        taskViewModel.getProblemFragmentState().observe(this, new Observer<DisplayMode>() {
            @Override
            public void onChanged(DisplayMode displayMode) {
                // Modes other than COLLAPSE and EXPAND are ignored.
                if (displayMode == DisplayMode.COLLAPSE) {
                    collapseItems();
                } else if (displayMode == DisplayMode.EXPAND) {
                    expandItems();
                }
            }
        });
    }

    public final void collapseItems() {
        if (CollectionUtils.size(shownItems) > 0) {
            // subList is only a view backed by shownItems, so the first row is copied into a new
            // list before the adapter gets it.
            List<MultiItemEntity> list = shownItems.subList(0, 1);
            problemAdapter.replaceData(new ArrayList<>(list));
        }
    }

    /**
     * Restores every header from allItems and hands the full list to the adapter.
     */
    public final void expandItems() {
        shownItems.clear();
        shownItems.addAll(allItems);
        problemAdapter.replaceData(shownItems);
    }

}
