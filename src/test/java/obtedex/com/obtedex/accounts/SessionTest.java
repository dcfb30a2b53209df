/*
 * Drives two session paths through Robolectric against a fresh backend that has one account signed
 * in for each test. The first test issues a new token for the account on the backend, which leaves
 * the device's saved token stale. It then submits a login-password change and expects the app to
 * start the login screen with an empty saved token. The second test marks the account's company as
 * approved and confirms the switch on the Mine page. It then expects the enterprise home to start
 * and the cached edition flag to read "2".
 */
package obtedex.com.obtedex.accounts;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.LoginActivity;
import obtedex.com.obtedex.ui.activity.SettingsActivity;
import obtedex.com.obtedex.ui.fragment.MineFragment;
import server.BackendServer;
import server.Store;

/** The session across screens: an expired token, and the switch between the two editions. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private BackendServer server;
    private Store.Account account;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        Screens.freshDatabase();
        account = AppTestSupport.signedIn(server, "13800000006");
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsSendsTheUserToLogin() {
        // Issuing a new token on the backend replaces the one saved on the device in setUp, so the
        // password change below is sent with a token the backend no longer holds.
        server.store.newToken(account);
        PreferenceStore.getInstance().savePassword(account.password);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppTestSupport.pass(100);
        Screens.tap(Screens.shown(settings, R.id.nav_host), R.id.pw);
        Fragment form = Screens.shown(settings, R.id.nav_host);
        Screens.type(form, R.id.passwod_origin, "123456");
        Screens.type(form, R.id.passwod_new1, "654321");
        Screens.type(form, R.id.passwod_new2, "654321");
        Screens.tap(form, R.id.confirm);

        // The app has up to three seconds to get the refused call back and start the login screen,
        // and the saved token must then be empty.
        assertEquals(LoginActivity.class.getName(), Screens.startedClass(3000));
        assertEquals("", PreferenceStore.getInstance().getToken());
    }

    @Test
    public void anApprovedCompanyMaySwitchToTheEnterpriseEdition() {
        // The status is set before Screens.mine() opens the page, so the profile the app loads
        // shows the company as approved and the change button is visible.
        account.profile.put("companyStatus", 2);
        MineFragment mine = Screens.mine();
        assertEquals(View.VISIBLE, mine.change.getVisibility());
        Screens.tap(mine, R.id.change);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(confirm.findViewById(R.id.confirm_btn));

        assertEquals(CompanyMainActivity.class.getName(), Screens.startedClass(1000));
        // The default "1" differs from the expected "2", so this fails if the switch wrote nothing
        // under that key.
        assertEquals("2", RuntimeEnvironment.getApplication().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE)
                .getString("newhomedata", "1"));
    }
}
