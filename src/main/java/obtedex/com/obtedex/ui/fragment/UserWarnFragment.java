/*
 * Shows the user's warnings as a paged list backed by WarnViewModel. Each new PagedList from the
 * view model goes into the adapter and ends the pull-refresh spinner. The view model's emptyData
 * flag is copied into loading, which the layout binds as its empty state. A pull and every
 * non-null ignore result both call refreshUserWarns, and warnType carries the tapped item's type
 * from the click to the later ignore result.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseFragment;

import app.task.ui.EmptyPullRefreshListener;
import app.ui.BindingListAdapter;
import app.databinding2.EmptyListBinding;
import app.viewmodel.WarnViewModel;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.UserWarnResponse;
import obtedex.com.obtedex.ui.activity.ChooseInsuranceActivity;
import obtedex.com.obtedex.ui.activity.QualityAuthActivity;
import obtedex.com.obtedex.ui.activity.ResourceActivity;

/**
 * Warnings list with pull-to-refresh. Tapping a warning sends ignoreWarn with its id, and a
 * successful result opens the screen for the warning's type.
 */
public class UserWarnFragment extends BaseFragment {

    /**
     * Both views are assigned by UserWarnFragment_ViewBinding from the inflated layout before
     * initView uses them.
     */
    public QMUIPullRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public BindingListAdapter<UserWarnResponse.DataBean> warnAdapter;
    public WarnViewModel warnViewModel;
    /**
     * Holds the view model's emptyData flag; setBinding hands this same instance to the layout, so
     * later set calls update the view.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Type of the most recently tapped warning, read when the ignore result arrives; the initial
     * -1 matches no case, and a second tap before the first result replaces it.
     */
    public Integer warnType = -1;

    public static UserWarnFragment newInstance() {
        return new UserWarnFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user_warn;
    }

    /**
     * This method dereferences warnViewModel, so initViewModel must have run before it.
     */
    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        warnAdapter = new BindingListAdapter<UserWarnResponse.DataBean>(R.layout.item_user_warn);
        recyclerView.setAdapter(warnAdapter);
        refreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                warnViewModel.refreshUserWarns();
            }
        });

        warnAdapter.setPrimaryClickListener(new BindingListAdapter.OnPrimaryClickListener<UserWarnResponse.DataBean>() {
            @Override
            public void onPrimaryClick(UserWarnResponse.DataBean object) {
                warnType = object.getType();
                warnViewModel.ignoreWarn(object.getId().toString());
            }

        });

        // On success, open the screen that belongs to the handled warning type
        warnViewModel.getIgnoreResult().observe(this, new Observer<Result<String>>() {
            @Override
            public void onChanged(Result<String> stringResult) {
                // A null value is dropped outright, without refreshing the list.
                if (stringResult == null){
                    return;
                }
                if (stringResult.isSuccess()){
                    // Types 1, 2 and 3 each open their own screen; any other type opens nothing,
                    // but the list is still refreshed below.
                    switch (warnType){
                        case 3:
                            startActivity(new Intent(getContext(), QualityAuthActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), ResourceActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), ChooseInsuranceActivity.class));
                            break;

                    }
                }else {
                    ToastUtils.showShort("操作失败！");
                }
                // Runs after both success and failure, so the list is reloaded whatever the
                // outcome.
                warnViewModel.refreshUserWarns();
            }
        });
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, not to the host activity, so the view model is kept only for
        // this fragment.
        warnViewModel = new ViewModelProvider(this).get(WarnViewModel.class);
        warnViewModel.initUserWarnList();
        warnViewModel.userWarnList.observe(this, new Observer<PagedList<UserWarnResponse.DataBean>>() {
            @Override
            public void onChanged(PagedList<UserWarnResponse.DataBean> dataBeans) {
                // Each new list also ends any pull-refresh in progress, whichever call triggered
                // the reload.
                warnAdapter.submitList(dataBeans);
                refreshLayout.finishRefresh();
            }
        });

        warnViewModel.emptyData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loading.set(aBoolean);
            }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The cast requires the layout's binding class to be an EmptyListBinding; setEmpty links
        // loading so the layout follows its changes.
        EmptyListBinding emptyListBinding = (EmptyListBinding) binding;
        emptyListBinding.setEmpty(loading);
    }
}
