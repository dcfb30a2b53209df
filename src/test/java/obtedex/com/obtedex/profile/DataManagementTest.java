package obtedex.com.obtedex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.DataManagementActivity;
import obtedex.com.obtedex.ui.dialog.BindPhoneDialog;
import obtedex.com.obtedex.ui.fragment.DataManagementFragment;
import server.BackendServer;
import server.ProfileRoutes;
import server.Store;

/** Editing the profile (data_manage graph): nickname, bound phone. */
@RunWith(RobolectricTestRunner.class)
public class DataManagementTest {
    @Test
    public void newNicknameAndBoundPhoneReachTheBackendAndTheScreen() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account account = AppTestSupport.signedIn(server, "13800000001");
        DataManagementActivity activity = Robolectric.buildActivity(DataManagementActivity.class).setup().get();
        AppTestSupport.pass(500);
        DataManagementFragment page = (DataManagementFragment) ProfileScreens.shown(activity, R.id.nav_fragment);

        ProfileScreens.tap(page.requireView(), R.id.my_account);
        Dialog nickname = ShadowDialog.getLatestDialog();
        find(nickname.getWindow().getDecorView(), EditText.class, null).setText("老王");
        find(nickname.getWindow().getDecorView(), TextView.class, "确定").performClick();
        AppTestSupport.pass(1000);
        assertEquals("老王", account.profile.getString("nickName"));
        assertTrue(ProfileScreens.text(page.requireView()).contains("老王"));

        ProfileScreens.tap(page.requireView(), R.id.my_mobile);
        BindPhoneDialog bind = (BindPhoneDialog) page.getParentFragmentManager().findFragmentByTag("222");
        bind.mPhoneNum.setText("13900000002");
        ProfileScreens.tap(bind.requireView(), R.id.get_security_code);
        ProfileScreens.tap(bind.requireView(), R.id.bind_phone);
        assertEquals(activity.getString(R.string.login_verification_code_empty_msg), bind.mVerificationCode.getError().toString());

        bind.mVerificationCode.setText(ProfileRoutes.current().bindCodeSentTo("13900000002"));
        ProfileScreens.tap(bind.requireView(), R.id.bind_phone);
        AppTestSupport.pass(1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000002", account.phone);
    }

    /** The first view of a type under root (with the given text, when one is given). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
