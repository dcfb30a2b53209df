/*
 * Runs two scenarios of the profile editor inside DataManagementActivity's navigation host, each
 * on a fresh backend. The first sets a nickname through a dialog and binds a phone through
 * BindPhoneDialog, using the code the backend records as sent. It then seeds an experience on the
 * backend and opens the résumé page. The second writes a picture, picks it through the image
 * picker from the avatar page, and checks that it was uploaded and shown. ProfileScreens.until
 * polls while the backend answers on its own threads. It never fails on its own, so an assertion
 * follows each wait.
 */
package obtedex.com.obtedex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.DataManagementActivity;
import obtedex.com.obtedex.ui.dialog.BindPhoneDialog;
import obtedex.com.obtedex.ui.fragment.AvatarDetailFragment;
import obtedex.com.obtedex.ui.fragment.DataManagementFragment;
import obtedex.com.obtedex.ui.fragment.MyResumeFragment;
import server.BackendServer;
import server.ProfileRoutes;
import server.Store;

/** Editing the profile (data_manage graph): nickname, bound phone, the résumé, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class DataManagementTest {
    @Test
    public void nicknameAndPhoneReachTheBackendAndTheResumeListsTheExperience() {
        BackendServer server = AppTestSupport.freshBackend();
        // A WeChat login: the account has no phone yet, so the dialog offers to bind one.
        Store.Account account = ProfileScreens.signedIn(server, "");
        DataManagementActivity activity = Robolectric.buildActivity(DataManagementActivity.class).setup().get();
        AppTestSupport.pass(500);
        // shown returns the navigation host's primary fragment, here the editor's start page.
        DataManagementFragment page = (DataManagementFragment) ProfileScreens.shown(activity, R.id.nav_fragment);

        ProfileScreens.tap(page.requireView(), R.id.my_account);
        // The latest dialog is the one that the tap on my_account opened.
        Dialog nickname = ShadowDialog.getLatestDialog();
        // A null text makes find return the first EditText in the dialog.
        AppTestSupport.type(ProfileScreens.find(nickname.getWindow().getDecorView(), EditText.class, null), "老王");
        AppTestSupport.tap(ProfileScreens.find(nickname.getWindow().getDecorView(), TextView.class, "确定"));
        ProfileScreens.until(() -> ProfileScreens.text(page.requireView()).contains("老王"));
        // The backend's stored profile must hold the new nickname, not just the screen.
        assertEquals("老王", account.profile.getString("nickName"));
        assertTrue(ProfileScreens.text(page.requireView()).contains("老王"));

        ProfileScreens.tap(page.requireView(), R.id.my_mobile);
        // The bind dialog is found by its tag in the page's parent fragment manager.
        BindPhoneDialog bind = (BindPhoneDialog) page.getParentFragmentManager().findFragmentByTag("222");
        AppTestSupport.type(bind.mPhoneNum, "13900000002");
        ProfileScreens.tap(bind.requireView(), R.id.get_security_code);
        // Waits until the backend has recorded a code sent to that number; that code is typed
        // later.
        ProfileScreens.until(() -> ProfileRoutes.current().bindCodeSentTo("13900000002") != null);
        ProfileScreens.tap(bind.requireView(), R.id.bind_phone);
        // Submitting without a code must put the empty-code error on the code field.
        assertEquals(activity.getString(R.string.login_verification_code_empty_msg), bind.mVerificationCode.getError().toString());

        AppTestSupport.type(bind.mVerificationCode, ProfileRoutes.current().bindCodeSentTo("13900000002"));
        ProfileScreens.tap(bind.requireView(), R.id.bind_phone);
        ProfileScreens.until(() -> "13900000002".equals(account.phone));
        AppTestSupport.pass(300);
        // ProfileScreens.toast reads the text of toasts that use their own view too.
        assertEquals("绑定成功", ProfileScreens.toast());
        assertEquals("13900000002", account.phone);

        JSONObject done = new JSONObject();
        done.put("taskName", "光缆抢修");
        done.put("companyName", "杭州通信工程");
        done.put("period", 30);
        // The experience is seeded before the résumé opens so the page's load includes it; the
        // list is a mutable ArrayList.
        ProfileRoutes.current().experiences.put(account.id, new ArrayList<>(List.of(done)));
        ProfileScreens.tap(page.requireView(), R.id.resume);
        MyResumeFragment resume = (MyResumeFragment) ProfileScreens.shown(activity, R.id.nav_fragment);
        ProfileScreens.until(() -> ProfileScreens.text(resume.mRecyclerView).contains("光缆抢修"));
        assertTrue(ProfileScreens.text(resume.mRecyclerView).contains("杭州通信工程"));
    }

    @Test
    public void avatarPickedOnItsPageIsUploadedAndShown() throws Exception {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account account = ProfileScreens.signedIn(server, "13800000001");
        DataManagementActivity activity = Robolectric.buildActivity(DataManagementActivity.class).setup().get();
        AppTestSupport.pass(500);
        // The picture is written before the picker opens, so the picker can list it.
        ProfileScreens.picture(activity, "face.png");

        ProfileScreens.tap(ProfileScreens.shown(activity, R.id.nav_fragment).requireView(), R.id.layout_avatar);
        AvatarDetailFragment page = (AvatarDetailFragment) ProfileScreens.shown(activity, R.id.nav_fragment);
        // mMore opens the sheet that offers picking a photo.
        AppTestSupport.tap(activity.mMore);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(ProfileScreens.find(sheet.getWindow().getDecorView(), TextView.class, activity.getString(R.string.pick_photo)));
        // Completes the picker and hands its result back to the activity.
        ProfileScreens.pickFirstImage(activity);
        ImageView avatar = ProfileScreens.find(page.requireView(), ImageView.class, null);
        // A rounded drawable on the avatar means the uploaded image has loaded.
        ProfileScreens.until(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable);

        // The upload must reach the profile route, and the stored avatar URL must point at this
        // backend.
        assertTrue(server.paths().contains("/api/user/profile"));
        assertTrue(account.profile.getString("profile").startsWith(server.baseUrl()));
        assertTrue(avatar.getDrawable() instanceof RoundedBitmapDrawable);
    }
}
