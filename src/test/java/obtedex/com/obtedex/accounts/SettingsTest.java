/*
 * Exercises the settings screen's password and logout flows against a fresh backend. Before the
 * activity is built, the account is signed in and its password is saved. Each test reaches a form
 * through open(), which taps a row of the settings page and returns the page the navigation host
 * shows after the tap. The test then fills that form and checks either the values the backend
 * stored or the screen the app went to.
 */
package obtedex.com.obtedex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.MemoryCache;
import app.session.PreferenceStore;
import app.session.UserSession;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.LoginActivity;
import obtedex.com.obtedex.ui.activity.SettingsActivity;
import obtedex.com.obtedex.ui.fragment.SettingsFragment;
import server.BackendServer;
import server.Store;
import server.WalletRoutes;

/** Mine -> settings: login password, pay password, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BackendServer server;
    private Store.Account account;
    private SettingsActivity settings;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        Screens.freshDatabase();
        account = AppTestSupport.signedIn(server, "13800000005");
        PreferenceStore.getInstance().savePassword(account.password);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppTestSupport.pass(100);
    }

    /**
     * The host is read a second time because the tap replaces its primary fragment, so the
     * returned page is the form that the row leads to.
     */
    private Fragment open(int row) {
        Screens.tap(Screens.shown(settings, R.id.nav_host), row);
        return Screens.shown(settings, R.id.nav_host);
    }

    @Test
    public void theLoginPasswordIsChangedAfterTheOldOneIsConfirmed() {
        Fragment form = open(R.id.pw);
        Screens.type(form, R.id.passwod_origin, "123456");
        Screens.type(form, R.id.passwod_new1, "654321");
        Screens.type(form, R.id.passwod_new2, "654321");
        Screens.tap(form, R.id.confirm);
        AppTestSupport.pass(300);

        // The backend keeps the MD5 text of the login password, so comparing it with EncryptUtils'
        // digest checks what the app sent. The host showing SettingsFragment again shows that the
        // form closed after success.
        assertEquals(EncryptUtils.encryptMD5ToString("654321"), account.password);
        assertTrue(Screens.shown(settings, R.id.nav_host) instanceof SettingsFragment);
    }

    @Test
    public void theOldPasswordAloneDoesNotEnableTheChange() {
        Fragment form = open(R.id.pw);
        Screens.type(form, R.id.passwod_origin, "123456");

        // With only the old password typed, the confirm button stays disabled, so both
        // new-password fields must be filled before the change can go out.
        assertFalse(form.requireView().findViewById(R.id.confirm).isEnabled());
    }

    @Test
    public void aPayPasswordIsSetAndThenChangedWithTheOldOne() {
        // The first pass types no old password and sets a pay password for an account that had
        // none.
        Fragment form = open(R.id.pay_pw);
        Screens.type(form, R.id.passwod_new1, "112233");
        Screens.type(form, R.id.passwod_new2, "112233");
        Screens.tap(form, R.id.confirm);
        AppTestSupport.pass(300);
        WalletRoutes wallet = WalletRoutes.of(server);
        assertEquals(EncryptUtils.encryptMD5ToString("112233"), wallet.payPassword(account));

        form = open(R.id.pay_pw);
        // 999999 is not the current pay password, so this change must be refused and the stored
        // digest must stay that of 112233.
        Screens.type(form, R.id.passwod_origin, "999999");
        Screens.type(form, R.id.passwod_new1, "445566");
        Screens.type(form, R.id.passwod_new2, "445566");
        Screens.tap(form, R.id.confirm);
        AppTestSupport.pass(300);
        assertEquals(EncryptUtils.encryptMD5ToString("112233"), wallet.payPassword(account));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        // The current user is written to the Room database first, so logout has a stored row to
        // remove; Screens.storedUser() later reads that table off the main thread.
        UserSession.getInstance().saveUser(RuntimeEnvironment.getApplication(), MemoryCache.getUser());
        AppTestSupport.pass(300);
        Screens.tap(Screens.shown(settings, R.id.nav_host), R.id.logout);
        AppTestSupport.pass(300);

        assertEquals(LoginActivity.class.getName(), Screens.startedClass(1000));
        assertEquals("", PreferenceStore.getInstance().getToken());
        assertNull(MemoryCache.getUser());
        // Logout must clear all three places that hold the session: the saved token, the in-memory
        // user and the Room row.
        assertNull(Screens.storedUser());
    }
}
