/*
 * Opens the map from the home's map button, with a test location near one of two tasks and near
 * one company account. The test taps every view in the map and expects only the near task's detail
 * to open. After switching to companies, the single marker opens a company detail whose content
 * shows the company's name, phone and address. The test location is static, so it is cleared after
 * the test.
 */
package obtedex.com.obtedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompantyDetailActivity;
import obtedex.com.obtedex.ui.activity.MapActivity;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** The map of the tasks and company users around the user. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    @After
    public void tearDown() {
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void theMapShowsTheTasksAndCompaniesAroundTheUserAndOpensThem() {
        BackendServer server = Home.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        // Placed about a hundredth of a degree from the test location, so it counts as nearby.
        TaskRoutes.Task near = Home.task(server, me, "光缆抢修", "5000", 1, 30.51, 114.31);
        // Placed far from the test location, so it must get no marker.
        Home.task(server, me, "北京基站", "8000", 3, 39.9, 116.4);
        Store.Account company = server.store.addAccount("13700000005", "x");
        // A company status of 2, along with coordinates close to the user, is what this account
        // brings to the company map.
        company.profile.putAll(java.util.Map.of("realName", "华通工程", "companyStatus", 2,
                "latitude", "30.52", "longitude", "114.32", "address", "武汉市洪山区"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        AMapLocationClient.setTestLocation(here);

        // Earlier starts are drained so that each started() below matches a start caused by a tap
        // on the map.
        Home.drain();
        Home.tap(Home.home().requireView().findViewById(R.id.iv_map));
        MapActivity map = Robolectric.buildActivity(MapActivity.class, Home.started(MapActivity.class)).setup().get();
        AppTestSupport.pass(1000);
        MapView view = map.findViewById(R.id.mapview);
        Set<Long> opened = new HashSet<>();
        // Each child of the map view is tapped as a marker, and each tap must start a task detail.
        for (int i = 0; i < view.getChildCount(); i++) {
            Home.tap(view.getChildAt(i));
            opened.add(Home.started(TaskDetailActivity.class).getLongExtra("taskId", 0));
        }
        // The set of opened task ids holds only the near task, so the far task got no marker.
        assertEquals(Set.of(near.id), opened);

        Home.tap(map.findViewById(R.id.company_tv));
        // After the company switch the map holds a single marker, the one for the company account.
        assertEquals(1, view.getChildCount());
        Home.tap(view.getChildAt(0));
        Intent detail = Home.started(CompantyDetailActivity.class);
        CompantyDetailActivity shown = Robolectric.buildActivity(CompantyDetailActivity.class, detail).setup().get();
        String text = ((TextView) shown.findViewById(R.id.content)).getText().toString();
        // The detail's content text must carry the company's name, its phone number and its
        // address.
        assertTrue(text.contains("华通工程") && text.contains("13700000005") && text.contains("武汉市洪山区"));
    }
}
