/*
 * Runs the real-name screen against a fresh backend with one signed-in account. The page reports
 * its start-up with a toast beginning 初始化失败 = . Both ID card sides are then picked from the album,
 * and two ID numbers are tried. The first number gets a field error. The second passes the local
 * check, but the face step stops with a toast. The final asserts check that no activity started,
 * the image upload path was never requested and the account's certificateStatus stays 0.
 */
package obtedex.com.obtedex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.RealNameAuthActivity;
import obtedex.com.obtedex.ui.fragment.RealNameAuthFragment;
import server.BackendServer;
import server.Store;

/** Real-name authentication: the ID part is checked, then the face step stops at the refused licence. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    @Test
    public void faceStepStopsAtTheRefusedLicenceAndNothingIsSubmitted() throws Exception {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account account = ProfileScreens.signedIn(server, "13800000001");
        RealNameAuthActivity activity = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        // The page requests /api/user/idCardDetail while starting, and waiting on the server's
        // recorded paths makes the toast check below deterministic.
        ProfileScreens.until(() -> server.paths().contains("/api/user/idCardDetail"));
        RealNameAuthFragment page = (RealNameAuthFragment) ProfileScreens.shown(activity, R.id.nav_host);
        assertTrue(server.paths().contains("/api/user/idCardDetail"));
        // The toast is passed as the assertion message, so a failing run prints the text actually
        // shown.
        assertTrue(ProfileScreens.toast(), ProfileScreens.toast().startsWith("初始化失败 = "));

        // Both sides of the ID card are photographed (here: picked from the album) before the check.
        ProfileScreens.picture(activity, "id.png");
        // Each side opens its own bottom dialog; the tap goes to the parent row of the 从相册选择
        // label.
        for (int side : new int[]{R.id.btn_idcard_front, R.id.btn_idcard_back}) {
            ProfileScreens.tap(page.requireView(), side);
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AppTestSupport.tap((View) ProfileScreens.find(sheet, TextView.class, "从相册选择").getParent());
            ProfileScreens.pickFirstImage(activity);
        }
        // Both photo paths must be stored before the number checks matter.
        assertEquals(2, page.imagePaths.size());
        // Clearing here means the later null check sees only what the submit tap starts, not the
        // album picker's intents.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        AppTestSupport.type(page.mIdName, "张三");
        // This number differs from the accepted one below only in its last character, so the
        // rejection comes from that final check character.
        AppTestSupport.type(page.mIdNum, "110105194912310021");
        ProfileScreens.tap(page.requireView(), R.id.realName);
        assertEquals("身份证号填写不合法", page.mIdNum.getError().toString());

        AppTestSupport.type(page.mIdNum, "11010519491231002X");
        ProfileScreens.tap(page.requireView(), R.id.realName);
        // The valid number gets past the field check, but the face step answers 等待初始化 instead of
        // moving on.
        assertEquals("等待初始化", ProfileScreens.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(server.paths().contains("/api/user/uploadIdCardImage"));
        assertEquals(0, account.profile.getIntValue("certificateStatus"));
    }
}
