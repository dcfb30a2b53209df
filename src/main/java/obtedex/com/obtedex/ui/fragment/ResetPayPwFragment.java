/*
 * Changes the payment password. The confirm button starts disabled and is enabled only while
 * neither new-password layout shows an error, which validatePasswordField decides on each text
 * change. onClickOk hashes the entries, rejects mismatched new passwords and calls changePassword
 * on a UserViewModel scoped to this fragment. The result re-enables the button and either shows a
 * success toast and navigates back or shows the server message.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseFragment;
import app.ui.AppHelper;
import app.viewmodel.Event;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.model.Result;

/**
 * 重置支付密码
 */

public class ResetPayPwFragment extends BaseFragment {
    public ResetPayPwFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_reset_pay_pw;
    }

    public TextInputLayout mPasswodNewLayout1;

    public TextInputLayout mPasswodNewLayout2;

    public TextInputEditText mPasswodOrigin;

    public TextInputLayout mPasswodOriginLayout;

    public TextInputEditText mPasswodNew1;

    public TextInputEditText mPasswodNew2;

    public TextView mConfirm;

    @Override
    public void initView() {
        // Off until a new-password field is typed; validatePasswordField decides from then on.
        mConfirm.setEnabled(false);

        // Scoped with of(this), not the activity, so this view model and its result stream belong
        // to this fragment alone.
        payPwViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        payPwViewModel.getAuthStatusResultLiveData().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Event<Result> resultEvent) {
                // The button is re-enabled before the null checks, so every emission re-enables
                // it, including one whose content was already handled.
                mConfirm.setEnabled(true);

                if (resultEvent == null) return;
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null) return;
                if (result.isSuccess()) {
                    ToastUtils.showShort(R.string.update_pay_pw_success);
                    NavHostFragment.findNavController(ResetPayPwFragment.this).navigateUp();
                } else {
                    AppHelper.showToast(R.string.fail_reset_pay_pw, result.getMsg());
                }

            }
        });
    }


    public void onNewPasswordChanged(Editable editable) {
        validatePasswordField(editable, mPasswodNewLayout1);
    }

    public void onPasswordAgainChanged(Editable editable) {
        validatePasswordField(editable, mPasswodNewLayout2);
    }

    /**
     * Sets or clears the error on the given layout, then enables confirm only if both layouts have
     * errors disabled. For example, "12345" in the first field gives the too-short error and
     * disables the button; typing a sixth character clears that error and re-enables the button if
     * the other layout has no error.
     */
    public final void validatePasswordField(Editable editable, TextInputLayout textInputLayout) {
        if (TextUtils.isEmpty(editable)) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(R.string.error_user_password_empty));
        } else if (editable.length() < 6) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(R.string.error_user_password_short));
        } else {
            textInputLayout.setErrorEnabled(false);
        }
        mConfirm.setEnabled(!mPasswodNewLayout1.isErrorEnabled() && !mPasswodNewLayout2.isErrorEnabled());
    }

    public UserViewModel payPwViewModel;

    public void onClickOk(View view) {
        KeyboardUtils.hideSoftInput(view);
        String origin = mPasswodOrigin.getText().toString();
        // An empty original password is sent as an empty string, without the EncryptUtils.encryptMD5ToString transform.
        if (!origin.isEmpty()) {
            origin = EncryptUtils.encryptMD5ToString(origin);
        }
        String newPassword1 = EncryptUtils.encryptMD5ToString(mPasswodNew1.getText().toString());
        String newPassword2 = EncryptUtils.encryptMD5ToString(mPasswodNew2.getText().toString());
        // Compares the two digests; equal inputs always give equal digests, so this matches
        // comparing the raw texts. Length is not checked again here; it relies on the button
        // state.
        if (!TextUtils.equals(newPassword1, newPassword2)) {
            ToastUtils.showShort(R.string.error_password_diff);
            return;
        }
        // The second digest is sent; after the check above it equals the first.
        payPwViewModel.changePassword(origin, newPassword2);


    }
}
