/*
 * A list of warnings, loaded page by page, shown in a RecyclerView with pull-to-refresh and
 * narrowed by three filters: category, project type and warning type. Each filter method changes
 * the shared warnRequest, and sometimes filter, sends the request through viewModel.submitWarn,
 * marks the choice in an observable bound to the layout, and calls refreshData to reload the
 * pages. Each new PagedList from pagedWarnList replaces the adapter's contents and ends the pull
 * indicator. The pull handler and the filter methods call viewModel without a null check, so they
 * need initViewModel to have run. The pagedWarnList observer needs the adapter that initView
 * creates.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseFragment;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.ui.OnItemClickListener;
import app.databinding2.ProjectWarnBinding;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.model.PagingWarnDataResponse;
import obtedex.com.obtedex.model.ProjectWarnCountResponse;
import obtedex.com.obtedex.model.WarnRequest;

public class CompanyWarningFragment
    extends BaseFragment {
    public BindingAdapter<PagingWarnDataResponse.DataBean> adapter;
    /**
     * The three selections all start at 1, the same as warnRequest and filter. setBinding hands
     * them to the layout, so setting one updates the highlighted choice.
     */
    public final ObservableInt categorySelect = new ObservableInt(1);
    public final ObservableInt typeSelect = new ObservableInt(1);
    public final ObservableInt warnTypeSelect = new ObservableInt(1);
    /**
     * Set from warnSaveResult and bound to the layout as showEmpty.
     */
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * The same instance goes to initWarnPaging and every submitWarn call, and the filter methods
     * change it in place rather than replacing it.
     */
    public WarnRequest warnRequest = new WarnRequest(1,1,1);

    public ProjectViewModel viewModel;

    public RecyclerView mRecyclerView;
    public QMUIPullRefreshLayout mRefreshLayout;
    /**
     * Holds only the category and type passed to loadWarnCount, because the count request takes no
     * warning type; warnAlive, warnHistory, warnRec and warnPub keep it in step with warnRequest.
     */
    public WarnFilter filter = new WarnFilter(1,1);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_warning;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());
        // The pagedWarnList observer in initViewModel calls submitList on this adapter, so the
        // adapter must exist before the first page list arrives.
        adapter = new BindingAdapter<>(R.layout.item_project_warn);
        mRecyclerView.setAdapter(adapter);
        // The warning type and category are read from warnRequest when the item is clicked, so the
        // detail screen gets the filters in force at that moment, not those in force when the page
        // loaded.
        adapter.setOnItemClickListener(new OnItemClickListener<PagingWarnDataResponse.DataBean>() {
            @Override
            public void onItemClick(PagingWarnDataResponse.DataBean item, View v, int pos) {
                Intent intent=new Intent(getActivity(), CompanyTaskDetailActivity.class);
                intent.putExtra("projectNo",item.getProjectNo());
                intent.putExtra("isWarn",2);
                intent.putExtra("projectWarnType",warnRequest.getProjectWarnType());
                intent.putExtra("projectWarnCategory",warnRequest.getProjectWarnCategory());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveRefreshView(int extraDistance) {

            }

            @Override
            public void onMoveTarget(int extraDistance) {
            }

            @Override
            public void onRefresh() {
                // The current request is submitted again before paging is retried; the spinner
                // stops only when the pagedWarnList observer calls finishRefresh.
                viewModel.submitWarn(warnRequest);
                refreshData();
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ProjectViewModel.class);
        // Paging starts from the default request (all values 1); later filter changes reach it
        // through submitWarn and retryWarnPaging.
        viewModel.initWarnPaging(warnRequest);
        viewModel.pagedWarnList.observe(this, new Observer<PagedList<PagingWarnDataResponse.DataBean>>() {
            @Override
            public void onChanged(PagedList<PagingWarnDataResponse.DataBean> dataBeans) {
                // clear the old list first so the adapter redraws from scratch
                adapter.submitList(null);
                adapter.notifyDataSetChanged();
                adapter.submitList(dataBeans);
                // This also runs for reloads started by filter buttons, where no pull is in
                // progress.
                mRefreshLayout.finishRefresh();
            }
        });
        viewModel.warnSaveResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataResponse) {
                loading.set(dataResponse);
            }
        });
        // First count load uses the default category 1 and type 1.
        viewModel.loadWarnCount(filter.category,filter.type);
        viewModel.getWarnCount().observe(this, new Observer<ProjectWarnCountResponse>() {
            @Override
            public void onChanged(ProjectWarnCountResponse projectCountResponse) {

            }
        });
    }

    /**
     * Does nothing while viewModel is still null; otherwise retryWarnPaging loads the list again
     * for the current request.
     */
    public void refreshData() {
        if (viewModel != null)
            viewModel.retryWarnPaging();
    }

    /**
     * The binding is cast to ProjectWarnBinding, so any other binding type throws
     * ClassCastException. viewModel is passed as it stands at this call, which can be null if
     * initViewModel has not yet run.
     */
    @Override
    public void setBinding(ViewDataBinding binding) {
        ((ProjectWarnBinding)binding).setStatusFilter(categorySelect);
        ((ProjectWarnBinding) binding).setLevelFilter(typeSelect);
        ((ProjectWarnBinding) binding).setTypeFilter(warnTypeSelect);
        ((ProjectWarnBinding) binding).setShowEmpty(loading);
        ((ProjectWarnBinding)binding).setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * gq, ry and hk set the warning type to 1, 2 and 3. They leave counts alone because
     * loadWarnCount takes only category and type.
     */
    public void gq(){
        warnRequest.setProjectWarnType(1);
        viewModel.submitWarn(warnRequest);
        warnTypeSelect.set(1);
        refreshData();
    }
    public void ry(){
        warnRequest.setProjectWarnType(2);
        viewModel.submitWarn(warnRequest);
        warnTypeSelect.set(2);
        refreshData();
    }
    public void hk(){
        warnRequest.setProjectWarnType(3);
        viewModel.submitWarn(warnRequest);
        warnTypeSelect.set(3);
        refreshData();
    }
    /**
     * warnAlive and warnHistory set category 1 and 2 in both filter and warnRequest, so the counts
     * and the list are reloaded with the same category.
     */
    public void warnAlive() {
        filter.setCategory(1);
        warnRequest.setProjectWarnCategory(1);
        viewModel.submitWarn(warnRequest);
        viewModel.loadWarnCount(filter.category,filter.type);
        categorySelect.set(1);
        refreshData();
    }

    public void warnHistory() {
        filter.setCategory(2);
        warnRequest.setProjectWarnCategory(2);
        viewModel.submitWarn(warnRequest);
        viewModel.loadWarnCount(filter.category,filter.type);
        categorySelect.set(2);
        refreshData();
    }

    /**
     * warnRec and warnPub set project type 1 and 2 in filter and warnRequest and reload both
     * counts and list; the two methods call loadWarnCount and submitWarn in different orders.
     */
    public void warnRec() {
        filter.setType(1);
        viewModel.loadWarnCount(filter.category,filter.type);
        warnRequest.setProjectType(1);
        viewModel.submitWarn(warnRequest);
        typeSelect.set(1);
        refreshData();
    }

    public void warnPub() {
        filter.setType(2);
        warnRequest.setProjectType(2);
        viewModel.loadWarnCount(filter.category,filter.type);
        viewModel.submitWarn(warnRequest);
        typeSelect.set(2);
        refreshData();
    }

    /**
     * Takes no arguments; every filter starts at 1 in a new instance.
     */
    public static CompanyWarningFragment newInstance() {
        return new CompanyWarningFragment();
    }
    /**
     * An inner class, so each instance belongs to a fragment; its fields are public and read
     * directly by the loadWarnCount calls.
     */
    public class WarnFilter {
        public Integer category;
        public Integer type;

        public WarnFilter(Integer category, Integer type) {
            this.category = category;
            this.type = type;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
