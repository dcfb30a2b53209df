/*
 * Collects a phone number, checks it, and asks the activity-scoped LoginViewModel to start a code
 * login. It then reacts to the login result by navigating on success or showing a toast on
 * failure. initViewModel has to run before setBinding for the binding to receive a non-null view
 * model. The observer registered there is what turns a later loginByCode call into navigation or
 * an error message.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;

import app.base.BaseFragment;
import app.databinding2.ViewModelBinding;
import app.ui.AppHelper;
import app.viewmodel.Event;
import app.viewmodel.LoginViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

public class LoginByPhoneFragment extends BaseFragment {
    public LoginViewModel viewModel;

    @Override
    public void initView() {
    }

    @BindView(R.id.phoneNum)
    public EditText mPhoneNum;

    @Override
    public void initViewModel() {
        // The view model is scoped to the activity, so any other fragment of the same activity
        // that asks for LoginViewModel shares this instance and its login result.
        viewModel = ViewModelProviders.of(getActivity())
                .get(LoginViewModel.class);
        viewModel.getLoginResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(@Nullable Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }

                // A null event or null content is dropped without any change to the UI.
                Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }

                if (result.isSuccess()) {
                    NavHostFragment.findNavController(LoginByPhoneFragment.this)
                            .navigate(R.id.action_login_by_vericode);
                } else {
                    // On failure the toast combines the txt_error string with the message carried
                    // by the result.
                    AppHelper.showToast(R.string.txt_error, result.getMsg());
                }
            }
        });
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((ViewModelBinding) binding).setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_login_by_phone;
    }

    @OnClick(R.id.getVerificationCode)
    public void onClickGetVerificationCode() {
        String phone = mPhoneNum.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.err_login_phone_empty));
            return;
        }


        // Only a non-empty string that also passes RegexUtils.isMobileExact reaches loginByCode.
        // For example, "123" gets past the empty check but stops here with login_phone_error, and
        // the field takes focus.
        if (!RegexUtils.isMobileExact(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.login_phone_error));
            return;
        }

        viewModel.loginByCode(phone);
    }
}
