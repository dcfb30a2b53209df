/*
 * Signs a user in and walks from the Mine page into system information, the points rules page and
 * the share page. Each started activity is built from the intent that Mine fired. sysInfo taps the
 * entry, checks the target class, builds SysInfoActivity and waits briefly so its fragment is
 * attached. Web pages are checked through Robolectric's WebView shadow, which records the last
 * loaded URL.
 */
package obtedex.com.obtedex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;

import app.dialog.AppUpgradeDialog;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.AboutUsActivity;
import obtedex.com.obtedex.ui.activity.PointAndCoinRuleActivity;
import obtedex.com.obtedex.ui.activity.ServiceContractActivity;
import obtedex.com.obtedex.ui.activity.SysInfoActivity;
import obtedex.com.obtedex.ui.fragment.AboutUsFragment;
import server.AppRoutes;
import server.BackendServer;

/** Mine -> system information (upgrade, agreement, privacy), points and coin rules, sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        Screens.freshDatabase();
        // Mine needs a signed-in session. The phone number picks the account this session belongs
        // to.
        AppTestSupport.signedIn(server, "13800000007");
    }

    private SysInfoActivity sysInfo() {
        Screens.tap(Screens.mine(), R.id.sys_info);
        // The start must appear within one simulated second, or the returned intent is null and
        // the next line fails.
        Intent intent = AppTestSupport.nextStarted(1000);
        assertEquals(SysInfoActivity.class.getName(), intent.getComponent().getClassName());
        SysInfoActivity activity = Robolectric.buildActivity(SysInfoActivity.class, intent).setup().get();
        AppTestSupport.pass(100);
        return activity;
    }

    @Test
    public void aNewerReleaseIsOfferedAndItsDownloadMustCarryTheAppsSignature() {
        // Publishing version 2.8.0 gives the update check a release to offer.
        AppRoutes.publish(server, "2.8.0", false, "fixes");
        SysInfoActivity activity = sysInfo();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.sysInfoFragment);
        Screens.tap(page, R.id.check_update);
        AppTestSupport.pass(300);
        AppUpgradeDialog dialog = null;
        // Every attached fragment is scanned; the last AppUpgradeDialog found is kept, and none
        // found leaves null for the next assertion.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            dialog = shown instanceof AppUpgradeDialog ? (AppUpgradeDialog) shown : dialog;
        }
        assertNotNull(dialog);
        // After the dialog's close button is tapped, the test expects the failure toast and no
        // file left under files/apks.
        AppTestSupport.tap(dialog.requireView().findViewById(R.id.close_btn));

        assertEquals("下载失败", Screens.awaitToast());
        // The APK file name is the app name followed by the version, for example the app name then
        // "2.8.0.apk".
        String apk = activity.getString(R.string.app_name) + "2.8.0.apk";
        assertFalse(new File(activity.getFilesDir() + "/apks/" + apk).exists());
    }

    @Test
    public void theAgreementAndPrivacyPagesAreLocalPages() throws Exception {
        SysInfoActivity activity = sysInfo();
        Screens.tap(activity.getSupportFragmentManager().findFragmentById(R.id.sysInfoFragment), R.id.privacy);
        Intent intent = AppTestSupport.nextStarted(1000);
        ServiceContractActivity page = Robolectric.buildActivity(ServiceContractActivity.class, intent).setup().get();

        assertEquals("隐私政策", page.title_name.getText().toString());
        // Shadow.extract gives the WebView's shadow, which reports the URL passed to the last load
        // call.
        String url = ((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(page.serviceContract)).getLastLoadedUrl();
        assertEquals("file:///android_asset/121000231787.html", url);
        // The asset name is the URL's last path segment. Its first byte must be above zero, so a
        // missing asset, an empty one, or one starting with a zero byte fails.
        try (InputStream in = page.getAssets().open(url.substring(url.lastIndexOf('/') + 1))) {
            assertTrue(in.read() > 0);
        }
    }

    @Test
    public void theRulesPageOpensFromMineAndGoesBack() {
        Screens.tap(Screens.mine(), R.id.point);
        Intent intent = AppTestSupport.nextStarted(1000);
        PointAndCoinRuleActivity rules = Robolectric.buildActivity(PointAndCoinRuleActivity.class, intent).setup().get();
        assertEquals(rules.getString(R.string.point_and_coin_rule_title), rules.mToolbar.getTitle().toString());
        // The toolbar's navigation button is an ImageButton child. Each ImageButton child is
        // tapped, and the activity must end up finishing.
        for (int i = 0; i < rules.mToolbar.getChildCount(); i++) {
            if (rules.mToolbar.getChildAt(i) instanceof ImageButton) {
                AppTestSupport.tap(rules.mToolbar.getChildAt(i));
            }
        }
        assertTrue(rules.isFinishing());
    }

    @Test
    public void theSharePageOpensFromMineAndShowsTheDownloadAsQrCode() {
        Screens.tap(Screens.mine(), R.id.about_us);
        Intent intent = AppTestSupport.nextStarted(1000);
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        AppTestSupport.pass(1000);
        AboutUsFragment page = (AboutUsFragment) Screens.shown(about, R.id.nav_host_fragment);
        // The QR bitmap appears later, so this polls at most 100 times at 100 ms, up to ten
        // seconds, stopping once the bitmap is set.
        for (int i = 0; i < 100 && page.qrBitmap == null; i++) {
            AppTestSupport.pass(100);
        }
        // One more pass so the image view has received the bitmap before its drawable is checked.
        AppTestSupport.pass(100);

        assertNotNull(page.qrBitmap);
        assertNotNull(page.mImageView.getDrawable());
        // The share message must equal the URL of the latest release in the store.
        assertEquals(server.store.latestRelease(1).url, page.shareViewModel.serverMessage.getValue());
        Screens.tap(page, R.id.about_us_main);
        // Tapping the main share area must leave the err_wechat string as the last toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_wechat), Screens.lastToast());
    }
}
