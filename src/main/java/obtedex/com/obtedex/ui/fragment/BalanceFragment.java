/*
 * Shows the account balance by binding the activity-scoped UserViewModel to the layout. The model
 * reloads the user on every resume, and a click opens the transaction detail page.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.databinding2.AbstractUserProfileBinding;
import app.viewmodel.UserViewModel;

/**
 * 显示账户余额, 点击可以查看账户明细.
 */
public class BalanceFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.frag_balance;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        AbstractUserProfileBinding b = (AbstractUserProfileBinding) binding;

        b.setViewModel(balanceViewModel);
    }

    @Override
    public void initView() {
    }


    public UserViewModel balanceViewModel;

    @Override
    public void initData() {
        // Activity scope means this is the same UserViewModel instance that other fragments in the
        // activity use.
        balanceViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the page becomes visible, so the balance is refreshed after returning
        // from other pages. initData must have set balanceViewModel by then.
        balanceViewModel.reloadUser();
    }

    public void onTransactionDetail() {
        NavHostFragment.findNavController(this).navigate(R.id.action_balanceFragment_to_transactionDetailFragment);
    }

}
