/*
 * Registers a new account in three server steps driven through the activity-scoped LoginViewModel.
 * onClickGetVerificationCode checks the phone and asks for a code, and that result moves focus to
 * the code field. onClickRegister validates every field in a fixed order, sends a JSON body and
 * shows a loading indicator. A fresh successful registration result then logs in with the username
 * and hashed password, and the login result either navigates back or shows the error.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;

import org.json.JSONObject;

import app.base.BaseFragment;
import app.databinding2.InputFormBinding;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.LoginViewModel;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.User;

/**
 * 注册
 */

public class RegisterFragment extends BaseFragment {
    public RegisterFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_register;
    }

    public LoginViewModel userViewModel;

    public EditText mPhoneNum;

    public EditText mVerificationCode;

    public EditText mUserName;

    public TextInputEditText mPassword;

    public TextInputEditText mConfirmPassword;

    @Override
    public void initView() {

        // Focus is requested from a posted runnable, so it runs after the view has been attached
        // rather than during initView.
        mPhoneNum.post(() -> {
            mPhoneNum.requestFocus();
        });
    }

    @Override
    public void initData() {
        userViewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
        userViewModel.getRegisterResult().observe(this, event -> {
            // Focus moves to the code field on every emission, whether the request succeeded or
            // failed.
            AppHelper.showErrorIfFailed(event, R.string.fail_get_verify_code);
            mVerificationCode.requestFocus();
        });
        userViewModel.getRegisterUserResult().observe(this, event -> {
            // Read before showErrorIfFailed marks the event handled: only a new success logs in.
            boolean registered = event != null && !event.handled && event.content.isSuccess();
            AppHelper.showErrorIfFailed(event, R.string.fail_register);
            // The loading indicator from onClickRegister is hidden for every emission, successful
            // or not.
            LoadingUtils.hideLoading();
            if (!registered) return;
            //注册后直接登录
            String passwd = EncryptUtils.encryptMD5ToString(mPassword.getText().toString());
            // Login uses the username field, not the phone. The password is hashed the same way as
            // in buildRequestBody, so it matches the value sent at registration.
            userViewModel.loginWithPassword(mUserName.getText().toString(), passwd);
        });

        userViewModel.userResult.observe(this, event -> {
            if (event == null) return;
            Result<User> userResult = event.getContentIfNotHandled();
            if (userResult == null) return;
            LoadingUtils.hideLoading();
            if (userResult.isSuccess()) {
                // On success the fragment leaves through navigateUp. On failure it stays and shows
                // the server message with the registration failure text.
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                AppHelper.showToast(R.string.fail_register, userResult.getMsg());
            }

        });
    }

    public void onClickRegister() {
        // Checks run in the order phone, code, username, password, length, match. The first
        // failing field gets focus and its error, and the method returns.
        if (TextUtils.isEmpty(mPhoneNum.getText())) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_empty));
            return;
        }
        if (TextUtils.isEmpty(mVerificationCode.getText())) {
            mVerificationCode.requestFocus();
            mVerificationCode.setError(getString(R.string.verify_code_empty));
            return;
        }
        if (TextUtils.isEmpty(mUserName.getText())) {
            mUserName.requestFocus();
            mUserName.setError(getString(R.string.user_name_empty));
            return;
        }
        if (TextUtils.isEmpty(mPassword.getText())) {
            mPassword.requestFocus();
            mPassword.setError(getString(R.string.error_user_password_empty));
            return;
        }
        // Emptiness is checked on the raw text but length on the trimmed text. Six spaces pass the
        // empty check, trim to length 0 and get the too-short error; " abc12 " trims to length 5
        // and is rejected as well.
        if (mPassword.getText().toString().trim().length() < 6) {
            mPassword.requestFocus();
            mPassword.setError(getString(R.string.error_user_password_short));
            return;
        }
        // The match test compares the untrimmed texts, so a trailing space in only one field fails
        // it.
        if (!TextUtils.equals(mPassword.getText(), mConfirmPassword.getText())) {
            mConfirmPassword.requestFocus();
            mConfirmPassword.setError(getString(R.string.err_password_diff));
            return;
        }
        // The phone is only checked for emptiness here, not with RegexUtils.
        String jsonBody = buildRequestBody();

        LoadingUtils.showLoading(getContext());
        userViewModel.registerUser(jsonBody);

    }

    /**
     * For example, it builds {"code":"1234","password":"…","phone":"…","username":"…"}. The
     * password is passed through EncryptUtils.encryptMD5ToString first.
     */
    public final String buildRequestBody() {
        StringBuilder bodyBuilder = new StringBuilder();
        bodyBuilder.append("{");
        appendJsonField(bodyBuilder, "code", mVerificationCode.getText().toString());
        bodyBuilder.append(",");
        appendJsonField(bodyBuilder, "password", EncryptUtils.encryptMD5ToString(mPassword.getText().toString()));
        bodyBuilder.append(",");
        appendJsonField(bodyBuilder, "phone", mPhoneNum.getText().toString());
        bodyBuilder.append(",");
        appendJsonField(bodyBuilder, "username", mUserName.getText().toString());
        bodyBuilder.append("}");
        return bodyBuilder.toString();
    }

    // writes "name":"value" with both parts escaped as JSON strings
    public final void appendJsonField(StringBuilder builder, String name, String value) {
        // For example, the value a"b is written as "a\"b", so a quote in user input cannot end the
        // string early.
        builder.append(JSONObject.quote(name));
        builder.append(':');
        builder.append(JSONObject.quote(value));
    }

    public void onClickGetVerificationCode() {
        String phone = mPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_empty));
            return;
        }
        // Blank input and a failed RegexUtils.isMobileExact check show different messages. The phone is not trimmed.
        if (!RegexUtils.isMobileExact(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.error_user_phone));
            return;
        }
        userViewModel.registerByPhone(phone);


    }

    @Override
    public void setBinding(ViewDataBinding binder) {
        InputFormBinding dataBinding = (InputFormBinding) binder;
        // Passes userViewModel as it is at this call; if initData has not assigned it yet, the
        // binding receives null.
        dataBinding.setViewModel(userViewModel);
    }

    public void onGoLogin() {
        NavHostFragment.findNavController(this).navigateUp();
    }
}
