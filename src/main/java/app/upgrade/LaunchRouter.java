/*
 * Routes a launch screen: it tells a caller whether an upgrade is offered, then sends the user to
 * login or to one of two home screens and starts the IM login. A single shared instance is created
 * lazily, with double-checked locking on the volatile field. routeToHome reads the stored token.
 * With a token it schedules the home screen after 500 ms and calls loginIm at once; without one,
 * gotoLogin schedules the login screen.
 */
package app.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.TUIKit;

import com.blankj.utilcode.util.ActivityUtils;

import app.session.MemoryCache;
import app.session.PreferenceStore;
import app.ui.LoadingUtils;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.data.db.UserDatabase;
import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.LoginActivity;

public class LaunchRouter {

    public volatile static LaunchRouter instance = null;

    public static LaunchRouter getInstance() {
        if (instance == null) {
            synchronized (LaunchRouter.class) {
                if (instance == null) {
                    instance = new LaunchRouter();
                }
            }
        }
        return instance;
    }

    /**
     * An upgrade is offered only when the result succeeded and its version string differs from the
     * literal; the loading indicator is hidden after either callback returns.
     */
    public void checkUpgrade(Result<AppUpgrade> result, RouteCallback callback) {
        boolean success = result.isSuccess();
        boolean needUpgrade = false;
        try {
            needUpgrade = success && result.getContent() != null
                    && !result.getContent().getVersion().equals("2.7.8");
        } catch (NumberFormatException ignored) {
        }

        if (success && needUpgrade) {
            callback.onUpgradeAvailable();
        } else {
            callback.onNoUpgrade();
        }
        LoadingUtils.hideLoading();
    }

    public final void gotoLogin(Activity activity, ViewGroup decorView) {
        // The delayed task runs on the view's handler, so the activity may be gone by then; the
        // check keeps a finished screen from launching login.
        decorView.postDelayed(() -> {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityUtils.finishActivity(activity);
        }, 500);
    }

    public void routeToHome(Activity activity, ViewGroup decorView) {
        String token = PreferenceStore.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            gotoLogin(activity, decorView);
        } else {
            decorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        // The stored home type defaults to "1", which opens MainActivity; any
                        // other value opens CompanyMainActivity.
                        if (getHomeDataType().equals("1")) {
                            ActivityUtils.startActivity(MainActivity.class);
                        } else {
                            ActivityUtils.startActivity(CompanyMainActivity.class);
                        }
                        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
                    }
                }
            }, 500);

            loginIm(activity);
        }
    }

    public final void loginIm(Activity activity) {
        UserDatabase userDatabase = UserDatabase.getInstance(activity);
        // The cast requires the activity to be a LifecycleOwner. The observer follows that
        // lifecycle and logs in again on every non-null user it receives, caching the user first.
        userDatabase.getUserDao().getUserLiveData().observe((LifecycleOwner) activity, user -> {
            if (user == null) return;
            MemoryCache.setUser(user);

            String userSig = PreferenceStore.getInstance().getUserSig();
            TUIKit.login(String.valueOf(user.getId()), userSig, new ImLoginCallback(this));
        });
    }

    // 获取首页类型
    public final String getHomeDataType() {
        // Reads a private preferences file; if the key is absent, "1" is returned.
        SharedPreferences configPref = App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE);
        String homeType = configPref.getString("newhomedata", "1");
        return homeType;
    }

    public interface RouteCallback {
        void onUpgradeAvailable();

        void onNoUpgrade();
    }
}
