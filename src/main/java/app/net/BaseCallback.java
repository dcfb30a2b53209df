/*
 * Turns Retrofit results into the two ResultCallback outcomes. A body whose code is "0001" goes to
 * onSuccess and everything else goes to onError. Codes accepted by isLoginExpiredCode also show
 * the server message and send the user to login, after onError has run.
 */
package app.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.net.BaseEntity;

public abstract class BaseCallback<T extends BaseEntity> implements Callback<T>, ResultCallback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A missing body is reported with the same fixed string as both code and message. Retrofit
        // gives no body for non-2xx responses, for example.
        if (body == null) {
            onError(null, "BaseEntity == null", "BaseEntity == null");
        } else if ("0001".equals(body.code)) {
            onSuccess(response.body());
        } else if (isLoginExpiredCode(body.code)) {
            onError(null, body.code, body.msg);
            ToastUtils.showShort(body.msg);
            App.redirectToLogin();
        } else {
            LogUtils.e(body.msg);
            onError(null, body.code, body.msg);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtils.e(t);
        // Transport or parse failures use code "ERROR". errorMessage has only a default branch, so
        // the message passed along is empty.
        onError(t, "ERROR", errorMessage("ERROR"));
    }

    public final boolean isLoginExpiredCode(String code) {
        // Null or empty codes are never treated as expired.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        switch (code) {
            case "1005":
            case "1006":
                return true;
            default:
                return false;
        }
    }

    public static String errorMessage(String errorCode) {
        switch (errorCode) {
            default:
                return "";
        }
    }
}
