/*
 * Chooses the first screen after launch. With no stored token it goes to login after 500 ms. With
 * a token it schedules the home screen after 500 ms and signs in to the instant messaging kit with
 * the cached user in the meantime. Both delays are posted on mLayout. The home screen is
 * MainActivity when the cached home data is "1", which is also the default, and
 * CompanyMainActivity otherwise; the task is then finished.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.tencent.qcloud.tim.uikit.TUIKit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.base.BaseFragment;
import app.nav.LoginImCallback;
import app.session.MemoryCache;
import app.session.PreferenceStore;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.data.db.UserDatabase;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.LoginActivity;

public class SplashFragment extends BaseFragment {

    public FrameLayout mLayout;

    @Override
    public void initView() {
        // Makes the status bar translucent and then hides it, so the splash fills the screen.
        QMUIStatusBarHelper.translucent(getActivity());
        BarUtils.setStatusBarVisibility(getActivity(), false);
        SPUtils.getInstance().getBoolean("KEY_NEED_SHOW_GUIDE", true);
        if (TextUtils.isEmpty(PreferenceStore.getInstance().getToken())) {
            navigateToLogin();
        } else {
            mLayout.postDelayed(navigateRunnable, 500);
            loginIm();
        }
    }

    public final void navigateToLogin() {
        // The 500 ms delay keeps the splash visible first, and finishing this activity afterwards
        // keeps back from returning to the splash.
        mLayout.postDelayed(() -> {
            //Activity销毁了，或者正在销毁，不跳转
            if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(getActivity());
            }
        }, 500);
    }

    /**
     * 获取缓存HomeData
     *
     * @return "1"-使用原Home；其他-企业Home
     */
    public final String getHomeData() {
        // A missing value yields "1", so the personal home is used until something else is cached.
        return App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE).getString("newhomedata", "1");
    }

    public final void loginIm() {
        // The stored user is observed rather than read once, so the IM login runs when a user row
        // is available and again each time it changes; a null user is skipped.
        UserDatabase.getInstance(getContext()).getUserDao().getUserLiveData().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (user == null) return;
                MemoryCache.setUser(user);
                String userSig = PreferenceStore.getInstance().getUserSig();
                // Signs in with the user's numeric id as a string and the stored userSig; the
                // callback is given this fragment.
                TUIKit.login(String.valueOf(user.getId()), userSig, new LoginImCallback(SplashFragment.this));
            }
        });
    }

    public final Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            // Navigation is skipped if the fragment has lost its context or activity during the
            // 500 ms delay.
            if (getContext() != null && getActivity() != null) {
                if (getHomeData().equals("1")) {//个人
                    ActivityUtils.startActivity(MainActivity.class);
                } else {//企业
                    ActivityUtils.startActivity(CompanyMainActivity.class);
                }
                // finishAffinity closes this activity and the ones below it in the task, so back
                // from the home screen does not return to the splash.
                androidx.core.app.ActivityCompat.finishAffinity(getActivity());
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void initData() {

    }
}
