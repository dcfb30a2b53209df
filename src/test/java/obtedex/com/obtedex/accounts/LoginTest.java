/*
 * Logs in with each method the login form offers: password, enterprise type, SMS code and WeChat.
 * Each test uses a new backend and database and checks which activity starts next and the session
 * the app kept. Screens drives the form, and startedClass waits for the started activity. The
 * session is checked in three places: the token in PreferenceStore, the user in MemoryCache and
 * the stored user in the database.
 */
package obtedex.com.obtedex.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.session.MemoryCache;
import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.LoginActivity;
import obtedex.com.obtedex.wxapi.WXEntryActivity;
import server.BackendServer;
import server.Store;

/** Logging in on the login screen the start opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        Screens.freshDatabase();
    }

    @Test
    public void passwordLoginOpensTheHomeAndKeepsTheSession() throws Exception {
        // The account is stored with this hash string as its password. The first attempt uses
        // "654321", which must be refused, and the second uses "123456", which must be accepted.
        Store.Account account = server.store.addAccount("13800000001", "E1DB6F0379E148A24BE84916D1457BD0");
        LoginActivity activity = Screens.login();
        Fragment form = Screens.shownLogin(activity);
        Screens.tap(form, R.id.login_by_phone);
        Screens.type(form, R.id.account, "13800000001");
        Screens.type(form, R.id.password, "654321");
        // The agreement radio is checked before each login tap; without it the WeChat test shows
        // login stops at a prompt.
        Screens.tap(form, R.id.register_read_radio);
        Screens.tap(form, R.id.btnLogin);
        // A refused login shows one toast: a failure title and the reason, joined by a newline.
        assertEquals("登录失败\n账号或密码错误", Screens.awaitToast());

        Screens.type(form, R.id.password, "123456");
        Screens.tap(form, R.id.btnLogin);
        assertEquals(MainActivity.class.getName(), Screens.startedClass(5000));
        // The app must keep the token the backend issued, cache the user with its phone number,
        // and store a user whose id matches the account.
        assertEquals(account.token, PreferenceStore.getInstance().getToken());
        assertEquals("13800000001", MemoryCache.getUser().getPhone());
        assertEquals(account.id, Screens.storedUser().getId());
    }

    @Test
    public void theEnterpriseLoginTypeOpensTheEnterpriseHome() {
        server.store.addAccount("13800000008", "E1DB6F0379E148A24BE84916D1457BD0");
        Fragment form = Screens.shownLogin(Screens.login());
        // radiobutton2 selects the enterprise login type, which must lead to CompanyMainActivity
        // instead of MainActivity.
        Screens.tap(form, R.id.radiobutton2);
        Screens.type(form, R.id.account, "13800000008");
        Screens.type(form, R.id.password, "123456");
        Screens.tap(form, R.id.register_read_radio);
        Screens.tap(form, R.id.btnLogin);

        assertEquals(CompanyMainActivity.class.getName(), Screens.startedClass(5000));
        // The home-type cache must hold "2" after an enterprise login. It is read with a default
        // of "1", so an unwritten value fails.
        assertEquals("2", RuntimeEnvironment.getApplication().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE)
                .getString("newhomedata", "1"));
    }

    @Test
    public void codeLoginWithTheSmsCodeOpensTheHome() {
        LoginActivity activity = Screens.login();
        Fragment form = Screens.shownLogin(activity);
        Screens.type(form, R.id.phoneNum, "13800000002");
        Screens.tap(form, R.id.getVerificationCode);
        AppTestSupport.pass(300);
        // No account exists before this login. The account is looked up only afterwards, so
        // logging in with the code must have created it.
        Screens.type(form, R.id.verificationCode, server.accounts.codeSentTo("login", "13800000002"));
        Screens.tap(form, R.id.register_read_radio);
        Screens.tap(form, R.id.btnLogin);

        assertEquals(MainActivity.class.getName(), Screens.startedClass(5000));
        Store.Account account = server.store.accountByPhone("13800000002");
        assertEquals(account.token, PreferenceStore.getInstance().getToken());
    }

    @Test
    public void weChatLoginExchangesTheCodeWeChatReturnsAndOpensTheHome() {
        // Installing a package under the WeChat package name in the shadow package manager makes
        // the app see WeChat as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        AppTestSupport.pass(100);
        Fragment form = Screens.shownLogin(login.get());
        Screens.tap(form, R.id.loginByWechat);
        // The first tap, made before the agreement is accepted, must only show the prompt toast.
        assertEquals("请先同意用户使用协议！", Screens.lastToast());
        Screens.tap(form, R.id.register_read_radio);
        Screens.tap(form, R.id.loginByWechat);

        // Login is paused and stopped as if the user had left for WeChat. The auth response is
        // then delivered to WXEntryActivity as intent extras, and resuming login lets it finish
        // with the exchanged code.
        login.pause().stop();
        SendAuth.Resp answer = new SendAuth.Resp();
        // The code comes from the backend's WeChat authorization for this openid, so the server
        // can exchange it for the account tied to that openid.
        answer.code = server.accounts.wechatAuthorize("wx-openid-1");
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).setup();
        login.start().resume();

        assertEquals(MainActivity.class.getName(), Screens.startedClass(5000));
        Store.Account account = server.accounts.wechatAccount("wx-openid-1");
        assertEquals(account.token, PreferenceStore.getInstance().getToken());
    }
}
