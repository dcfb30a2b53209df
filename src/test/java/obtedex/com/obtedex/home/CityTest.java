/*
 * Covers the two ways the personal home gets its city. In one test the city is picked from the
 * home's city dialog; the label, the stored city code and the distance list are checked, and only
 * the task in that city may show. In the other a test location is fed through the location client;
 * the profile's region fields are checked, and the dialog that offers the located city is
 * accepted. Each test starts from a fresh backend with a signed-in account. tearDown clears the
 * static test location so it cannot reach later tests.
 */
package obtedex.com.obtedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.fragment.HomeFragment;
import server.BackendServer;
import server.Store;

/** The home's city, picked or located, and the user's region. */
@RunWith(RobolectricTestRunner.class)
public class CityTest {
    private BackendServer server;
    private Store.Account me;

    @Before
    public void setUp() {
        server = Home.freshBackend();
        me = AppTestSupport.signedIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        // The test location is static on the client class, so it is reset after every test, not
        // only after the one that set it.
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void aPickedCityListsItsTasksByDistance() {
        // This task keeps the task helper's default city code, so it must drop out once another
        // city is picked.
        Home.task(server, me, "武汉光缆", "5000", 1, 30.5, 114.3);
        // Overwriting the second task's city code with the code of the city picked below is what
        // lets only this task match.
        Home.task(server, me, "杭州基站", "8000", 3, 30.27, 120.15).form.put("cityCode", "330100");
        HomeFragment home = Home.home();
        Home.tap(home.mCity);
        // The city list is the first ListView found in the latest dialog's view tree.
        ListView cities = Home.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Rows are scanned by their item text because the position of the city depends on the
        // list's order; the loop stops at the first match.
        int row = 0;
        while (!"杭州".equals(cities.getAdapter().getItem(row))) {
            row++;
        }
        AppTestSupport.tapItem(cities, row);
        AppTestSupport.pass(500);
        assertEquals("杭州", home.mCity.getText().toString());
        // The pick is kept in the preference store, not only on the label.
        assertEquals("330100", PreferenceStore.getInstance().getCity().getCode());
        // Child fragment 1 of the home is the page sorted by distance, and its task list is read.
        RecyclerView byDistance = home.getChildFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv_tasks);
        List<String> shown = Home.texts(byDistance);
        assertTrue(shown.contains("杭州基站") && !shown.contains("武汉光缆"));
    }

    @Test
    public void theLocatedCityBecomesTheRegionAndIsOfferedForTheHome() {
        // Coarse location is granted before the home is built so that it asks the location client
        // at startup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocation here = new AMapLocation("lbs");
        here.setProvince("浙江省");
        here.setCity("杭州市");
        here.setAdCode("330106");
        AMapLocationClient.setTestLocation(here);
        HomeFragment home = Home.home();
        // The located province and city are written into the account's profile as its region.
        assertEquals("浙江省", me.profile.getString("provinceName"));
        assertEquals("杭州市", me.profile.getString("cityName"));

        // The latest dialog is the one offering the located city for the home.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(Home.texts(offer.getWindow().getDecorView()).toString().contains("杭州市"));
        Home.tap(offer.findViewById(R.id.right_btn));
        assertEquals("杭州市", home.mCity.getText().toString());
        // The stored code is the city-level 330100, not the ad code 330106 handed in by the
        // location.
        assertEquals("330100", PreferenceStore.getInstance().getCity().getCode());
    }
}
