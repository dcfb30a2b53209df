/*
 * Shows one paged task list whose sort type comes from the fragment arguments set by newInstance.
 * initData reads that type, picks the starting order (1 for PRICE, otherwise 0), asks
 * TaskListViewModel to load, and passes every PagedList it emits to the BindingAdapter. Item taps
 * are gated by the cached user's real-name status and by ownership or task status. toggleSortOrder
 * flips the order, updates the tab icon and reloads.
 */
package obtedex.com.obtedex.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseFragment;
import app.databinding2.RecyclerBinding;
import app.session.MemoryCache;
import app.pole.SortType;
import app.ui.AppHelper;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.ui.OnItemClickListener;
import app.ui2.ToastUtil;
import app.viewmodel.TaskListViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskListModel.DataBean;

/**
 * 根据不同的任务类别参数契约，订阅对应的任务列表数据
 */
public class HomeTaskListFragment extends BaseFragment {

    public RecyclerView mRecyclerView;

    /**
     * Either 0 or 1; it starts at 1 only for SortType.PRICE and is flipped by toggleSortOrder.
     */
    public int sortOrder;
    public TaskListViewModel viewModel;
    public BindingAdapter<DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_task_list;
    }

    @Override
    public void initView() {
        mRecyclerView.setClipToOutline(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration());
        mRecyclerView.setHasFixedSize(true);
        adapter = new BindingAdapter<>(R.layout.item_task_home_list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<DataBean>() {
            @Override
            public void onItemClick(DataBean item, View view, int position) {
                // Unverified users are always stopped here; verified users pass if they are the
                // task's employer or employee or the task status is 1, e.g. a status-2 task owned
                // by others shows the no-permission toast.
                if (!MemoryCache.getUser().isRealNameAuthentication()) {
                    ToastUtil.show(getActivity(), "请您先通过实名认证！", 1000);
                } else if (adapter.getData().get(position).getEmployerId() != MemoryCache.getUser().getId()
                        && adapter.getData().get(position).getEmployeeId() != MemoryCache.getUser().getId()
                        && adapter.getData().get(position).getStatus() != 1) {
                    ToastUtil.show(getActivity(), "无权限查看此项目！", 1000);
                } else {
                    AppHelper.openTaskDetail(getContext(), item.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(TaskListViewModel.class);

        Bundle args = getArguments();
        // Without arguments the list to load is unknown, so initData fails fast with
        // IllegalArgumentException.
        if (args == null) {
            throw new IllegalArgumentException("TASK CATEGORY must not be empty");
        }
        SortType sortType = (SortType) args.getSerializable("TASK_CATEGORY");

        sortOrder = 0;
        if (sortType == SortType.PRICE) sortOrder = 1;
        viewModel.loadTasksBySort(sortType, sortOrder);

        viewModel.taskPages.observe(this, new Observer<PagedList<DataBean>>() {
            @Override
            public void onChanged(PagedList<DataBean> dataBeans) {
                // Each new PagedList is handed to the adapter in full.
                adapter.submitList(dataBeans);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Safe to call before initData; it then does nothing.
        if (viewModel != null)
            viewModel.refreshTasks();
    }

    /**
     * 创建按指定排序类型加载任务列表的实例
     * @param sortType 任务排序类型
     * @return 任务列表页面
     */
    public static HomeTaskListFragment newInstance(SortType sortType) {
        Bundle args = new Bundle();
        // Stored under the same "TASK_CATEGORY" key that initData reads.
        args.putSerializable("TASK_CATEGORY", sortType);

        HomeTaskListFragment fragment = new HomeTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((RecyclerBinding) binding).setViewModel(viewModel);
    }

    public void toggleSortOrder(TabLayout.Tab tab) {
        // Flips between 0 and 1; order 1 shows the up arrow and 0 the down arrow, so a PRICE list
        // starting at 1 moves to 0 and the down arrow on its first toggle.
        sortOrder = (sortOrder == 0 ? 1 : 0);
        tab.setIcon(sortOrder != 0? R.drawable.ic_top_arrow : R.drawable.ic_bottom_arrow);
        // The new order goes to setTaskLimit, then refresh reloads with it.
        viewModel.setTaskLimit(sortOrder);
        refresh();
    }
}
