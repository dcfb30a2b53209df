/*
 * Shows a phone-binding dialog that checks the phone and verification-code fields and hands them
 * to two view models scoped to the host activity. onCreateView inflates the data-bound layout and
 * attaches both models. onViewCreated then binds the two input fields through ButterKnife and
 * observes the models, so the click handlers must not run before onViewCreated has filled
 * mPhoneNum and mVerificationCode. A code request goes to codeModel and the final submission goes
 * to bindModel. The dialog closes when the cancel result delivers content, or when the user taps
 * the title or close view.
 */
package obtedex.com.obtedex.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.AppHelper;
import app.databinding2.ProfileFormBaseBinding;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;
import app.viewmodel.Event;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;

public class BindPhoneDialog extends DialogFragment {

    /**
     * Set by BindPhoneDialog_ViewBinding from R.id.phone_num during onViewCreated, and null before
     * that; mVerificationCode is filled the same way.
     */
    public EditText mPhoneNum;

    public TextView mVerificationCode;

    public ViewDataBinding binding;

    /**
     * Both models come from the host activity's provider, so they are shared with that activity
     * and its other fragments rather than owned by this dialog.
     */
    public LoginViewModel codeModel;
    public UserViewModel bindModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bind_phone
                , (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is three quarters of the screen, with the integer division done first: 1080 px
        // gives 1080/4 = 270, times 3 = 810, and 1081 px also gives 810.
        window.setLayout(getActivity().getResources().getDisplayMetrics().widthPixels / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);

        codeModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
        bindModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        ((ProfileFormBaseBinding) binding).setUserProfile(codeModel);
        ((ProfileFormBaseBinding) binding).setUserSettings(bindModel);
        // Lets the layout's bound expressions observe LiveData from the two models for as long as
        // the dialog lives.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        codeModel.getBindPhoneResult().observe(this, event -> AppHelper.showErrorIfFailed(event, R.string.message_request_error));
        bindModel.getCancelLiveData().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> event) {
                if (event == null) {
                    return;
                }

                Result data = event.getContentIfNotHandled();
                if (data == null) {
                    return;
                }
                // Success and a failure with a non-empty message each show a centered short toast.
                // A failure with an empty message shows nothing, but every result with non-null
                // content still dismisses the dialog.
                if (data.isSuccess()) {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("绑定成功");
                } else if (!TextUtils.isEmpty(data.getMsg())) {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort(data.getMsg());
                }
                dismiss();
            }
        });
    }

    /**
     * The phone number must be non-empty and pass RegexUtils.isMobileExact before a code is requested. Each failure
     * focuses the phone field and sets an inline error.
     */
    public void onClickGetVerificationCode() {
        String phone = mPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.message_empty_phone_num));
            return;
        }

        if (!RegexUtils.isMobileExact(phone)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.message_wrong_phone_num));
            return;
        }

        // Only a number that passed both checks reaches codeModel; the code field is not read
        // here.
        codeModel.bindPhone(phone);
    }

    public void onBindPhone() {
        // Unlike onClickGetVerificationCode, this method only checks the number for emptiness, not
        // with RegexUtils.isMobileExact.
        String number = mPhoneNum.getText().toString();
        if (TextUtils.isEmpty(number)) {
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.message_empty_phone_num));
            return;
        }

        String code = mVerificationCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            mVerificationCode.setError(getString(R.string.login_verification_code_empty_msg));
            return;
        }

        // The code must be exactly six characters: "12345" and "1234567" both stop here. Unlike
        // the phone checks, neither code error moves focus.
        if (code.length() != 6) {
            mVerificationCode.setError(getString(R.string.login_verification_code_lengthall_msg));
            return;
        }

        bindModel.submitCertification(number, code);
    }

    /**
     * Wired to both the title and the close view; it dismisses without submitting anything.
     */
    public void channel() {
        dismiss();
    }


}
