/*
 * Abstract fragment base that shows a pull-to-refresh list. initView wires the RecyclerView, a
 * BindingAdapter built from getItemLayoutId and the pull listener. initData gets a
 * PullRefreshViewModel, gives it a creator that delegates to requestData, and observes its list
 * and loading LiveData. A pull calls viewModel.refresh; new list data stops the refresh animation
 * and replaces the adapter items, while the loading flag is mirrored into the layout binding.
 * mRefreshLayout and mRecyclerView must be assigned before initView runs, and viewModel before the
 * first pull.
 */
package obtedex.com.obtedex.base;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import okhttp3.RequestBody;

import app.base.BaseFragment;
import app.base.PageModel;
import app.base.PullRefreshViewModel;
import app.base.RequestCreator;
import app.ui.BindingAdapter;
import app.ui.DiffItem;
import app.ui.DividerDecoration;
import app.databinding2.EmptyRefreshBaseBinding;
import app.task.ui.EmptyPullRefreshListener;

import retrofit2.Call;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.net.BaseEntity;

public abstract class BasePullRefreshListFragment<Model extends PageModel<DataBean>, DataBean extends DiffItem<DataBean>> extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    /**
     * Mirrors viewModel.loadingState; setBinding hands this same object to the layout, so later
     * set calls update the view.
     */
    public ObservableBoolean loading = new ObservableBoolean();

    public BindingAdapter<DataBean> adapter;

    public PullRefreshViewModel<Model, DataBean> viewModel;

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());
        adapter = new BindingAdapter<>(getItemLayoutId());
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData() {
        // Scoped to the activity, so fragments of the same activity asking for
        // PullRefreshViewModel get one shared instance.
        viewModel = ViewModelProviders.of(getActivity()).get(PullRefreshViewModel.class);
        viewModel.setCreator(new RequestCreator<Model, DataBean>() {
            @Override
            public Call<BaseEntity<Model>> createCall(RequestBody page) {
                return requestData(page);
            }
        });
        viewModel.listData.observe(this, result -> {
            mRefreshLayout.finishRefresh();
            adapter.setItems(result);
        });
        viewModel.loadingState.observe(this, aBoolean -> loading.set(aBoolean));
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((EmptyRefreshBaseBinding) binding).setLoading(loading);
    }

    /**
     * Subclasses build the page request here; the view model reaches it through the creator set in
     * initData.
     */
    public abstract Call<BaseEntity<Model>> requestData(RequestBody page);


    public void onItemClick(DataBean bean, View view, int position) {
    }

    /**
     * setBinding casts to EmptyRefreshBaseBinding, so an override must return a layout of
     * that binding class that holds both ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    public abstract int getItemLayoutId();
}
