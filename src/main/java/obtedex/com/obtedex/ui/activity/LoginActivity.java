package obtedex.com.obtedex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import app.base.BaseActivity;
import app.session.PreferenceStore;
import app.ui.LoadingUtils;
import app.viewmodel.LoginViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.User;

/**
 * Hosts the login graph (start: the password form). The login forms share this activity's
 * LoginViewModel; once a login succeeds the edition chosen on the form ("1" personal, "2"
 * enterprise, stored as newhomedata) decides the home that opens.
 */
public class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        App.registerActivity(this, LoginActivity.class.getName());
        LoginViewModel viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewModel.userResult.observe(this, event -> {
            Result<User> result = event == null ? null : event.content;
            LoadingUtils.hideLoading();
            if (result != null && result.isSuccess()) {
                loginIm(result.getContent());
            }
        });
    }

    /**
     * Signs in to IM with the user's sig, as VisitorLoginActivity does, and opens the home on
     * either outcome; the sig is kept for later starts.
     */
    public final void loginIm(User user) {
        TUIKit.login(String.valueOf(user.getId()), user.getUrlSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                openHome();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("Login IM failed. module = " + module + ", errCode = " + errCode + ", errMsg = " + errMsg);
                openHome();
            }
        });
        if (!TextUtils.isEmpty(user.getUrlSig())) {
            PreferenceStore.getInstance().saveUserSig(user.getUrlSig());
        }
    }

    public final void openHome() {
        String homeType = App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE)
                .getString("newhomedata", "1");
        Class<?> home = "1".equals(homeType) ? MainActivity.class : CompanyMainActivity.class;
        startActivity(new Intent(this, home));
        finish();
    }
}
