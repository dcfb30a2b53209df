/*
 * Validates a change of the account password and then submits it. Each keystroke in the three
 * fields reaches one of the three change handlers through the view binding, and all of them lead
 * to checkPassword. That method marks the field's layout as in error or not, then works out from
 * all three layouts whether confirm is enabled. onClickOk checks the old password against the
 * stored hash and checks that the two new entries match. It then calls viewModel.resetPassword and
 * disables the button until the result observer set up in initView enables it again and shows
 * success or failure.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.session.PreferenceStore;
import app.ui.AppHelper;
import app.viewmodel.LoginViewModel;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

public class ResetPwFragment extends BaseFragment {

  public TextInputLayout mPasswodOriginLayout;
  public TextInputEditText mPasswodOrigin;
  public TextInputLayout mPasswodNewLayout1;
  public TextInputEditText mPasswodNew1;
  public TextInputLayout mPasswodNewLayout2;
  public TextInputEditText mPasswodNew2;
  public TextView mConfirm;
  /**
   * This is assigned in initView, and onClickOk uses it, so initView has to run before confirm can
   * be clicked.
   */
  public LoginViewModel viewModel;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_reset_pw;
  }


  public void onAfterChange(Editable s) {
    checkPassword(s, mPasswodOriginLayout);
  }

  public void onNewPasswordChanged(Editable s) {
    checkPassword(s, mPasswodNewLayout1);
  }

  public void onPasswordAgainChanged(Editable s) {
    checkPassword(s, mPasswodNewLayout2);
  }

  /**
   * The errorEnabled flag on each layout is the state that later calls read back. For example,
   * text of length 3 sets the short-password error, length 6 clears it, and empty text sets the
   * input-password hint.
   */
  public final void checkPassword(Editable s, TextInputLayout layout) {

    if (TextUtils.isEmpty(s)) {
      layout.setErrorEnabled(true);
      layout.setError(getString(R.string.hint_input_password));

    } else {
      if (s.length() < 6) {
        layout.setErrorEnabled(true);
        layout.setError(getString(R.string.hint_input_valid_password));
      } else {
        layout.setErrorEnabled(false);
      }
    }

    // Confirm depends on all three layouts after every edit, not only on the one just checked,
    // and on both new-password fields holding at least 6 characters.
    boolean enable = !mPasswodOriginLayout.isErrorEnabled()
        && !mPasswodNewLayout1.isErrorEnabled()
        && !mPasswodNewLayout2.isErrorEnabled()
        && mPasswodNew1.length() >= 6
        && mPasswodNew2.length() >= 6;

    mConfirm.setEnabled(enable);
  }

  public void onClickOk(View view) {
    KeyboardUtils.hideSoftInput(view);

    // The stored value is read at click time and is not kept in a field.
    String origin = PreferenceStore.getInstance().getPassword();

    String oldPassword = mPasswodOrigin.getText().toString();

    // The typed old password is compared against the stored value only after it goes through
    // EncryptUtils.encryptMD5ToString.
    if (!TextUtils.equals(origin, EncryptUtils.encryptMD5ToString(oldPassword))) {
      // On a mismatch the method returns before the button is disabled, so confirm stays usable.
      ToastUtils.showShort(R.string.hint_password_diff);
      return;
    }

    String npwd1 = mPasswodNew1.getText().toString();
    String npwd2 = mPasswodNew2.getText().toString();

    npwd1 = EncryptUtils.encryptMD5ToString(npwd1);
    npwd2 = EncryptUtils.encryptMD5ToString(npwd2);
    // Both new entries go through EncryptUtils.encryptMD5ToString first, so the equality check runs on the transformed
    // values.
    if (!TextUtils.equals(npwd1, npwd2)) {
      ToastUtils.showShort(R.string.hint_nopassword_diff);
      return;
    }

    // After the check above, origin equals EncryptUtils.encryptMD5ToString(oldPassword), so passing origin sends that same
    // value.
    viewModel.resetPassword(origin,npwd2);

    // The button stays disabled until the observer in initView receives a result and enables it
    // again.
    view.setEnabled(false);


  }

  @Override
  public void initView() {
    viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    viewModel.getPasswordResult().observe(this, resultEvent -> {
      // The button is enabled before any null check, so even an empty emission makes confirm
      // clickable again.
      mConfirm.setEnabled(true);
      if (resultEvent == null) {
        return;
      }

      Result result = resultEvent.getContentIfNotHandled();
      if (result == null) {
        return;
      }

      if (result.isSuccess()) {
        ToastUtils.showShort(R.string.reset_password_success);
        NavHostFragment.findNavController(ResetPwFragment.this).navigateUp();

      } else {
        // result.getMsg() is passed along with the error string resource.
        AppHelper.showToast(R.string.errMsg_modifyPwFeild,result.getMsg());
      }

    });

  }
}
