/*
 * Shows the account screen. The view fields and the click handlers are wired in by
 * MyAccountFragment_ViewBinding. initView sends taps on blankNote to RepayListActivity, and hides
 * the repay-log item when a cached preference reads "2". initData takes the UserViewModel from the
 * activity scope, watches its account list to show a count on the bank-card item, and then asks it
 * to load. The remaining public handlers each move to another screen through a NavHostFragment
 * action or close the activity. setBinding hands the layout whatever viewModel holds at that
 * moment, and that field is only assigned in initData.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import java.util.List;

import app.base.BaseFragment;
import app.databinding2.UserCenterBinding;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.CusUserAccount;
import obtedex.com.obtedex.ui.activity.RepayListActivity;
import obtedex.com.obtedex.widget.SettingItem;

/**
 * 我的
 */
public class MyAccountFragment extends BaseFragment {

    /**
     * Bound to the view with id topnav_; a tap on it opens RepayListActivity.
     */
    public LinearLayout blankNote;

    public SettingItem repay_log;
    public SettingItem myBankcard;

    @Override
    public int getLayoutId() {
        return R.layout.frag_my_account;
    }

    public UserViewModel viewModel;

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((UserCenterBinding) binding).setViewModel(viewModel);
    }

    @Override
    public void initView() {
        blankNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RepayListActivity.class));
            }
        });

        // The preference defaults to "1", so the repay-log item stays visible unless the value "2"
        // has been stored.
        if (getHomeDataCache().equals("2")) {
            repay_log.setVisibility(View.GONE);
        }
    }

    /**
     * Reads key "newhomedata" from the private "NewHomeDataCache" preferences through the
     * application context, returning "1" when the key is absent.
     */
    public final String getHomeDataCache() {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE);
        return sharedPreferences.getString("newhomedata", "1");
    }

    @Override
    public void initData() {
        // Scoped to the activity, so any fragment of the same activity that asks for UserViewModel
        // gets this same instance and its data.
        viewModel = ViewModelProviders.of(getActivity())
                .get(UserViewModel.class);

        // 获取账户数量
        viewModel.getAccountListLiveData().observe(this, new Observer<List<CusUserAccount>>() {
            @Override
            public void onChanged(List<CusUserAccount> list) {
                // A null list leaves the previous tip unchanged; otherwise three accounts show as
                // "3张".
                if (list != null) {
                    myBankcard.setTips(list.size() + "张");
                }
            }
        });
        // Called after the observer is registered, so the loaded list reaches onChanged.
        viewModel.loadAccounts();
    }


    /**
     * Bound to the quite view; it finishes the whole hosting activity, not just this fragment.
     */
    public void quite() {
        requireActivity().finish();
    }


    public void onMyBalance() {
        NavHostFragment.findNavController(this).navigate(R.id.action_myAccountFragment_to_withDrawFragmentFake);
    }

    public void onRecharge() {
        NavHostFragment.findNavController(this).navigate(R.id.action_myAccountFragment_to_balanceChargeFragment);
    }

    public void onMyCoin() {
        NavHostFragment.findNavController(this).navigate(R.id.action_myAccountFragment_to_purchaseCoinFragment);
    }


    /**
     * Bound to the view with id incomeExpenditure.
     */
    public void ncomeExpenditure() {
        NavHostFragment.findNavController(this).navigate(R.id.action_myAccountFragment_to_transactionDetailFragment);
    }

    public void onRepayLog() {
        NavHostFragment.findNavController(this).navigate(R.id.action_myAccountFragment_to_repayLogListFragment);
    }

    public void myBankcard() {
        NavHostFragment.findNavController(this).navigate(R.id.action_myAccountFragment_to_delBankCardFragment);
    }
}
