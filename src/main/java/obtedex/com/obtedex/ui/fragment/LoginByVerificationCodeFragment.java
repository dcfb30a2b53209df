/*
 * Reads a verification code typed by the user and checks that it is non-empty and exactly six
 * characters long. It then shows a loading indicator and passes the code to the activity-shared
 * LoginViewModel through updateUser.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.databinding2.InvoiceBaseBinding;
import app.ui.LoadingUtils;
import app.viewmodel.LoginViewModel;

import obtedex.com.obtedex.R;

public class LoginByVerificationCodeFragment extends BaseFragment {
    public LoginViewModel viewModel;
    @Override
    public void initView() {

    }

    @BindView(R.id.verificationCode)
    public TextView mVerificationCode;

    @Override
    public void initViewModel() {
        viewModel = ViewModelProviders.of(getActivity())
                .get(LoginViewModel.class);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((InvoiceBaseBinding) binding).setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_login_by_verification_code;
    }
    @OnClick(R.id.login_by_vericode)
    public void onClickVerifiation() {
        String verificationCode = mVerificationCode.getText().toString();
        if (TextUtils.isEmpty(verificationCode)) {
            mVerificationCode.setError(getString(R.string.err_verification_code_empty));
            return;
        }

        // Length is the only format rule. "12345" and "1234567" both get
        // err_verification_code_wrong, while any six characters pass, whether or not they are
        // digits.
        if (verificationCode.length() != 6) {
            mVerificationCode.setError(getString(R.string.err_verification_code_wrong));
            return;
        }

        // login
        LoadingUtils.showLoading(getContext());
        viewModel.updateUser(verificationCode, 2);
    }
}
