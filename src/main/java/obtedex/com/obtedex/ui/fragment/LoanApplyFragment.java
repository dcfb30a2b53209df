/*
 * Collects a loan application made of a loan type chosen by tapping one of two views, an amount
 * typed into a numeric dialog, and a phone number. onApply checks the phone, shows a loading
 * indicator and passes amount, phone and type to submitIdentity. An observer on
 * withdrawResultLiveData hides the indicator; on a successful result it flags the loan list as
 * changed in MemoryCache, shows a toast and navigates up, and on a failed result it shows only a
 * toast. loanType and amount are observable fields given to the layout binding, so the screen
 * follows the current choice.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.base.BaseFragment;
import app.ui.LoadingUtils;
import app.session.MemoryCache;
import app.databinding2.SettingsBaseBinding;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

/**
 * 提交贷款申请表单
 */
public class LoanApplyFragment extends BaseFragment {

    public UserViewModel viewModel;

    @BindView(R.id.mPhoneNum)
    public EditText mPhoneNum;

    /**
     * Set to 1 by the credit view and to 2 by the mortgage view, starting at 1.
     */
    public ObservableInt loanType = new ObservableInt(1);
    /**
     * Zero means no amount yet; onAmount then opens the dialog with empty text so the placeholder
     * shows.
     */
    public ObservableFloat amount = new ObservableFloat(0f);

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);

        viewModel.withdrawResultLiveData.observe(this, resultEvent -> {

                if(resultEvent == null)
                    return;

                // The indicator is hidden before the content is read, so it goes away even when
                // getContentIfNotHandled yields null and the rest is skipped.
                LoadingUtils.hideLoading();

                Result result = resultEvent.getContentIfNotHandled();

                if(result == null)
                    return;

                if(result.isSuccess()){

                    // The flag is set in the shared MemoryCache before this screen is left.
                    MemoryCache.setLoanListChange(true);

                    ToastUtils.showShort(R.string.loan_apply_success);

                    NavHostFragment.findNavController(LoanApplyFragment.this).navigateUp();

                }else {

                    ToastUtils.showShort(R.string.loan_apply_fail);

                }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_loan_apply;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        SettingsBaseBinding settingsBinding = (SettingsBaseBinding) binding;
        settingsBinding.setIntValue(loanType);

        settingsBinding.setFloatValue(amount);

        settingsBinding.setSettingViewModel(viewModel);

    }

    @OnClick(R.id.img_credit)
    public void onCreditLoan(){
        loanType.set(1);
    }

    @OnClick(R.id.mortgage_loan)
    public void onMotogageLoan(){
        loanType.set(2);
    }

    @OnClick (R.id.textview3)
    public void onAmount(){

        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());

        // String.valueOf on a float always keeps a decimal part, e.g. 5000f gives "5000.0", which
        // becomes the dialog's default text.
        String amountText = String.valueOf(amount.get());

        if(amount.get() == 0f){
            amountText = "";
        }

        builder.setTitle(R.string.loan_amount);
        builder.setPlaceholder(R.string.loan_amount_hint);
        builder.setDefaultText(amountText);
        // Digits only, so the commit action parses a plain whole number, e.g. "12000" is stored as
        // 12000.0f.
        builder.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.addAction(obtedex.com.obtedex.R.string.cancel, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.addAction(R.string.commitText, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int which) {

                CharSequence inputText = builder.getEditText().getText();
                // Empty input keeps the dialog open and repeats the hint as a toast; only
                // non-empty input is stored and closes the dialog.
                if (inputText != null && inputText.length() > 0) {
                    // Large entries are rounded to the nearest float, e.g. 123456789 is stored as
                    // 123456792.0.
                    amount.set(Float.parseFloat(String.valueOf(inputText)));
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort(R.string.loan_amount_hint);
                }
            }
        });

        builder.create().show();

        // Called after show so the dialog's edit text exists; puts the cursor after the default
        // text, e.g. at position 6 for "5000.0".
        builder.getEditText().setSelection(amountText.length());

        // Limits further typing to nine characters; the filter is added after the default text is
        // set, so that text is not cut.
        InputFilter[] filters = {new InputFilter.LengthFilter(9)};
        builder.getEditText().setFilters(filters);
    }

    @OnClick(R.id.button2)
    public void onApply(){

        String phoneNum = mPhoneNum.getText().toString();
        if(TextUtils.isEmpty(phoneNum)){
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_hint));
            return;
        }

        // An empty or malformed number focuses the field, shows an inline error and returns before
        // the loading indicator appears.
        if(!RegexUtils.isMobileExact(phoneNum)){
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_illegal));
            return;
        }



        LoadingUtils.showLoading(getContext());

        // The amount is not checked, so an untouched dialog sends 0.
        viewModel.submitIdentity(amount.get(), phoneNum, loanType.get());

    }
}
