/*
 * Lists system messages in a paged, pull-to-refresh list backed by a MessageViewModel scoped to
 * the host activity. initData starts the paged list and observes it. Each delivered list replaces
 * the adapter items and ends any running refresh. Tapping a message asks the view model to load
 * its detail. The tap then opens a web page when the message has a link, or navigates to the
 * detail screen when it does not.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseFragment;
import app.ui.BindingAdapter;
import app.task.ui.EmptyPullRefreshListener;
import app.databinding2.EmptyRefreshBaseBinding;
import app.nav.SysMessageDirections;
import app.viewmodel.MessageViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.SysMessageInfo;
import obtedex.com.obtedex.ui.activity.WebActivity;

public class SysMessageFragment extends BaseFragment {

    public RecyclerView mRecyclerView;
    public QMUIPullRefreshLayout mRefreshLayout;

    public BindingAdapter<SysMessageInfo.DataBean> adapter;
    public MessageViewModel viewModel;

    public ObservableBoolean loading = new ObservableBoolean();

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BindingAdapter<>(R.layout.item_sys_msg);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((bean, view, position) -> openMessage(bean));
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only asks the view model to refresh; the spinner stops when the next
                // paged list is delivered to the observer below.
                viewModel.refreshPagedList();
            }
        });
    }

    @Override
    public void initData() {
        // Scoped to the activity, so the same instance and its paged list outlive navigation to
        // the detail screen and back.
        viewModel = ViewModelProviders.of(getActivity()).get(MessageViewModel.class);
        viewModel.initPagedList();
        //接口返回分页信息
        viewModel.pagedMessages.observe(this, items -> {
            adapter.setItems(items);
            mRefreshLayout.finishRefresh();//刷新接口成功后结束刷新
        });
        // refreshFlag drives the loading state bound to the empty-state layout.
        viewModel.refreshFlag.observe(this, isLoading -> loading.set(isLoading));
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((EmptyRefreshBaseBinding) binding).setLoading(loading);
    }

    public final void openMessage(SysMessageInfo.DataBean bean) {
        // The detail load is requested on every tap, whether the message has a link or not.
        viewModel.loadSysMessageDetail(bean.getId());
        // An empty or null link goes to the in-app detail screen; any other link opens the web
        // activity with the message title.
        if (TextUtils.isEmpty(bean.getLinkUrl())) {
            NavHostFragment.findNavController(this).navigate(SysMessageDirections.actionToSysMessageDetail(bean));
        } else {
            WebActivity.start(getContext(), bean.getTitle(), bean.getLinkUrl(), bean.getTitle(), "3");
        }
    }
}
