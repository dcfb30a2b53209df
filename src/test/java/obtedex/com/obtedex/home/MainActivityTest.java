/*
 * Tests the shell of the personal home. On start it launches the first-run mask and shows a
 * warning dialog that counts the one person warning made in setUp. An incoming chat message puts
 * an unread count on the fourth tab, and that tab opens the message page. The plus tab refuses
 * publishing without an approved real name; once the cached certificate status is 2, it starts the
 * add-task screen. Tests change and cache the profile before calling start(), which builds the
 * activity.
 */
package obtedex.com.obtedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.AddTaskActivity;
import obtedex.com.obtedex.ui.activity.MaskActivity;
import obtedex.com.obtedex.ui.fragment.UserMessageFragment;
import server.BackendServer;
import server.ListRoutes;
import server.Store;

/** The personal home: its bottom bar and pages, the warning notice, the unread badge, the first-run mask. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Store.Account me;
    private MainActivity main;

    @Before
    public void setUp() {
        BackendServer server = Home.freshBackend();
        me = AppTestSupport.signedIn(server, "13800000001");
        // Gives the account one person warning and no task warning, the counts the warning dialog
        // must report.
        ListRoutes.current().warnUser(me, null, 1);
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(1000);
    }

    /**
     * The tab container's first child holds the tab buttons; index 2 is the plus tab and index 3
     * the message tab.
     */
    private View tab(int index) {
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void homeShowsTheMaskTheWarningsAndTheUnreadBadgeAndRefusesPublishingWithoutRealName() {
        start();
        // The mask must be started even though the home opened normally; started() skips any other
        // launches before it.
        Home.started(MaskActivity.class);
        // The warning dialog is found under an empty fragment tag.
        DialogFragment warning = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(Home.texts(warning.requireView()).contains("人员预警：1 条\n任务预警：0 条"));

        // Logging in to the chat manager lets the delivered message count as unread; the callbacks
        // are left empty because the login result is not checked.
        TIMManager.getInstance().login(String.valueOf(me.id), "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        TIMManager.getInstance().deliverMessage("7", "张工", "明天开工");
        AppTestSupport.pass(100);
        // The unread badge on the message tab reads 1 for the single message.
        assertTrue(Home.texts(tab(3)).contains("1"));

        Home.tap(tab(3));
        assertTrue(main.getSupportFragmentManager().getFragments().get(main.mViewPager.getCurrentItem()) instanceof UserMessageFragment);
        // Earlier starts are drained so the null check below sees only what the plus tab starts.
        Home.drain();
        Home.tap(tab(2));
        assertEquals("您尚未通过实名认证审核，无法发布任务！", Home.toast());
        // The refused tap still leaves the pager on item 2, and no activity is started.
        assertEquals(2, main.mViewPager.getCurrentItem());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anApprovedRealNamePublishesFromThePlusTab() {
        me.profile.put("certificateStatus", 2);
        AppTestSupport.cacheUser(me);
        start();
        Home.tap(tab(2));
        // With an approved real name the same tab starts the add-task screen; started() fails the
        // test by throwing if none comes.
        Home.started(AddTaskActivity.class);
    }
}
