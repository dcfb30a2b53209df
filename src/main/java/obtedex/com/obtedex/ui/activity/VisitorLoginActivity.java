/*
 * Signs a user in with a phone number and an SMS code, then logs the same user into the TUIKit IM
 * service and opens the main screen. The code button checks the number, starts a 60-second
 * countdown shown on the button and requests the code. The login button checks the code and the
 * terms check box, then calls loginByMobile. That call's result is posted into the loginResult
 * LiveData, whose observer either starts loginIm or shows the error. loginIm opens MainActivity or
 * CompanyMainActivity depending on the cached user type and finishes the activities beneath it
 * with the same affinity.
 */
package obtedex.com.obtedex.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.api.UserApi;
import app.base.BaseActivity;
import app.net.BaseCallback;
import app.session.PreferenceStore;
import app.session.UserSession;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.Event;
import app.viewmodel.LoginViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.net.BaseEntity;

public class VisitorLoginActivity extends BaseActivity {
    public ImageView back;
    public TextView get_verification_code;
    public TextView login;
    public EditText mPhoneNum;
    public TextView mVerificationCode;
    public CheckBox register_read_radio;
    public LoginViewModel smsViewModel;
    /**
     * Created on the first code request and reused afterwards; it is cancelled and cleared in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Written only by loginWithCode's callback and read by the observer in initView; a null event,
     * or null content from getContentIfNotHandled, is ignored.
     */
    public MutableLiveData<Event<Result<User>>> loginResult = new MutableLiveData<Event<Result<User>>>();
    /**
     * Mirrors register_read_radio, and login is refused with a toast while it is false.
     */
    public boolean agreedToTerms = false;//是否同意协议

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_login;
    }

    @Override
    public void initView() {
        setStatusBarTransparent();
        get_verification_code.setText("获取验证码");
        smsViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        get_verification_code.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String number = mPhoneNum.getText().toString();
                // An empty number is refused before the format check; the field takes focus and
                // shows the error.
                if (TextUtils.isEmpty(number)) {
                    mPhoneNum.requestFocus();
                    mPhoneNum.setError(getString(R.string.tip_phone_empty));
                    return;
                }

                // A number rejected by RegexUtils.isMobileExact gets the "not available" error, and no code is sent.
                if (!RegexUtils.isMobileExact(number)) {
                    mPhoneNum.requestFocus();
                    mPhoneNum.setError(getString(R.string.tip_phone_not_available));
                    return;
                }
                sendVerificationCode(number);
            }
        });
        // Results posted by LoginViewModel go through AppHelper.showErrorIfFailed with
        // tip_sms_sended; sendVerificationCode calls UserApi directly and does not post here.
        smsViewModel.getLoginResult().observe(this, resultEvent -> AppHelper.showErrorIfFailed(resultEvent, R.string.tip_sms_sended));
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mVerificationCode.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    mVerificationCode.setError(getString(R.string.tip_sms_empty));
                    return;
                }
                // The code must be exactly six characters, so "12345" or "1234567" gets
                // svc_bad_sms; this check comes before the terms check.
                if (s.length() != 6) {
                    mVerificationCode.setError(getString(R.string.svc_bad_sms));
                    return;
                }

                if (!agreedToTerms) {
                    ToastUtils.showShort("请先同意用户使用协议！");
                    return;
                }

                // The loading dialog stays up until the observer's failure branch or one of
                // loginIm's callbacks hides it.
                LoadingUtils.showLoading(VisitorLoginActivity.this);
                // 2 is passed as loginWithCode's memberId.
                loginWithCode(s, 2);
            }
        });
        loginResult.observe(this, resultEvent -> {
            if (resultEvent == null) {
                return;
            }
            Result<User> result = resultEvent.getContentIfNotHandled();
            if (result == null) {
                return;
            }
            // On success the loading dialog stays visible, and loginIm hides it.
            if (result.isSuccess()) {
                loginIm(result.getContent());

            } else {
                AppHelper.showToast(R.string.tip_login_failed, result.getMsg());
                LoadingUtils.hideLoading();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        register_read_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreedToTerms = true;
                } else {
                    agreedToTerms = false;
                }
            }
        });
    }

    /**
     * Cancelling the timer here stops onTick and onFinish from writing to the code button after
     * the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Restores the code button's label from the get_verification_code string; it is called when
     * the countdown ends or the code request fails.
     */
    public final void resetCodeButton() {
        get_verification_code.setText(getApplication().getString(R.string.get_verification_code));
    }

    /**
     * The countdown starts before the request is sent. On error the countdown is stopped and the
     * button text is reset.
     */
    public void sendVerificationCode(String number) {
        //开始倒计时
        startCountdown();
        // On success nothing more happens, and the countdown started above keeps running.
        UserApi.service.sendLoginCode(number)
                .enqueue(new BaseCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> response) {
                    }

                    @Override
                    public void onError(Throwable MutableLiveData, String errorCode, String msg) {
                        //验证码发送失败，重置按钮文本
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        resetCodeButton();
                    }
                });
    }

    /**
     * 加载缓存的用户类别
     */
    public final String loadUserType() {
        // Reads key "newhomedata" from the "NewHomeDataCache" preferences and returns "1" when it
        // is absent, which loginIm treats as opening MainActivity.
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("NewHomeDataCache", MODE_PRIVATE);
        String userType = sharedPreferences.getString("newhomedata", "1");
        return userType;
    }

    public final void startCountdown() {
        // A second request while counting cancels and restarts the same timer from the full 60
        // seconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            // Runs 60,000 ms in 1,000 ms steps; onTick uses integer division, so 59,400 ms left
            // shows as "59s".
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onFinish() {
                    resetCodeButton();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    get_verification_code.setText(millisUntilFinished / 1000 + "s");
                }
            }.start();
        }
    }

    public final void loginIm(User user) {
        // The user id as a string and urlSig are passed as the IM login credentials.
        TUIKit.login(String.valueOf(user.getId()), user.getUrlSig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                //登录失败
                LogUtils.e(new Object[]{"Login IM failed.  module = " + module + ", crrCode = " + errCode
                        + ", errMsg = " + errMsg});
                // The error branch logs and then navigates exactly as onSuccess does, so an IM
                // login failure does not stop the app login.
                LoadingUtils.hideLoading();
                if (loadUserType().equals("1")) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                } else {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(CompanyMainActivity.class);
                }
                // finishAffinity ends this activity and those below it in the task with the same
                // affinity, so back does not lead to the login screens.
                androidx.core.app.ActivityCompat.finishAffinity(VisitorLoginActivity.this);
            }

            @Override
            public void onSuccess(Object data) {
                LoadingUtils.hideLoading();
                if (loadUserType().equals("1")) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                } else {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(CompanyMainActivity.class);
                }
                androidx.core.app.ActivityCompat.finishAffinity(VisitorLoginActivity.this);
            }
        });
        // The sig is stored only when non-empty, and this runs right after TUIKit.login is called,
        // not inside its callbacks.
        if (!TextUtils.isEmpty(user.getUrlSig())) {
            PreferenceStore.getInstance().saveUserSig(user.getUrlSig());
        }
    }

    public void loginWithCode(String code, int memberId) {
        // The phone number is read from the field at this moment, so it differs from the number
        // the code was sent to if the user edited it in between.
        UserApi.service.loginByMobile(mPhoneNum.getText().toString(), code, memberId)
                .enqueue(new BaseCallback<BaseEntity<User>>() {
                    @Override
                    public void onSuccess(BaseEntity<User> response) {
                        User user = response.data;
                        // The user is saved to UserSession before the success result is posted, so
                        // loginIm runs with the session already stored.
                        UserSession.getInstance().saveUser(getApplication(), user);
                        loginResult.setValue(new Event<>(new Result<>(true, user)));
                    }

                    @Override
                    public void onError(Throwable MutableLiveData, String errorCode, String msg) {
                        // On error only msg is kept in the result, and the observer shows it with
                        // tip_login_failed.
                        loginResult.setValue(new Event<>(new Result<>(false, msg)));
                    }
                });
    }

    //状态栏透明
    public final void setStatusBarTransparent() {
        // Applies only on API 23 and above, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists. Content
        // is laid out under a transparent status bar that is drawn with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//状态栏背景色

        }
    }

}
