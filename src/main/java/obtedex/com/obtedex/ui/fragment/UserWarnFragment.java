package obtedex.com.obtedex.ui.fragment;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.n.d0;
import b.n.u;
import b.r.h_2;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import e.c.a.a.q;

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
 * Warnings list with pull-to-refresh. Tapping a warning sends unbindCard with its id, and a
 * successful result opens the screen for the warning's type.
 */
public class UserWarnFragment extends BaseFragment {

    public QMUIPullRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public BindingListAdapter<UserWarnResponse.DataBean> warnAdapter;
    public WarnViewModel warnViewModel;
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Stays -1 until a warning is tapped. It then holds the type of the last tapped warning for
     * the result observer.
     */
    public Integer warnType = -1;

    public static UserWarnFragment newInstance() {
        UserWarnFragment fragment = new UserWarnFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131493122;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        warnAdapter = new BindingListAdapter<UserWarnResponse.DataBean>(2131493233);
        recyclerView.setAdapter(warnAdapter);
        refreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                warnViewModel.refreshUserWarn();
            }
        });

        warnAdapter.setPrimaryClickListener(new BindingListAdapter.OnPrimaryClickListener<UserWarnResponse.DataBean>() {
            @Override
            public void onClick3(UserWarnResponse.DataBean object) {
                // Set before the request because the result observer reads it. A second tap before
                // the result arrives replaces it.
                warnType = object.getType();
                warnViewModel.unbindCard(object.getId().toString());
            }

        });

        // On success, open the screen that belongs to the handled warning type
        warnViewModel.getUnbindCardResult().a(this, new u<Result<String>>() {
            @Override
            public void a(Result<String> stringResult) {
                if (stringResult == null){
                    return;
                }
                if (stringResult.isSuccess()){
                    // Type 3 opens QualityAuthActivity, 2 opens ResourceActivity and 1 opens
                    // ChooseInsuranceActivity. Any other type opens nothing.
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
                    q.a("操作失败！");
                }
                // The list is reloaded after both success and failure.
                warnViewModel.refreshUserWarn();
            }
        });
    }

    @Override
    public void initViewModel() {
        warnViewModel = new d0(this).a(WarnViewModel.class);
        warnViewModel.loadUserWarn();
        warnViewModel.userWarnData.a(this, new u<h_2<UserWarnResponse.DataBean>>() {
            @Override
            public void a(h_2<UserWarnResponse.DataBean> dataBeans) {
                warnAdapter.b(dataBeans);
                refreshLayout.f();
            }
        });

        warnViewModel.loadingState.a(this, new u<Boolean>() {
            @Override
            public void a(Boolean aBoolean) {
                loading.set(aBoolean);
            }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        EmptyListBinding emptyListBinding = (EmptyListBinding) binding;
        // The layout's empty flag is bound to the loading state.
        emptyListBinding.setEmpty(loading);
    }
}
