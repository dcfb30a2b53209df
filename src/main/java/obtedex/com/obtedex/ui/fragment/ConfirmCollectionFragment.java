/*
 * Shows a paged list of ConfirmCollectionModel.ProTaskStaffConfirm items for the int type set by
 * newInstance, and lets the user remove or confirm each one. initData reads the type, creates a
 * TaskViewModel2 scoped to this fragment and starts the load. The paged results go to the adapter,
 * and the view model's typeLoading flag drives the empty view. Remove and confirm results are
 * handled the same way: on success the list is refreshed and the host activity is told to reload.
 * initView uses viewModel, so initData must run first.
 */
package obtedex.com.obtedex.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import androidx.paging.PagedList;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;

import app.task.ui.EmptyPullRefreshListener;
import app.base.BaseFragment;
import app.ui.BindingListAdapter;
import app.databinding2.EmptyListBinding;
import app.viewmodel.Event;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.ConfirmCollectionModel;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.activity.ConfirmCollectionActivity;

public class ConfirmCollectionFragment extends BaseFragment {

    /**
     * Holds -1 until initData reads the argument.
     */
    private Integer type = -1;
    public ObservableBoolean emptyVisible = new ObservableBoolean();
    public RecyclerView recyclerView;
    public BindingListAdapter<ConfirmCollectionModel.ProTaskStaffConfirm> adapter;
    public TaskViewModel2 viewModel;
    public QMUIPullRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.frag_user_warn;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        adapter = new BindingListAdapter<>(R.layout.item_confirm_collection);
        recyclerView.setAdapter(adapter);
        // Pulling down asks the view model to refresh; the spinner stops when the next page list
        // reaches the observer in initData.
        refreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshSortedTasks();
            }
        });

        viewModel.getDeleteResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }
                final Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }
                // On success both this list and the host activity reload; the cast requires the
                // host to be a ConfirmCollectionActivity.
                if (result.isSuccess()) {
                    viewModel.refreshSortedTasks();
                    ((ConfirmCollectionActivity) getActivity()).reload();
                    // The default toast maker is centred before each message, so success and
                    // failure toasts both appear mid-screen; failures show the text from
                    // Result.getMsg.
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("操作成功");
                } else {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
        adapter.setPrimaryClickListener(new BindingListAdapter.OnPrimaryClickListener<ConfirmCollectionModel.ProTaskStaffConfirm>() {
            @Override
            public void onPrimaryClick(ConfirmCollectionModel.ProTaskStaffConfirm tasker) {
                // The primary action removes the item by id, and its outcome arrives through the
                // getDeleteResult observer above.
                viewModel.removeTask(tasker.getId());
            }
        });
        adapter.setSecondaryClickListener(new BindingListAdapter.OnSecondaryClickListener<ConfirmCollectionModel.ProTaskStaffConfirm>() {
            @Override
            public void onSecondaryClick(ConfirmCollectionModel.ProTaskStaffConfirm tasker) {
                // 确认
                viewModel.confirmTask(tasker.getId());
            }
        });

        viewModel.getConfirmResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }
                final Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    viewModel.refreshSortedTasks();
                    ((ConfirmCollectionActivity) getActivity()).reload();
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("操作成功");
                } else {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }


    @Override
    public void initData() {
        // Reads the value newInstance stored under "type"; the cast is needed because Bundle.get
        // returns Object.
        type = (Integer) getArguments().get("type");
        // Scoped to this fragment, so each instance of the fragment keeps its own list for its own
        // type.
        viewModel = new ViewModelProvider(this).get(TaskViewModel2.class);
        viewModel.loadSortedTasks(type);
        viewModel.sortedTaskPages.observe(this, new Observer<PagedList<ConfirmCollectionModel.ProTaskStaffConfirm>>() {
            @Override
            public void onChanged(PagedList<ConfirmCollectionModel.ProTaskStaffConfirm> sortedTasklist) {
                // The new page list goes to the adapter, and finishRefresh then ends any
                // pull-to-refresh in progress.
                adapter.submitList(sortedTasklist);
                refreshLayout.finishRefresh();
            }
        });


        viewModel.typeLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // typeLoading drives emptyVisible, which setBinding passes to the layout as its
                // empty variable.
                emptyVisible.set(aBoolean);
            }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((EmptyListBinding) binding).setEmpty(emptyVisible);
    }

    @Override
    public void onResume() {
        // Reloads the list every time the fragment resumes, its first resume included; viewModel
        // has to be set by then.
        viewModel.refreshSortedTasks();
        super.onResume();
    }

    /**
     * Creates the fragment with its "type" argument in place for initData; e.g. newInstance(2)
     * stores 2 under "type", and the view model then loads with type 2.
     */
    public static ConfirmCollectionFragment newInstance(int num) {
        Bundle args = new Bundle();
        args.putInt("type", num);
        ConfirmCollectionFragment fragment = new ConfirmCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
