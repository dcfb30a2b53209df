/*
 * Shows the first task list as a paged, pull-to-refresh RecyclerView backed by an activity-scoped
 * TaskViewModel2. initData starts the list and observes firstTaskPages, handing each PagedList to
 * the adapter and ending the refresh animation. firstLoading is mirrored into the loading flag,
 * which setBinding gives to the layout. Tapping an item opens its task detail by id.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseFragment;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.AppHelper;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.databinding2.EmptyRefreshBaseBinding;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.model.TaskListModel;

public class AcceptTaskFragment extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;

    public TaskViewModel2 viewModel;
    public ObservableBoolean loading = new ObservableBoolean();
    public BindingAdapter<TaskListModel.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());

        adapter = new BindingAdapter<>(R.layout.item_task);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((data, view, position) -> {
            AppHelper.openTaskDetail(getContext(), data.getId());
        });

        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Relies on the viewModel assigned in initData.
                viewModel.refreshFirstTasks();
            }
        });
    }

    @Override
    public void initData() {
        // Activity scope means any other fragment of the same activity that asks for
        // TaskViewModel2 gets this same instance and its list.
        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel2.class);
        viewModel.initFirstTaskList();

        viewModel.firstTaskPages.observe(this, new Observer<PagedList<TaskListModel.DataBean>>() {
            @Override
            public void onChanged(PagedList<TaskListModel.DataBean> dataBeanTaskPage) {
                // finishRefresh runs on every new list, whether a pull or initFirstTaskList
                // produced it.
                adapter.submitList(dataBeanTaskPage);
                mRefreshLayout.finishRefresh();
            }
        });

        viewModel.firstLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading.set(aBoolean);
            }
        });
    }

    /**
     * The layout's loading variable is this ObservableBoolean, so later set calls update the view
     * without rebinding.
     */
    @Override
    public void setBinding(ViewDataBinding dataBinding) {
        ((EmptyRefreshBaseBinding) dataBinding).setLoading(loading);
    }
}
