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

import b.n.e0;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e.c.a.a.e_2;
import e.c.a.a.q;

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
  public LoginViewModel viewModel;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_reset_pw;
  }


  public void onAfterChange(Editable s) {
    checkPassword(s, mPasswodOriginLayout);
  }

  public void onAfterChange1(Editable s) {
    checkPassword(s, mPasswodNewLayout1);
  }

  public void onAfterChange2(Editable s) {
    checkPassword(s, mPasswodNewLayout2);
  }

  /**
   * Sets the error state of the given layout. Empty text gets one message, 1 to 5 characters get
   * another, and 6 or more clear the error. For example, "abc" (3 characters) shows the
   * invalid-password hint.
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

    // Confirm depends on all three layouts after every edit, not only on the one just checked.
    boolean enable = !mPasswodOriginLayout.o()
        && !mPasswodNewLayout1.o()
        && !mPasswodNewLayout2.o();

    mConfirm.setEnabled(enable);
  }

  public void onClickOk(View view) {
    KeyboardUtils.a(view);

    String origin = PreferenceStore.getInstance().getPassword();

    String oldPassword = mPasswodOrigin.getText().toString();

    // The typed old password is compared against the stored value only after it goes through
    // e_2.a.
    if (!TextUtils.equals(origin, e_2.a(oldPassword))) {
      q.a(R.string.hint_password_diff);
      return;
    }

    String npwd1 = mPasswodNew1.getText().toString();
    String npwd2 = mPasswodNew2.getText().toString();

    npwd1 = e_2.a(npwd1);
    npwd2 = e_2.a(npwd2);
    // Both new entries go through e_2.a first, so the equality check runs on the transformed
    // values.
    if (!TextUtils.equals(npwd1, npwd2)) {
      q.a(R.string.hint_nopassword_diff);
      return;
    }

    // After the check above, origin equals e_2.a(oldPassword), so passing origin sends that same
    // value.
    viewModel.resetPassword(origin,npwd2);

    // Confirm stays disabled until the reset-result observer runs. That observer re-enables it
    // before anything else, even for a null event or content.
    view.setEnabled(false);


  }

  @Override
  public void initView() {
    viewModel = e0.a(this).a(LoginViewModel.class);
    viewModel.getResetPasswordResult().a(this, resultEvent -> {
      mConfirm.setEnabled(true);
      if (resultEvent == null) {
        return;
      }

      Result result = resultEvent.getContent();
      if (result == null) {
        return;
      }

      if (result.isSuccess()) {
        q.a(R.string.reset_password_success);
        NavHostFragment.a(ResetPwFragment.this).j();

      } else {
        AppHelper.showToast(R.string.errMsg_modifyPwFeild,result.getMsg());
      }

    });

  }
}
