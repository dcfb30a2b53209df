/*
 * Binds a phone number to the account in two steps. onClickGetVerificationCode validates the
 * number and asks LoginViewModel to send a code. onBindPhone then validates the number and code
 * and submits both through UserViewModel. Both view models are activity-scoped and assigned in
 * initData, and their result LiveData show an error toast on failure.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.RegexUtils;

import app.base.BaseFragment;
import app.databinding2.AbstractFormInputBinding;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;

/**
 * 绑定手机界面点击提交(验证码)
 */
public class BindPhoneFragment extends BaseFragment {

    public LoginViewModel phoneViewModel;
    public UserViewModel bindViewModel;

    @Override
    public int getLayoutId(){
        return R.layout.frag_bind_phone;
    }

    @Override
    public void initView(){

    }

    @Override
    public void initData() {

         phoneViewModel = ViewModelProviders.of(getActivity())
                .get(LoginViewModel.class);


        // A failed code request only shows fail_get_verify_code. This step shows no loading
        // indicator.
        phoneViewModel.getBindPhoneResult().observe(this, event -> AppHelper.showErrorIfFailed(event, R.string.fail_get_verify_code));
        bindViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        // The loading shown by onBindPhone is hidden here, the only hideLoading call in this
        // class.
        bindViewModel.getCancelLiveData().observe(this, event -> {
            AppHelper.showErrorIfFailed(event, R.string.fail_cancel);
            LoadingUtils.hideLoading();
        });
    }

    /**
     * Here the phone number is only checked for being empty. The RegexUtils.isMobileExact format check runs only
     * before a code is requested.
     */
    public void onBindPhone(){
        String phone = mPhoneNum.getText().toString();

        // 检查是否填写了手机号
        if (TextUtils.isEmpty(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_empty));
            return;
        }

        String verification = mVerificationCode.getText().toString();
        // 检查是否填写了验证码
        if (TextUtils.isEmpty(verification)) {
            mVerificationCode.setError(getString(R.string.verify_code_empty));
            return;
        }
        // 检查验证码是否填写正确
        if (verification.length() != 6) {
            mVerificationCode.setError(getString(R.string.verify_code_length));
            return;
        }
        // 执行绑定手机
        LoadingUtils.showLoading(getContext());
        bindViewModel.submitCertification(phone, verification);
    }

    /**
     * No request is sent unless the number is non-empty and passes RegexUtils.isMobileExact.
     */
    public void onClickGetVerificationCode() {

        String phone = mPhoneNum.getText().toString();

        // 检查是否填写了手机号
        if (TextUtils.isEmpty(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_empty));
            return;
        }

        // 检查手机号是否填写正确
        if (!RegexUtils.isMobileExact(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.error_user_phone));
            return;
        }

        // Only the number is sent. The error toast for a failed request comes from the
        // getBindPhoneResult observer.
        phoneViewModel.bindPhone(phone);
    }


   public EditText mPhoneNum;
    /**
     * Declared as TextView although it is bound to verification_code. Only getText and setError
     * are used on it.
     */
    public TextView mVerificationCode;

    @Override
    public void setBinding(ViewDataBinding binding) {
        // Both models go to the layout, so initData must have run before this for them to be
        // non-null.
        AbstractFormInputBinding b = (AbstractFormInputBinding) binding;
        b.setFormViewModel(phoneViewModel);
        b.setAccountViewModel(bindViewModel);
    }

}
