/*
 * Shows a pull-to-refresh list of tasks from TaskViewModel2 and opens a task's detail when an item
 * is tapped. initData takes the view model from the host activity's scope, so it is shared with
 * any other code that fetches TaskViewModel2 from that activity. It then starts the task state and
 * observes both the paged list and the loading flag. New pages go to the adapter and end any pull
 * in progress, and a pull calls refreshTaskState.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.databinding2.EmptyRefreshBaseBinding;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.AppHelper;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.viewmodel.TaskViewModel2;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskListModel;

public class TaskJoinFragment extends BaseFragment {
    @BindView(R.id.task_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public QMUIPullRefreshLayout mRefreshLayout;

    public TaskViewModel2 viewModel;
    public BindingAdapter<TaskListModel.DataBean> adapter;
    /**
     * loading is handed to the layout in setBinding and kept in step with the view model's
     * taskLoading.
     */
    public ObservableBoolean loading = new ObservableBoolean();

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setHasFixedSize(true) lets the RecyclerView skip resizing itself when adapter contents
        // change, which holds only if its size does not depend on the items.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());
        adapter = new BindingAdapter<>(R.layout.item_task);
        mRecyclerView.setAdapter(adapter);
        // Each tap passes the tapped item's id to AppHelper.openTaskDetail.
        adapter.setOnItemClickListener((item, view, position) -> AppHelper.openTaskDetail(getContext(), item.getId()));
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshTaskState();
            }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        EmptyRefreshBaseBinding lBinding = (EmptyRefreshBaseBinding) binding;
        lBinding.setLoading(loading);
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel2.class);
        viewModel.initTaskState();

        viewModel.taskPages.observe(this, pages -> {
            adapter.submitList(pages);
            // finishRefresh ends the pull indicator whenever a new list arrives, whether a pull or
            // the first load produced it.
            mRefreshLayout.finishRefresh();
        });

        viewModel.taskLoading.observe(this, isLoading -> loading.set(isLoading));
    }
}
