/*
 * Lists the user's qualifications with pull-to-refresh and opens the detail screen for the tapped
 * one. Loading goes through the activity-scoped UserViewModel. onResume and a pull both call
 * loadQualifications, and the qualification-list observer ends the refresh animation, sets the
 * bound loading flag and replaces the adapter data.
 */
package obtedex.com.obtedex.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.base.BaseFragment;
import app.databinding2.EmptyRefreshBaseBinding;
import app.task.ui.EmptyPullRefreshListener;
import app.ui.DividerDecoration;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.model.CusQualificationListResponse;

/**
 * 资质认证：我的资质证书和各自的认证状态；点一项看详情并上传证书。
 */
public class QualifyListFragment extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;

    public ComBindingAdapter<CusQualificationListResponse> adapter;
    public UserViewModel viewModel;
    public ObservableBoolean loading = new ObservableBoolean();

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        EmptyRefreshBaseBinding refreshBinding = (EmptyRefreshBaseBinding) binding;
        refreshBinding.setLoading(loading);
        // initView configures this recycler view, so setBinding has to run before it.
        mRecyclerView = refreshBinding.listView;
    }

    @Override
    public void initView() {
        mRefreshLayout = getView().findViewById(R.id.refreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerDecoration());
        adapter = new ComBindingAdapter<>(R.layout.item_quality_list);
        mRecyclerView.setAdapter(adapter);
        // The detail screen reads the qualification's id under "qualificationId".
        adapter.setItemClickListener(item -> {
            Bundle bundle = new Bundle();
            bundle.putLong("qualificationId", item.getId());
            NavHostFragment.findNavController(this).navigate(R.id.action_qualifyListFragment_to_qualifyADetailFragment, bundle);
        });
        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts the same load as onResume, and the answer comes back through the
                // observer set in initData.
                viewModel.loadQualifications();
            }
        });
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        viewModel.getQualificationList().observe(getViewLifecycleOwner(), list -> {
            // finishRefresh runs for every list that arrives, including one from onResume, so
            // whichever load answers first ends a pull.
            mRefreshLayout.finishRefresh();
            // The flag bound as loading is set to the list's emptiness, so it marks the empty
            // state and not a request in progress: an empty answer sets it to true.
            loading.set(list.isEmpty());
            adapter.replaceData(list);
        });
    }

    /**
     * Loads again on every return, so a certificate uploaded on the detail screen shows its new
     * status.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadQualifications();
    }
}
