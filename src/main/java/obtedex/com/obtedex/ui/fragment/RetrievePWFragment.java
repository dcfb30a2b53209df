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

import b.n.e0;

import com.google.android.material.textfield.TextInputEditText;

import e.c.a.a.e_2;
import e.c.a.a.k_2;
import e.c.a.a.q;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

public class RetrievePWFragment extends BaseFragment {

  public EditText mPhoneNum;
  public EditText mVerificationCode;
  public TextInputEditText mPassword;
  public LoginViewModel viewModel;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_retrieve_pw;
  }

  @Override
  public void initView() {


  }

  @Override
  public void initData() {

    // The view model is scoped to the activity, so this fragment shares it with anything else that
    // obtains it from the same activity.
    viewModel = e0.a(getActivity()).a(LoginViewModel.class);
    viewModel.getVerificationCodeResult().a(this, errorEvent -> {
      AppHelper.showErrorIfFailed(errorEvent, R.string.errMsg_get_verify_code);
    });

    viewModel.getRetrievePasswordResult().a(this, resultEvent -> {

      if (resultEvent == null)
        return;
      Result result = resultEvent.getContent();
      if (result == null)
        return;

      // The loading indicator shown by onConfirm is hidden here, and only after a non-null event
      // with non-null content.
      LoadingUtils.hideLoading();
      if (result.isSuccess()) {
        q.a(2131821086);
        NavHostFragment.a(this).j();
      } else {
        AppHelper.showToast(R.string.errMsg_findPwFeild,result.getMsg());

      }

    });
  }

  /**
   * An empty number gets its own message before the k_2.a check. Either failure focuses the field
   * and sends nothing.
   */
  public void onClickGetVerificationCode() {
    String phoneValue = mPhoneNum.getText().toString();
    if (TextUtils.isEmpty(phoneValue)) {
      mPhoneNum.requestFocus();
      mPhoneNum.setError(getString(R.string.hint_input_phone));
      return;
    }
    boolean valid = k_2.a(phoneValue);
    if (!valid) {
      mPhoneNum.requestFocus();
      mPhoneNum.setError(getString(R.string.hint_input_valid_phone));
      return;
    }

    viewModel.sendVerificationCode(phoneValue);
  }

  /**
   * The checks run in order and stop at the first failure, focusing the failing field. The order
   * is phone, code, password presence, then password length.
   */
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

    // Length is measured after trimming, so "  abcd  " counts as 4 characters and is rejected.
    String npswd = mPassword.getText().toString().trim();
    if (npswd.length() < 6) {
      mPassword.requestFocus();
      mPassword.setError(getString(R.string.hint_input_valid_password));
      return;
    }

    String password = e_2.a(mPassword.getText().toString());

    LoadingUtils.showLoading(getContext());
    viewModel.retrievePassword(mPhoneNum.getText().toString(), mVerificationCode.getText().toString(), password);

  }

  @Override
  public void setBinding(ViewDataBinding binding) {
    ((AbstractInputBinding) binding).setViewModel(viewModel);
  }
}
