package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.n.e0;
import b.n.u;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import obtedex.com.obtedex.R;

import e.c.a.a.q;

import app.base.BaseFragment;
import app.databinding2.EmptyRefreshBaseBinding;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.AppHelper;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.ui.LoadingUtils;
import app.viewmodel.Event;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskListModel;

/**
 * Pull-to-refresh list of third tasks. A long press opens a confirm dialog that calls
 * completeTask.
 */
public class PublishTaskFragment extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    /**
     * Same layout id as MyResumeFragment, so that layout must provide mRefreshLayout and
     * mRecyclerView and bind as EmptyRefreshBaseBinding.
     */
    @Override
    public int getLayoutId() {
        return 2131493346;
    }

    public BindingAdapter<TaskListModel.DataBean> adapter;
    /**
     * Bound as the layout's loading value and set from viewModel.thirdLoading.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();

    public TaskViewModel2 viewModel;

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());

        adapter = new BindingAdapter<>(2131493219);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((item, view, position) -> {
            onTaskClick(item);
        });

        adapter.setOnItemLongClickListener((item, position) -> {
            showCancelDialog(item);
        });

        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads through refreshThirdTasks, the same call made after a task
                // is completed.
                viewModel.refreshThirdTasks();
            }
        });
    }

    /**
     * 点击任务列表项
     */
    public final void onTaskClick(TaskListModel.DataBean item) {

        // Disabled items are ignored here and also in showCancelDialog.
        if (!item.isEnable()) {
            return;
        }

        AppHelper.openTaskDetail(getContext(), item.getId());
    }


    @Override
    public void initData() {

        viewModel = e0.a(getActivity())
                .a(TaskViewModel2.class);

        viewModel.initThirdTaskList();

        viewModel.thirdTaskPages.a(this, pagedList -> {
            adapter.b(pagedList);
            mRefreshLayout.f();
        });

        viewModel.thirdLoading.a(this, loading -> isLoading.set(loading));

        // Both outcomes hide the loading shown when completion was confirmed. Only success
        // refreshes the list.
        viewModel.firstResult.a(this, new u<Event<Result>>() {
            @Override
            public void a(Event<Result> event) {
                if (event.getContentIfNotHandled().isSuccess()) {
                    viewModel.refreshThirdTasks();
                } else {
                    q.a(2131820754);
                }

                LoadingUtils.hideLoading();
            }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((EmptyRefreshBaseBinding) binding).setLoading(isLoading);
    }

    public final void showCancelDialog(TaskListModel.DataBean item) {
        if (!item.isEnable()) return;

        new e.l.a.k.f.h_2.d_2(getContext())
                .b(2131821105)
                .a((CharSequence) getString(2131821152, item.getTaskName()))
                .a(R.string.cancel, (dialog, i) -> dialog.dismiss())
                .a(0, 2131820683, 2, (dialog, i) -> {
                    // Loading is shown after the request starts and hidden in the firstResult
                    // observer.
                    viewModel.completeTask(item.getId());

                    dialog.dismiss();
                    LoadingUtils.showLoading(getContext());
                }).a()
                .show();
    }
}
