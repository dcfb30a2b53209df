/*
 * Checks the clock-in flow at task sites, with my position set both on the backend and on the
 * device. The first test seeds a far and a near site for me and opens the attendance screen from
 * the task hub. A tap on the far site must be refused, with no clock-in recorded. A tap on the
 * near site must succeed and show up in the log tab. The second test feeds a fixed position into
 * every location provider and reads the distance the CheckOnActivity screen prints.
 */
package obtedex.com.obtedex.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CheckOnActivity;
import obtedex.com.obtedex.ui.activity.TaskAttendanceActivity;
import obtedex.com.obtedex.ui.fragment.TaskAttendanceAttendFragment;
import obtedex.com.obtedex.ui.fragment.TaskAttendanceTaskFragment;
import server.BackendServer;
import server.ListRoutes;
import server.Store;
import server.TaskRoutes;

/** Clocking in at a task site (task hub "taskKq"): only within reach of the site, then logged. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Test
    public void clockInWorksOnlyAtTheSiteAndIsLogged() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account employer = server.store.addAccount("13900000002", "x");
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        // The far site is about 5 km from the position set below (0.025° north, 0.044° east), well
        // outside the 500 m in the refusal toast. The near site is about 130 m away.
        site(Lists.task(server, employer, me, "远处站点", 7, "500"), "30.30", "120.20");
        site(Lists.task(server, employer, me, "身边站点", 7, "600"), "30.2741", "120.1551");
        // My position is set on the backend, not on the device, so the range check in this test is
        // driven by what ListRoutes holds for me.
        ListRoutes.current().locate(me, 30.2750, 120.1560);

        TaskAttendanceActivity screen = Lists.openTile(R.id.taskKq, TaskAttendanceActivity.class);
        // The tabs appear only once the backend has answered, and the first tab's count must match
        // the two seeded sites.
        Lists.waitFor(() -> screen.mTabLayout.getTabCount() == 2);
        assertEquals("打卡站点(2)", screen.mTabLayout.getTabAt(0).getText().toString());
        ViewGroup sites = ((TaskAttendanceTaskFragment) screen.getSupportFragmentManager().getFragments().get(0)).mRecyclerView;
        Lists.waitForText(sites, "身边站点");
        AppTestSupport.tap(Lists.row(sites, "远处站点"));
        Lists.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请在任务地点500米范围内打卡！", ShadowToast.getTextOfLatestToast());
        // The refused tap must not reach the backend's clock-in list at all.
        assertTrue(ListRoutes.current().clockIns.isEmpty());

        AppTestSupport.tap(Lists.row(sites, "身边站点"));
        Lists.waitFor(() -> "打卡记录(1)".equals(screen.mTabLayout.getTabAt(1).getText().toString()));
        assertEquals("打卡成功！", ShadowToast.getTextOfLatestToast());
        TaskAttendanceAttendFragment log = (TaskAttendanceAttendFragment) screen.getSupportFragmentManager().getFragments().get(1);
        // The log fragment is reloaded by hand, so the new clock-in is read back from the backend
        // and not only counted in the tab title.
        log.viewModel.refreshClockInLog();
        String logged = Lists.waitForText(log.mRecyclerView, "身边站点");
        assertFalse(logged, logged.contains("远处站点"));
    }

    @Test
    public void theCheckOnScreenShowsHowFarTheSiteIs() {
        AppTestSupport.signedIn(AppTestSupport.freshBackend(), "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the screen starts, so it can read the
        // simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Every provider gets the same enabled fix, so the distance is the same whichever provider
        // the screen asks.
        for (String provider : locations.getAllProviders()) {
            Location here = new Location(provider);
            here.setLatitude(30.2750);
            here.setLongitude(120.1560);
            shadowOf(locations).setProviderEnabled(provider, true);
            shadowOf(locations).simulateLocation(here);
        }
        Intent site = new Intent(app, CheckOnActivity.class).putExtra("latitude", "30.2741").putExtra("longitude", "120.1551");
        CheckOnActivity screen = Robolectric.buildActivity(CheckOnActivity.class, site).setup().get();
        String shown = screen.text_view.getText().toString();
        // The trailing "m" is cut off before parsing. For example, "132.4m" gives 132.4, which
        // falls inside the expected 100–150 m for a site 0.0009° away in both latitude and
        // longitude.
        float metres = Float.parseFloat(shown.substring(0, shown.length() - 1));
        assertTrue(shown, shown.endsWith("m") && metres > 100 && metres < 150);
    }

    /**
     * Puts a site's coordinates into the task's form as strings, the same form that Lists.task
     * filled with the name and amount.
     */
    private static void site(TaskRoutes.Task task, String latitude, String longitude) {
        task.form.put("latitude", latitude);
        task.form.put("longitude", longitude);
    }
}
