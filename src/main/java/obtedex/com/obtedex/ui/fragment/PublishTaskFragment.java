/*
 * Shows a paged task list from the activity-scoped TaskViewModel2, with pull-to-refresh, tap to
 * open a task and long press to delete one. initData sets up the list, then observes
 * thirdTaskPages to submit pages and end the refresh. It copies thirdLoading into isLoading, which
 * setBinding gives to the layout. The delete action calls completeTask and shows a loading dialog.
 * The firstResult observer then refreshes the list on success or shows a toast on failure, and
 * hides that dialog. Items that are not enabled ignore both tap and long press.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.ToastUtils;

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

public class PublishTaskFragment extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    public BindingAdapter<TaskListModel.DataBean> adapter;
    /**
     * Starts false and afterwards mirrors the view model's thirdLoading value.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();

    public TaskViewModel2 viewModel;

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());

        adapter = new BindingAdapter<>(R.layout.item_task);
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
                viewModel.refreshThirdTasks();
            }
        });
    }

    /**
     * 点击任务列表项
     */
    public final void onTaskClick(TaskListModel.DataBean item) {

        // Disabled items ignore taps; showCancelDialog applies the same check to long presses.
        if (!item.isEnable()) {
            return;
        }

        AppHelper.openTaskDetail(getContext(), item.getId());
    }


    @Override
    public void initData() {

        viewModel = ViewModelProviders.of(getActivity())
                .get(TaskViewModel2.class);

        // The list is initialised before thirdTaskPages is observed below.
        viewModel.initThirdTaskList();

        viewModel.thirdTaskPages.observe(this, pagedList -> {
            adapter.submitList(pagedList);
            // Each submitted page list also ends a pull refresh that may be running.
            mRefreshLayout.finishRefresh();
        });

        viewModel.thirdLoading.observe(this, loading -> isLoading.set(loading));

        viewModel.firstResult.observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> event) {
                Result result = event.getContentIfNotHandled();
                // Null content returns before LoadingUtils.hideLoading, so the loading dialog
                // stays up in that case.
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    // A successful delete reloads the list, so the removed task disappears.
                    viewModel.refreshThirdTasks();
                } else {
                    ToastUtils.showShort(R.string.fail_delete_task);
                }

                // Hides the loading dialog that the delete action in showCancelDialog opened.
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

        new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle(R.string.txt_hint)
                .setMessage((CharSequence) getString(R.string.want_remove_task, item.getTaskName()))
                .addAction(R.string.cancel, (dialog, i) -> dialog.dismiss())
                .addAction(0, R.string.delete, 2, (dialog, i) -> {
                    // The outcome of this call comes back through the firstResult observer set up
                    // in initData.
                    viewModel.completeTask(item.getId());

                    dialog.dismiss();
                    // The dialog is dismissed first, then a loading indicator is shown until the
                    // result arrives.
                    LoadingUtils.showLoading(getContext());
                }).create()
                .show();
    }
}
