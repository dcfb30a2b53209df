/*
 * Opens the splash activity, navigates its graph straight to the guide, and pages the intro to its
 * end. The start button shows only on the last page. Tapping it must open login and store the
 * guide flag as false in utilcode's default SharedPreferences.
 */
package obtedex.com.obtedex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.LoginActivity;
import obtedex.com.obtedex.ui.activity.SplashActivity;
import obtedex.com.obtedex.ui.fragment.GuideFragment;

/** The first-run intro pages of the splash graph. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @Before
    public void setUp() {
        AppTestSupport.freshBackend();
        Screens.freshDatabase();
    }

    @Test
    public void theLastIntroPageStartsTheAppAtLoginAndTheIntroIsDone() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        NavHostFragment.findNavController(Screens.shown(splash, R.id.splash_nav_host_fragment)).navigate(R.id.guideFragment);
        AppTestSupport.pass(100);
        GuideFragment guide = (GuideFragment) Screens.shown(splash, R.id.splash_nav_host_fragment);
        View start = guide.requireView().findViewById(R.id.startBtn);
        // On the first page the start button is gone, not just hidden.
        assertEquals(View.GONE, start.getVisibility());

        // Index 2 is the third page. Passing false skips the smooth scroll, so one short pass is
        // enough to apply the change.
        guide.mViewPager2.setCurrentItem(2, false);
        AppTestSupport.pass(100);
        assertEquals(View.VISIBLE, start.getVisibility());
        // The page indicator follows the pager, so the third dot must be the checked button.
        assertEquals(R.id.guide_dot_3, guide.mRadioGroup.getCheckedRadioButtonId());
        Screens.tap(guide, R.id.startBtn);

        assertEquals(LoginActivity.class.getName(), Screens.startedClass(1000));
        // The flag is read with a default of true, so the assertion passes only if the app wrote
        // false; an absent key fails.
        assertFalse(SPUtils.getInstance().getBoolean("KEY_NEED_SHOW_GUIDE", true));
    }
}
