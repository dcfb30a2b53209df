/*
 * Lists task warnings in a paged, pull-to-refresh list backed by a WarnViewModel scoped to this
 * fragment. Tapping an item's primary action stores its task id and asks the view model to handle
 * that warning. The handle result then either opens the task's detail or shows a failure toast,
 * and in both cases reloads the list. initView registers the result observer on viewModel, so
 * initData must have created it first.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.databinding2.EmptyListBaseBinding;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.BindingListAdapter;
import app.viewmodel.WarnViewModel;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskWarnResponse;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;

public class TaskWarnFragment extends BaseFragment {
    public BindingListAdapter<TaskWarnResponse.DataBean> adapter;
    public WarnViewModel viewModel;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public QMUIPullRefreshLayout refreshLayout;
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * taskId holds the task of the warning last acted on; -1 means none yet, and it suppresses
     * navigation on success.
     */
    public Long taskId = -1L;

    public static TaskWarnFragment newInstance() {
        return new TaskWarnFragment();
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        EmptyListBaseBinding listBaseBinding = (EmptyListBaseBinding) binding;
        listBaseBinding.setRefreshing(loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_task_warn;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        adapter = new BindingListAdapter<>(R.layout.item_task_warn);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshTaskWarns();
            }
        });

        adapter.setPrimaryClickListener(new BindingListAdapter.OnPrimaryClickListener<TaskWarnResponse.DataBean>() {
            @Override
            public void onPrimaryClick(TaskWarnResponse.DataBean item) {
                // The task id is saved before handleWarn runs because the result arrives later
                // through getHandleResult and carries no task id.
                taskId = item.getTaskId();
                viewModel.handleWarn(item.getId().toString());
            }
        });

        viewModel.getHandleResult().observe(this, new Observer<Result<String>>() {
            @Override
            public void onChanged(Result<String> response) {
                // A null result is ignored without reloading the list.
                if (response == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // taskId is a Long, unboxed here for the comparison with -1.
                    if (taskId != -1) {
                        Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                        intent.putExtra("taskId", taskId);
                        startActivity(intent);
                    }
                } else {
                    // The toast text means the operation failed.
                    ToastUtils.showShort("操作失败！");
                }
                // The list reloads after success and after failure alike.
                viewModel.refreshTaskWarns();
            }
        });
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(WarnViewModel.class);
        viewModel.initTaskWarnList();
        // Each new paged list replaces the adapter's contents and ends any pull-refresh in
        // progress.
        viewModel.taskWarnList.observe(this, new Observer<PagedList<TaskWarnResponse.DataBean>>() {
            @Override
            public void onChanged(PagedList<TaskWarnResponse.DataBean> pages) {
                adapter.submitList(pages);
                refreshLayout.finishRefresh();
            }
        });
        // The emptyData value is copied into loading, which setBinding gave to the layout as its
        // refreshing flag.
        viewModel.emptyData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                loading.set(isLoading);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
