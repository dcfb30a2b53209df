/*
 * Runs the register and forgotten-password forms of the login navigation graph against the
 * backend. Each test checks both what the form shows and the accounts the server stores. Every
 * test starts with a new backend and database, input goes through Screens, and AppTestSupport.pass
 * lets requests finish before the next step. SMS codes are read back from the backend's accounts
 * service under a purpose key, "register" or "forget", so the form gets the code that was actually
 * sent.
 */
package obtedex.com.obtedex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.LoginActivity;
import obtedex.com.obtedex.ui.fragment.LoginByPWFragment;
import obtedex.com.obtedex.ui.fragment.RetrievePWFragment;
import server.BackendServer;
import server.Store;

/** The account forms of the login graph: register and recover a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        Screens.freshDatabase();
    }

    @Test
    public void registeringOpensTheAccountAndLogsIn() {
        LoginActivity activity = Screens.login();
        // The register form is reached by navigating the graph action directly, not by tapping a
        // link on the password form.
        NavHostFragment.findNavController(Screens.shownLogin(activity)).navigate(R.id.action_loginByPWFragment_to_registerFragment);
        AppTestSupport.pass(100);
        Fragment form = Screens.shownLogin(activity);
        Screens.type(form, R.id.phone_number, "13800000003");
        Screens.tap(form, R.id.verification_code_btn);
        // Waits for the code request to reach the backend, so a code for this phone has been
        // recorded.
        AppTestSupport.pass(300);
        Screens.type(form, R.id.input_verification_code, "00000");
        Screens.type(form, R.id.input_user_name, "builder3");
        Screens.type(form, R.id.input_password, "abc123");
        // The confirmation differs from the password by one character. The form must catch this
        // itself: it shows the mismatch error on the confirm field and creates no account.
        Screens.type(form, R.id.input_password_confirm, "abc124");
        Screens.tap(form, R.id.register_btn);
        assertEquals(form.getString(R.string.err_password_diff),
                ((TextView) form.requireView().findViewById(R.id.input_password_confirm)).getError().toString());
        assertNull(server.store.accountByPhone("13800000003"));

        // A refused registration logs nobody in.
        Screens.type(form, R.id.input_password_confirm, "abc123");
        // Passwords now match but the code "00000" was never sent, so the backend refuses: no
        // account exists and no login request is made.
        Screens.tap(form, R.id.register_btn);
        AppTestSupport.pass(1000);
        assertNull(server.store.accountByPhone("13800000003"));
        assertFalse(server.paths().contains("/api/login"));

        // The code the backend recorded for this phone under "register" is the one that lets
        // registration succeed.
        Screens.type(form, R.id.input_verification_code, server.accounts.codeSentTo("register", "13800000003"));
        Screens.tap(form, R.id.register_btn);

        assertEquals(MainActivity.class.getName(), Screens.startedClass(5000));
        Store.Account account = server.store.accountByPhone("13800000003");
        // The stored password is the MD5 hex string of the typed one, so the app hashes before
        // sending.
        assertEquals(EncryptUtils.encryptMD5ToString("abc123"), account.password);
        assertEquals("builder3", account.user().getString("username"));
    }

    @Test
    public void aForgottenPasswordIsReplacedWithTheSmsCode() {
        // The returned account object is kept, and its password field is read again after the
        // reset.
        Store.Account account = server.store.addAccount("13800000004", EncryptUtils.encryptMD5ToString("old123"));
        LoginActivity activity = Screens.login();
        Fragment login = Screens.shownLogin(activity);
        Screens.tap(login, R.id.register_read_radio);
        Screens.tap(login, R.id.forgot_password);
        Fragment form = Screens.shownLogin(activity);
        assertTrue(form instanceof RetrievePWFragment);
        Screens.type(form, R.id.phone_num, "13800000004");
        Screens.tap(form, R.id.get_verification_code);
        AppTestSupport.pass(300);
        Screens.type(form, R.id.verification_code, server.accounts.codeSentTo("forget", "13800000004"));
        Screens.type(form, R.id.password, "new123");
        Screens.tap(form, R.id.confirm);
        // Gives the reset request time to complete before the stored password and the shown
        // fragment are checked.
        AppTestSupport.pass(300);

        assertEquals(EncryptUtils.encryptMD5ToString("new123"), account.password);
        // After a successful reset the graph returns to the password login.
        assertTrue(Screens.shownLogin(activity) instanceof LoginByPWFragment);
    }
}
