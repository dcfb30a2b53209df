package obtedex.com.obtedex.accounts;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.MemoryCache;
import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.LoginActivity;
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
        Store.Account account = server.store.addAccount("13800000001", "E10ADC3949BA59ABBE56E057F20F883E");
        LoginActivity activity = Screens.login();
        Fragment form = Screens.shownLogin(activity);
        Screens.tap(form, R.id.login_by_phone);
        Screens.type(form, R.id.account, "13800000001");
        Screens.type(form, R.id.password, "123456");
        Screens.tap(form, R.id.register_read_radio);
        Screens.tap(form, R.id.btnLogin);

        assertEquals(MainActivity.class.getName(), Screens.startedClass(5000));
        assertEquals(account.token, PreferenceStore.getInstance().getToken());
        assertEquals("13800000001", MemoryCache.getUser().getPhone());
        assertEquals(account.id, Screens.storedUser().getId());
    }

    @Test
    public void codeLoginWithTheSmsCodeOpensTheHome() {
        LoginActivity activity = Screens.login();
        Fragment form = Screens.shownLogin(activity);
        Screens.type(form, R.id.phoneNum, "13800000002");
        Screens.tap(form, R.id.getVerificationCode);
        AppTestSupport.pass(300);
        Screens.type(form, R.id.verificationCode, server.accounts.codeSentTo("login", "13800000002"));
        Screens.tap(form, R.id.register_read_radio);
        Screens.tap(form, R.id.btnLogin);

        assertEquals(MainActivity.class.getName(), Screens.startedClass(5000));
        Store.Account account = server.store.accountByPhone("13800000002");
        assertEquals(account.token, PreferenceStore.getInstance().getToken());
    }
}
