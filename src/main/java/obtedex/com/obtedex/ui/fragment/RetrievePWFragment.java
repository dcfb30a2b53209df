/*
 * Recovers a password using a phone number, a verification code and a new password. The get-code
 * button validates the phone number and calls viewModel.bindEmail, and the observer in initData
 * shows that call's failures. Confirm checks the fields in order and stops at the first one that
 * is empty or too short. It then hashes the password with EncryptUtils.encryptMD5ToString and
 * calls updateProfile behind a loading indicator. The update observer hides the indicator and
 * either navigates up or shows the returned message.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.databinding2.AbstractInputBinding;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.LoginViewModel;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

public class RetrievePWFragment extends BaseFragment {

  public EditText mPhoneNum;
  public EditText mVerificationCode;
  public TextInputEditText mPassword;
  /**
   * This is assigned in initData from the activity's ViewModel store, so any fragment that
   * requests LoginViewModel from the same activity gets this instance.
   */
  public LoginViewModel viewModel;

  @Override
  public int getLayoutId() {
    return R.layout.frag_retrieve_password;
  }

  @Override
  public void initView() {


  }

  @Override
  public void initData() {

    viewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
    viewModel.getBindEmailResult().observe(this, errorEvent -> {
      AppHelper.showErrorIfFailed(errorEvent, R.string.errMsg_get_verify_code);
    });

    viewModel.getUpdateResult().observe(this, resultEvent -> {

      if (resultEvent == null)
        return;
      Result result = resultEvent.getContentIfNotHandled();
      if (result == null)
        return;

      // Loading is hidden only after both null checks pass.
      LoadingUtils.hideLoading();
      if (result.isSuccess()) {
        ToastUtils.showShort(R.string.tip_password_retrieved);
        NavHostFragment.findNavController(this).navigateUp();
      } else {
        AppHelper.showToast(R.string.errMsg_findPwFeild,result.getMsg());

      }

    });
  }

  /**
   * An empty number gets its own message before the RegexUtils.isMobileExact check. Either failure focuses the field
   * and sends nothing.
   */
  public void onClickGetVerificationCode() {
    String phoneValue = mPhoneNum.getText().toString();
    if (TextUtils.isEmpty(phoneValue)) {
      mPhoneNum.requestFocus();
      mPhoneNum.setError(getString(R.string.hint_input_phone));
      return;
    }
    boolean valid = RegexUtils.isMobileExact(phoneValue);
    if (!valid) {
      mPhoneNum.requestFocus();
      mPhoneNum.setError(getString(R.string.hint_input_valid_phone));
      return;
    }

    // The result of this request reaches the getBindEmailResult observer registered in initData.
    viewModel.bindEmail(phoneValue);
  }

  public void onConfirm() {
    if (TextUtils.isEmpty(mPhoneNum.getText())) {
      mPhoneNum.requestFocus();
      mPhoneNum.setError(getString(R.string.hint_input_phone));
      return;
    }

    if (TextUtils.isEmpty(mVerificationCode.getText())) {
      mVerificationCode.requestFocus();
      mVerificationCode.setError(getString(R.string.hint_input_veriicate_code));
      return;
    }

    if (TextUtils.isEmpty(mPassword.getText())) {
      mPassword.requestFocus();
      mPassword.setError(getString(R.string.hint_input_password));
      return;
    }

    // The length rule uses the trimmed text, but the value hashed below is untrimmed. So "abcdef "
    // passes with length 6 and is hashed with its trailing space, while "  abc  " fails at length
    // 3.
    String npswd = mPassword.getText().toString().trim();
    if (npswd.length() < 6) {
      mPassword.requestFocus();
      mPassword.setError(getString(R.string.hint_input_valid_password));
      return;
    }

    String password = EncryptUtils.encryptMD5ToString(mPassword.getText().toString());

    LoadingUtils.showLoading(getContext());
    viewModel.updateProfile(mPhoneNum.getText().toString(), mVerificationCode.getText().toString(), password);

  }

  /**
   * The binding gets whatever viewModel holds when this runs, and that field is assigned in
   * initData.
   */
  @Override
  public void setBinding(ViewDataBinding binding) {
    ((AbstractInputBinding) binding).setViewModel(viewModel);
  }
}
