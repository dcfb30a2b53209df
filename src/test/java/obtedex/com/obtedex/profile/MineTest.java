/*
 * Sets up the Mine tab's data on a fresh backend: a VIP end three days ahead, a PNG avatar the
 * backend serves, and two qualifications, one approved and one rejected. It then starts
 * MainActivity with a type extra of 2L and finds its MineFragment. It checks the name, the VIP end
 * tip and icon, and the expiry reminder dialog. It also checks that only one qualification icon
 * shows, that it and the avatar load as rounded images, and that the data-management row starts
 * DataManagementActivity.
 */
package obtedex.com.obtedex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.DataManagementActivity;
import obtedex.com.obtedex.ui.fragment.MineFragment;
import server.BackendServer;
import server.ProfileRoutes;
import server.Store;

/** The Mine tab: header, avatar, VIP state and reminder, qualification icons; its rows open the profile. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Test
    public void headerShowsTheUserAvatarVipEndAndApprovedQualifications() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account account = AppTestSupport.signedIn(server, "13800000001");
        // 3 × 86400000 ms is three days from now, stored as a string of epoch milliseconds.
        account.profile.put("vipEndTime", String.valueOf(System.currentTimeMillis() + 3 * 86400000L));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 20×20 bitmap encoded as PNG; the quality value is ignored for PNG.
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.file("/files/avatar.png", png.toByteArray());
        account.profile.put("profile", server.baseUrl() + "files/avatar.png");
        // Caches the account after its avatar URL is set, so the cached user includes it.
        AppTestSupport.cacheUser(account);
        ProfileRoutes routes = ProfileRoutes.current();
        // The third argument tells approval apart; the rejection also carries a reason.
        routes.review(account, routes.qualifications.get(0).id, true, null);
        routes.review(account, routes.qualifications.get(1).id, false, "照片不清晰");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 2L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // Waits until both the icons and the avatar have loaded, since they arrive separately.
        ProfileScreens.until(() -> mine.mAuthQualifiedIcons.getChildCount() > 0
                && mine.mAvatar.getDrawable() instanceof RoundedBitmapDrawable);

        assertEquals("13800000001", mine.user_name.getText().toString());
        assertTrue(mine.vipItem.tipsView.getText().toString().startsWith("截止日期："));
        assertEquals(View.VISIBLE, mine.vip_img.getVisibility());
        // The latest dialog is the VIP expiry reminder that the home showed on start.
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(ProfileScreens.text(reminder.getWindow().getDecorView()).contains("会员资格将在"));
        // One icon for two qualifications: only the approved one is shown.
        assertEquals(1, mine.mAuthQualifiedIcons.getChildCount());
        // The icon's image loads after the icon view is added, so a second wait is needed.
        ProfileScreens.until(() -> ((ImageView) mine.mAuthQualifiedIcons.getChildAt(0)).getDrawable() != null);
        assertTrue(((ImageView) mine.mAuthQualifiedIcons.getChildAt(0)).getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(mine.mAvatar.getDrawable() instanceof RoundedBitmapDrawable);

        ProfileScreens.tap(mine.requireView(), R.id.data_management);
        // nextStarted(1000) gives the tap up to 1000 ms to start an activity.
        assertEquals(DataManagementActivity.class.getName(),
                AppTestSupport.nextStarted(1000).getComponent().getClassName());
    }
}
