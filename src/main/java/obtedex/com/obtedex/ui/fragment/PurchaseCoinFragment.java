/*
 * Lets the user pick a coin package, shows its price and buys it after a confirmation dialog.
 * selectedAmount is bound to the layout, and coinRate comes from the view model's text-selection
 * live data. Both feed getCost, and the cost text is redrawn whenever either one changes. The
 * purchase goes through the activity-scoped UserViewModel via confirmWithdraw, and its result
 * comes back on feedbackResultLiveData as a toast.
 */
package obtedex.com.obtedex.ui.fragment;

import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import app.base.BaseFragment;
import app.databinding2.AbstractFilterBinding;
import app.ui.AppHelper;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;

/**
 * 购买体验币：选 50、100、200 或 500 个，按服务器给出的单价从余额扣款。
 */
public class PurchaseCoinFragment extends BaseFragment {

    public AbstractFilterBinding binding;
    public UserViewModel viewModel;
    public TextView costBalance;

    // The chosen number of coins; 0 until one is chosen, which keeps the buy button disabled
    public ObservableInt selectedAmount = new ObservableInt();
    // Price of one coin in yuan, as /api/user/buyCoinRate answers
    public double coinRate;

    @Override
    public int getLayoutId() {
        return R.layout.frag_purchase_coin;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (AbstractFilterBinding) binding;
    }

    @Override
    public void initView() {
        binding.setSelectedIndex(selectedAmount);
        binding.option50.setOnClickListener(v -> selectAmount(50));
        binding.option100.setOnClickListener(v -> selectAmount(100));
        binding.option200.setOnClickListener(v -> selectAmount(200));
        binding.option500.setOnClickListener(v -> selectAmount(500));
        binding.btnView.setOnClickListener(v -> confirmPurchase());
        costBalance = getView().findViewById(R.id.costBalance);
        getView().findViewById(R.id.coin_log).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_purchaseCoinFragment_to_myCoinListFragment));
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        binding.setAccountViewModel(viewModel);
        viewModel.getTextSelectionLiveData().observe(getViewLifecycleOwner(), rate -> {
            // The rate arrives as a string; a value that is not a number throws
            // NumberFormatException here.
            coinRate = Double.parseDouble(rate);
            showCost();
        });
        // confirmWithdraw reports here (getFeedbackResultLiveData is the bank-card result). A
        // refused purchase (e.g. too little balance) shows the server's message.
        viewModel.feedbackResultLiveData.observe(getViewLifecycleOwner(), event ->
                AppHelper.showResultToast(event, R.string.purchase_coin_success));
        viewModel.loadBankInfo();
        viewModel.reloadUser();
    }

    /**
     * Setting the observable updates the bound layout, and the cost text is then recomputed with
     * the current rate.
     */
    public final void selectAmount(int amount) {
        selectedAmount.set(amount);
        showCost();
    }

    public final String getCost() {
        // The cost is coins times rate, rounded to two places: 100 coins at a rate of 0.35 give
        // "35.00". Until the rate arrives coinRate is 0, so every choice costs "0.00".
        return String.format("%.2f", selectedAmount.get() * coinRate);
    }

    public final void showCost() {
        costBalance.setText(getString(R.string.purchase_coin_cost, getCost()));
    }

    public final void confirmPurchase() {
        // The amount is captured before the dialog opens, so the message and the request carry the
        // same number.
        final int amount = selectedAmount.get();
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle(R.string.purchase_coin_title)
                .setMessage(getString(R.string.purchase_coin_confirm, amount, getCost()))
                .addAction(R.string.cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.purchase_coin_ok, (dialog, index) -> {
                    dialog.dismiss();
                    // The request goes out only from the confirm action; cancel just closes the
                    // dialog.
                    viewModel.confirmWithdraw(amount);
                })
                .create().show();
    }
}
