/*
 * Lists the tasks that can be clocked in on, with pull-to-refresh, and clocks in on the task the
 * user taps. The paged list and the loading flag come from the activity-scoped TaskViewModel2.
 * initSecondTaskList sets up the pages, refreshSecondTasks reloads them, and loadMessage fetches
 * the value that the refusal toast quotes as the allowed distance.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseFragment;
import app.databinding2.EmptyRefreshBaseBinding;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.ui2.ToastUtil;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskListModel;

/**
 * 打卡站点：可以打卡的任务，下拉刷新；点一行即在该任务打卡。
 */
public class TaskAttendanceTaskFragment extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;

    public BindingAdapter<TaskListModel.DataBean> adapter;
    public TaskViewModel2 viewModel;

    public ObservableBoolean loading = new ObservableBoolean();

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        EmptyRefreshBaseBinding refreshBinding = (EmptyRefreshBaseBinding) binding;
        refreshBinding.setLoading(loading);
        mRecyclerView = refreshBinding.listView;
    }

    @Override
    public void initView() {
        mRefreshLayout = getView().findViewById(R.id.refreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size lets the RecyclerView skip laying itself out again when items change, since
        // its own size does not depend on its content.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());
        adapter = new BindingAdapter<>(R.layout.item_task_checkon);
        mRecyclerView.setAdapter(adapter);
        // The position is ignored; the tapped item itself goes to clockIn.
        adapter.setOnItemClickListener((item, view, position) -> clockIn(item));
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshSecondTasks();
            }
        });
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel2.class);
        viewModel.initSecondTaskList();
        // Each page update ends any pull animation, so a pull ends with the next list the view
        // model posts.
        viewModel.secondTaskPages.observe(getViewLifecycleOwner(), pages -> {
            adapter.submitList(pages);
            mRefreshLayout.finishRefresh();
        });
        // The view model's loading state is copied into the bound flag that the shared
        // empty-refresh layout reads.
        viewModel.secondLoading.observe(getViewLifecycleOwner(), isLoading -> loading.set(isLoading));
        // The result of a clock-in: on success the list and the tab counts are loaded again.
        viewModel.getActionResult().observe(getViewLifecycleOwner(), event -> {
            // A null content returns before either toast is shown.
            Result result = event.getContentIfNotHandled();
            if (result == null) {
                return;
            }
            if (result.isSuccess()) {
                ToastUtil.show(getContext(), "打卡成功！", 1000);
                viewModel.refreshSecondTasks();
                viewModel.loadPropertyFour();
            } else {
                ToastUtil.show(getContext(), result.getMsg(), 1000);
            }
        });
        // This loads the message that clockIn reads; until it arrives, the toast shows "null"
        // where the distance goes.
        viewModel.loadMessage();
    }

    /**
     * Tasks whose clock-in button the server hides cannot be clocked in; the toast names the
     * allowed clock-in distance.
     */
    public final void clockIn(TaskListModel.DataBean item) {
        if (!item.isShowClockInBtn()) {
            // With a message of 500 the toast reads 请在任务地点500米范围内打卡！.
            ToastUtil.show(getContext(), "请在任务地点" + viewModel.getMessage().getValue() + "米范围内打卡！", 1000);
            return;
        }
        // The clock-in request goes through cancelTask with the task's id, and only tasks whose
        // button the server shows reach it.
        viewModel.cancelTask(item.getId());
    }
}
