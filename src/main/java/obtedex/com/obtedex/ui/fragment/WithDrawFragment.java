/*
 * Withdrawal form whose view model comes from the host activity and is bound to the layout
 * together with payType, the selected payout method. Tapping all copies the current user's balance
 * into the amount field. The two type handlers switch payType between 2 and 1.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.widget.EditText;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;

import app.databinding2.AbstractSearchBinding;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.model.User;

public class WithDrawFragment extends BaseFragment {
    public EditText mAmount;

    /**
     * Starts at 2, the value onTypeWechat sets, so that option is selected before any tap.
     */
    public ObservableInt payType = new ObservableInt(2);
    public UserViewModel withDrawViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_with_draw;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initViewModel() {
        withDrawViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        AbstractSearchBinding searchBinding = (AbstractSearchBinding) binding;
        searchBinding.setAccountViewModel(withDrawViewModel);
        searchBinding.setSelectedIndex(payType);
    }

    public void onAll() {
        User user = withDrawViewModel.getUserValueLiveData().getValue();
        // Nothing happens while the user value is still null.
        if (user != null) {
            mAmount.setText(String.valueOf(user.getBalance()));
        }
    }

    public void onTypeWechat() {
        payType.set(2);
    }

    public void onTypeAlipay() {
        payType.set(1);
    }

    public void onWithDraw() {

    }
}
