/*
 * Drives the sign-in screens through UserApi: sending verification codes, logging in by code,
 * password or WeChat, registering, binding a phone or email, and changing passwords. Each
 * operation enqueues one request and posts a Result wrapped in Event to its own LiveData, carrying
 * the message on failure. loginWithWechat, updateUser and loginWithPassword save the returned User
 * through UserSession and post to the shared userResult, which fetchWechatToken also uses for its
 * failures. The send-code methods run one shared 60-second CountDownTimer that rewrites codeText
 * every second, and canSendCode is derived from codeText. The address a code was sent to is kept
 * in token and read later by updateUser, so a send-code call has to succeed first.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;

import app.api.UserApi;
import app.net.BaseCallback;
import app.session.PreferenceStore;
import app.session.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.model.WechatMoel;
import obtedex.com.obtedex.net.BaseEntity;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Each outcome is wrapped in Event; the Result inside carries the success flag and, on
     * failure, the server message.
     */
    public final androidx.lifecycle.MutableLiveData<Event<Result>> loginByCodeResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result>> registerByPhoneResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result>> bindEmailResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result>> bindPhoneResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Holds the phone number or email that most recently received a code successfully; updateUser
     * sends it as the account to log in.
     */
    public final androidx.lifecycle.MutableLiveData<String> token = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result<User>>> userResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result>> registerUserResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result>> updateResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result>> passwordResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Button label: the send-code string when idle, or the remaining seconds, such as "42s", while
     * the countdown runs.
     */
    public final androidx.lifecycle.MutableLiveData<String> codeText = new androidx.lifecycle.MutableLiveData<>();
    /**
     * True only while codeText equals the idle send-code string, so any countdown text disables
     * sending.
     */
    public final LiveData<Boolean> canSendCode = androidx.lifecycle.Transformations.map(
            codeText, s -> TextUtils.equals(s, getApplication().getString(R.string.login_send_code)));
    /**
     * Shared by every send-code method, so starting one flow's countdown restarts a timer that
     * another flow started.
     */
    public CountDownTimer countDownTimer;

    public LoginViewModel(Application application) {
        super(application);
        // Sets the idle label at creation; countDownTimer is still null here, so resetCodeText
        // only writes the text.
        resetCodeText();
    }

    // 60秒倒计时
    public final void startCountdown() {
        // An existing timer is cancelled and started again from the full 60 seconds rather than
        // replaced, so the same instance is reused.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            // Counts down 60000 ms in 1000 ms ticks; when it ends, onFinish restores the idle
            // label and so re-enables sending.
            countDownTimer = new CountDownTimer(60000, 1000) {

                public void onFinish() {
                    resetCodeText();
                }

                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 59400 ms left shows as "59s".
                    codeText.setValue(millisUntilFinished / 1000 + "s");
                }
            }.start();
        }
    }

    public void loginByCode(String phone) {
        // The countdown starts before the request is sent; on failure resetCodeText cancels it and
        // makes sending possible again at once.
        startCountdown();
        UserApi.service.sendLoginCode(phone).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                // Remembers the phone the code went to, so updateUser can later pair it with the
                // code the user types.
                token.setValue(phone);
                loginByCodeResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                loginByCodeResult.setValue(new Event<>(new Result<>(false, msg)));
                resetCodeText();
            }
        });
    }

    public void registerByPhone(String phone) {
        startCountdown();
        UserApi.service.sendRegisterCode(phone).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                token.setValue(phone);
                registerByPhoneResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                registerByPhoneResult.setValue(new Event<>(new Result<>(false, msg)));
                resetCodeText();
            }
        });
    }

    /**
     * Cancelling first stops further ticks from replacing the idle label written below.
     */
    public final void resetCodeText() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        codeText.setValue(getApplication().getString(R.string.login_send_code));
    }

    // 微信登录
    public final void loginWithWechat(int type, String openid, String token) {
        // Inside this method, token is the parameter and shadows the field, so WeChat login never
        // changes the token LiveData.
        UserApi.service.thirdPartyLogin(type, openid, token).enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> data) {
                User user = data.data;
                UserSession.getInstance().saveUser(getApplication(), user);
                userResult.setValue(new Event<>(new Result<>(true, user)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                userResult.setValue(new Event<>(new Result<>(false, msg)));
            }
        });
    }

    // 微信登录, 其实先是走到这里.
    public void fetchWechatToken(String authCode) {
        // Uses a plain Retrofit Callback rather than BaseCallback, so an empty body and an error
        // message in the WeChat reply are checked here by hand.
        UserApi.service.getWechatInfo(authCode).enqueue(new Callback<WechatMoel>() {
            @Override
            public void onResponse(Call<WechatMoel> call, Response<WechatMoel> response) {
                WechatMoel wechatMoel = response.body();
                // A null body gives a failed Result with no message, and a non-empty errmsg gives
                // a failed Result carrying that message. Otherwise the openid and access token go
                // on to loginWithWechat with type 1, whose result arrives later on userResult.
                if (wechatMoel == null) {
                    userResult.setValue(new Event<>(new Result<>(false)));
                } else {
                    if (!TextUtils.isEmpty(wechatMoel.getErrmsg())) {
                        userResult.setValue(new Event<>(new Result<>(false, wechatMoel.getErrmsg())));
                    } else {
                        loginWithWechat(1, wechatMoel.getOpenid(), wechatMoel.getAccess_token());
                    }
                }
            }

            @Override
            public void onFailure(Call<WechatMoel> call, Throwable t) {
                userResult.setValue(new Event<>(new Result<>(false, t.getMessage())));
            }
        });
    }

    public void registerUser(String json) {
        // The raw JSON string is sent as the body with an explicit UTF-8 JSON media type. The User
        // in the response is not saved; only success is reported.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        UserApi.service.register(body).enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> data) {
                registerUserResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                registerUserResult.setValue(new Event<>(new Result<>(false, msg)));
            }
        });
    }

    // 绑定电话
    public void bindPhone(String phone) {
        startCountdown();
        UserApi.service.sendBindPhoneCode(phone).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                // As in the other send-code flows, token changes only on success, so a failed send
                // keeps the previous address.
                token.setValue(phone);
                bindPhoneResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                bindPhoneResult.setValue(new Event<>(new Result<>(false, msg)));
                resetCodeText();
            }
        });
    }

    // 绑定Email
    public void bindEmail(String email) {
        startCountdown();
        // Shares the countdown and token with the phone flows, so after success updateUser sends
        // this email as its first argument.
        UserApi.service.sendForgetPasswordCode(email).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                token.setValue(email);
                bindEmailResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                bindEmailResult.setValue(new Event<>(new Result<>(false, msg)));
                resetCodeText();
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getLoginResult() {
        return loginByCodeResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRegisterResult() {
        return registerByPhoneResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getBindEmailResult() {
        return bindEmailResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getBindPhoneResult() {
        return bindPhoneResult;
    }

    public androidx.lifecycle.MutableLiveData<String> getToken() {
        return token;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRegisterUserResult() {
        return registerUserResult;
    }

    public androidx.lifecycle.MutableLiveData<String> getCodeText() {
        return codeText;
    }

    public void updateUser(String code, int type) {
        // token.getValue() is whatever the last successful send-code call stored, or null if none
        // has succeeded; code and type are passed through unchanged.
        UserApi.service.loginByMobile(token.getValue(), code, type).enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> data) {
                User user = data.data;
                UserSession.getInstance().saveUser(getApplication(), user);
                userResult.setValue(new Event<>(new Result<>(true, user)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                userResult.setValue(new Event<>(new Result<>(false, msg)));
            }
        });
    }

    public void resetPassword(String oldPassword, String newPassword) {
        UserApi.service.updatePassword(oldPassword, newPassword).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                // Reports only on passwordResult; no password is stored locally by this path.
                passwordResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                passwordResult.setValue(new Event<>(new Result<>(false, msg)));
            }
        });
    }

    public void loginWithPassword(String phone, String password) {
        UserApi.service.login(phone, password).enqueue(new BaseCallback<BaseEntity<User>>() {
            @Override
            public void onSuccess(BaseEntity<User> data) {
                User user = data.data;
                // The password is stored through PreferenceStore only after the server accepts the
                // login, then the user is saved as in the other login paths.
                PreferenceStore.getInstance().savePassword(password);
                UserSession.getInstance().saveUser(getApplication(), user);
                userResult.setValue(new Event<>(new Result<>(true, user)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                userResult.setValue(new Event<>(new Result<>(false, msg)));
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getPasswordResult() {
        return passwordResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getUpdateResult() {
        return updateResult;
    }

    public void updateProfile(String phone, String code, String password) {
        // Sends the phone, the verification code and the new password, and reports the outcome
        // only on updateResult.
        UserApi.service.resetPassword(phone, code, password).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                updateResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                updateResult.setValue(new Event<>(new Result<>(false, msg)));
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // When a timer exists it is cancelled and dropped. resetCodeText then finds the field null
        // and only restores the idle label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            resetCodeText();
        }
    }
}
