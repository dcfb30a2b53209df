/*
 * Withdrawal screen that sends an amount to a bank card passed in the fragment arguments. If a
 * card is present, it fills the logo, bank name and card-tail label; otherwise a hint is shown.
 * The balance is tracked from the activity-scoped UserViewModel, and onWithDraw checks the amount
 * against it and asks for the pay password. After that, requestWithDraw shows a loading view and
 * calls submitWithdraw, and resultLiveData then hides the loading view and shows a success dialog
 * or a failure toast.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseFragment;

import app.ui.LoadingUtils;
import app.databinding2.EditFormBinding;
import app.dialog.MessageDialog;
import app.ui2.Dialogs;
import app.viewmodel.Event;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusUserAccount;
import obtedex.com.obtedex.model.Result;

public class WithDrawFragmentFake extends BaseFragment {

    public RelativeLayout bankItem;
    public EditText editText;
    public ImageView bankIc;
    public TextView hintText;
    public LinearLayout bankLl;
    public TextView bkName;
    public TextView bkNum;

    /**
     * Null when no card was passed in; onWithDraw stops early in that case, and requestWithDraw
     * relies on it being set.
     */
    public CusUserAccount bankAccount;

    /**
     * Stays 0 until the user LiveData delivers a non-null user, so onAll writes 0.0 before that.
     */
    public float balance = 0;

    public UserViewModel withDrawViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_with_draw_fake;
    }

    @Override
    public void initView() {
        // Read under the key bankCard and cast, so any value stored there that is not a
        // CusUserAccount throws.
        bankAccount = (CusUserAccount) getArguments().get("bankCard");
        if (bankAccount != null){
            hintText.setVisibility(View.GONE);
            bankLl.setVisibility(View.VISIBLE);
            // Bank logo by account type
            switch (bankAccount.getType()) {
                case 1:
                    bankIc.setImageResource(R.drawable.gf_bank);
                    break;
                case 2:
                    bankIc.setImageResource(R.drawable.abc_bank);
                    break;
                case 3:
                    bankIc.setImageResource(R.drawable.boc_bank);
                    break;
                case 4:
                    bankIc.setImageResource(R.drawable.ccb_bank);
                    break;
                case 5:
                    bankIc.setImageResource(R.drawable.cmb_bank);
                    break;
                case 6:
                    bankIc.setImageResource(R.drawable.psbc_bank);
                    break;
                // Types outside 1 to 6 fall back to the launcher icon.
                default:
                    bankIc.setImageResource(R.mipmap.ic_launcher);
            }
            bkName.setText(bankAccount.getBankName());
            String t = "尾号";
            // Keeps the last four characters: for a card number ending in 4321, cardNum is 4321,
            // and the label puts it between the two fixed strings.
            String cardNum = bankAccount.getBankCardNo().substring(bankAccount.getBankCardNo().length() - 4);
            String temp = t +cardNum + "储蓄卡";
            bkNum.setText(temp);
        }else {
            bankLl.setVisibility(View.GONE);
            hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViewModel() {
        // Scoped to the host activity, so any other fragment of that activity asking for
        // UserViewModel gets this same instance with its user value and resultLiveData.
        withDrawViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        withDrawViewModel.getUserValueLiveData().observe(this,user -> {
            if (user != null){
                balance =  user.getBalance();
            }
        });
        withDrawViewModel.resultLiveData.observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> resultEvent) {
                // The loading view is hidden first, so it closes even when the event is null or
                // already consumed.
                LoadingUtils.hideLoading();
                if (resultEvent == null){
                    return;
                }
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null){
                    return;
                }
                if (result.isSuccess()){
                    MessageDialog dialog = MessageDialog.newInstance(R.string.txt_success,R.string.tip_withdraw_message);
                    dialog.show(requireActivity().getSupportFragmentManager(),"SS");
                    // The listener is attached after show; confirm only closes the dialog, while
                    // cancel also finishes the host activity.
                    dialog.setListener(new MessageDialog.MessageListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    });
                }else {
                    ToastUtils.showShort(R.string.fail_withdraw);
                }
            }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        EditFormBinding formBinding = (EditFormBinding)binding;
        formBinding.setViewModel(withDrawViewModel);
    }

    public void onAll(){
        // String.valueOf gives text such as 12.5 or 100.0, which onWithDraw parses back unchanged.
        editText.setText(String.valueOf(balance));
    }

    public void setBankItem(){
        NavHostFragment.findNavController(this).navigate(R.id.action_withDrawFragmentFake_to_bankListFragment);
    }

    public void onWithDraw(){
        if (bankAccount == null){
            ToastUtils.showShort("您没有选择银行卡");
            return;
        }
       // An unparsable entry leaves the amount at 0, which the positive amount check rejects.
       float mAmount = 0F;
        // parseFloat also accepts NaN or Infinity; both pass the positive check but fail the
        // balance check below, because Float.compare orders them above any finite balance.
        try {
            mAmount =  Float.parseFloat(editText.getText().toString());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
       // The amount must be positive
       if (mAmount <= 0){
           ToastUtils.showShort("请输入正确的金额");
           return;
       }
       // The amount must not exceed the balance
       if (Float.compare(mAmount,balance) > 0){
           // Reached only when the amount is strictly above the balance: with a balance of 50.5,
           // 50.5 is allowed and 50.6 lands here.
           ToastUtils.showShort(R.string.fail_withdraw_amount);
           return;
       }
       // Copied into a final local so the password callback can capture it.
       final float withDrawAmount = mAmount;
        Dialogs.checkPayPassword(getContext(), withDrawViewModel,new Dialogs.PayPasswordCallback(){
            @Override
            public void onResult(String payPassword) {
                // The callback reports a verified password with the literal string success; any
                // other value shows a centred error toast and sends nothing.
                if (payPassword.equals("success")){
                    startWithDraw(WithDrawFragmentFake.this, withDrawAmount);
                }else {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("密码错误,请重新输入！");
                }
            }
        });

    }

    /**
     * Forwards the amount to requestWithDraw on the given fragment.
     */
    public static void startWithDraw(WithDrawFragmentFake fragment,float with){
        fragment.requestWithDraw(with);
    }

    public final void requestWithDraw(float withAmount){
        // Shown before the request so the resultLiveData observer, which hides it on every event,
        // has something to close.
        LoadingUtils.showLoading(getContext());
        withDrawViewModel.submitWithdraw(withAmount,bankAccount.getBankName(),bankAccount.getBankCardNo(),bankAccount.getAccountName());
    }
}
