/*
 * Shows the clock-in log in a pull-to-refresh list driven by an activity-scoped TaskViewModel2.
 * initData starts the log and observes its pages; each update replaces the adapter items and ends
 * any running refresh. clockInLoading feeds the loading flag bound to the empty-state layout, and
 * pulling down asks the view model to refresh the log.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseFragment;
import app.ui.BindingAdapter;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.DividerDecoration;
import app.databinding2.EmptyRefreshBaseBinding;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskClockInLogResponse;

public class TaskAttendanceAttendFragment extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;

    public BindingAdapter<TaskClockInLogResponse.DataBean> adapter;
    public TaskViewModel2 viewModel;

    public ObservableBoolean loading = new ObservableBoolean();

    @Override
    public void initView() {
        //Recyclerview
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list's own size does not depend on its items, and the decoration draws dividers
        // between rows.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());
        adapter = new BindingAdapter<>(R.layout.item_check_on_log);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by this pull is stopped when the next page list reaches the
                // observer in initData.
                viewModel.refreshClockInLog();
            }
        });
    }

    @Override
    public void initData() {
        // Activity scope means this fragment shares the view model and its clock-in log state with
        // other fragments of the same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel2.class);
        viewModel.initClockInLog();
        viewModel.clockInLogPages.observe(this, items -> {
            adapter.setItems(items);
            mRefreshLayout.finishRefresh();
        });
        viewModel.clockInLoading.observe(this, isLoading -> loading.set(isLoading));
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((EmptyRefreshBaseBinding) binding).setLoading(loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }
}
