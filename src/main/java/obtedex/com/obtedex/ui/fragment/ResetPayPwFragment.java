package obtedex.com.obtedex.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import b.n.e0;
import b.n.u;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e.c.a.a.e_2;
import e.c.a.a.q;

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
        return 2131493106;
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

        payPwViewModel = e0.a(this).a(UserViewModel.class);
        // Confirm is re-enabled on every delivery, including null and already-handled events.
        payPwViewModel.getAuthStatusResultLiveData().a(this, new u<Event<Result>>() {
            @Override
            public void a(@androidx.annotation.Nullable Event<Result> resultEvent) {
                mConfirm.setEnabled(true);

                if (resultEvent == null) return;
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null) return;
                if (result.isSuccess()) {
                    // On success the screen pops back. On failure it stays so the user can retry.
                    q.a(2131821130);
                    NavHostFragment.a(ResetPayPwFragment.this).j();
                } else {
                    AppHelper.showToast(2131820765, result.getMsg());
                }

            }
        });
    }


    public void onAfterChange1(Editable editable) {
        validatePasswordField(editable, mPasswodNewLayout1);
    }

    public void onAfterChange2(Editable editable) {
        validatePasswordField(editable, mPasswodNewLayout2);
    }

    /**
     * Empty and too-short (under 6) input show different messages. The confirm button is
     * recomputed from both layouts after any edit to either field.
     */
    public final void validatePasswordField(Editable editable, TextInputLayout textInputLayout) {
        if (TextUtils.isEmpty(editable)) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(2131820740));
        } else if (editable.length() < 6) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(2131820741));
        } else {
            textInputLayout.setErrorEnabled(false);
        }
        mConfirm.setEnabled(!mPasswodNewLayout1.o() && !mPasswodNewLayout2.o());
    }

    public UserViewModel payPwViewModel;

    public void onClickOk(View view) {
        KeyboardUtils.a(view);
        String origin = mPasswodOrigin.getText().toString();
        // An empty original password is sent as an empty string, without the e_2.a transform.
        if (!origin.isEmpty()) {
            origin = e_2.a(origin);
        }
        String newPassword1 = e_2.a(mPasswodNew1.getText().toString());
        String newPassword2 = e_2.a(mPasswodNew2.getText().toString());
        // Both entries are compared after the transform, and a mismatch stops before any request.
        if (!TextUtils.equals(newPassword1, newPassword2)) {
            q.a(2131820736);
            return;
        }
        payPwViewModel.changePassword(origin, newPassword2);


    }
}
