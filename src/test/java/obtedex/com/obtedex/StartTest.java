/*
 * Checks where the launcher activity sends the app, based on whether a token is saved and which
 * release the backend publishes. launch sets up the splash activity and waits up to five seconds
 * for the activity it starts. It returns that intent, so a test can inspect it or build the next
 * screen from it.
 */
package obtedex.com.obtedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.session.PreferenceStore;
import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.ui.activity.DialogMidActivity;
import obtedex.com.obtedex.ui.activity.LoginActivity;
import obtedex.com.obtedex.ui.activity.SplashActivity;
import obtedex.com.obtedex.ui.fragment.LoginByPWFragment;
import server.AppRoutes;
import server.BackendServer;

/** The start: the launcher routes to login, to the home, or to the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // A new backend before each test keeps recorded paths and published releases from carrying
        // over to the next test.
        server = AppTestSupport.freshBackend();
    }

    private Intent launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppTestSupport.nextStarted(5000);
    }

    @Test
    public void withoutTokenTheStartOpensThePasswordLogin() {
        Intent intent = launch();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The upgrade check is requested even on the route that ends at login.
        assertTrue(server.paths().contains("/api/app/appUpgrade"));

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Gives the navigation host time to attach its start fragment before the primary
        // navigation fragment is read.
        AppTestSupport.pass(100);
        NavHostFragment host = (NavHostFragment) login.get().getSupportFragmentManager()
                .findFragmentById(R.id.login_nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof LoginByPWFragment);
        assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.btnLogin).getVisibility());
    }

    @Test
    public void withSavedTokenTheStartOpensThePersonalHome() {
        // The token is saved before launch, so the splash finds it when it decides where to go.
        PreferenceStore.getInstance().saveToken("saved-token");
        Intent intent = launch();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aStartClosedBeforeItsWaitEndsOpensNothing() {
        // A published release makes the splash route to the upgrade screen when its wait ends.
        // Here the splash is destroyed 500 ms in and 3500 ms more pass, and nothing may start.
        AppRoutes.publish(server, "2.8.0", false, "fixes");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.pass(500);
        splash.pause().stop().destroy();
        AppTestSupport.pass(3500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anotherVersionOnTheBackendOpensTheUpgradeScreen() {
        AppRoutes.publish(server, "2.8.0", false, "fixes");
        Intent intent = launch();
        assertEquals(DialogMidActivity.class.getName(), intent.getComponent().getClassName());
        // The offered release travels in the intent as a parcelable extra under the key
        // "newVersion".
        AppUpgrade offered = intent.getParcelableExtra("newVersion");
        assertEquals("2.8.0", offered.getVersion());
    }
}
