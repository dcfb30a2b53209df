/*
 * Shows the project warnings of an area that a company user is in charge of on the enterprise
 * home's warning tab. An owner account gets one area in the charge of a second number, and that
 * number is made the company user. The home is opened on its third tab, and the single warning row
 * is checked by its area name. The row's detail screen is built, and the detail requests the
 * server received are counted. Switching the list to history then empties it.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.CompanyTaskDetailActivity;
import obtedex.com.obtedex.ui.activity.CompanyWarningFragment;
import server.BackendServer;
import server.Store;

/** Project warnings of the areas in one's charge, filtered by current and history. */
@RunWith(RobolectricTestRunner.class)
public class WarningTest {
    @Test
    public void anOverdueAreaWarnsUntilItIsOnlyHistory() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account owner = server.store.addAccount("13800000041", "x");
        // Registers the area under the owner with the second number in charge, which is the number
        // that is then made the company user.
        Ent.area(owner, "管道迁改", "13800000042", 1000L);
        Ent.companyUser(server, "13800000042");

        CompanyMainActivity home = Robolectric.buildActivity(CompanyMainActivity.class).setup().get();
        // The home needs time to load before its tab bar can be tapped.
        AppTestSupport.pass(1500);
        // The tab container's first child holds the tab buttons, and the child at index 2 is the
        // third, the warnings tab.
        Ent.tap(((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab)).getChildAt(0)).getChildAt(2));
        CompanyWarningFragment warnings = Ent.fragment(home, CompanyWarningFragment.class);
        // Exactly one warning is listed, the one for the area set up above.
        assertEquals(1, warnings.mRecyclerView.getAdapter().getItemCount());
        assertTrue(Ent.texts(warnings.mRecyclerView).contains("管道迁改"));

        // The warned area has no areas of its own: its detail is asked for as a warning, then as itself.
        Ent.tap(warnings.mRecyclerView.getChildAt(0));
        CompanyTaskDetailActivity detail = Robolectric.buildActivity(CompanyTaskDetailActivity.class,
                Ent.started(CompanyTaskDetailActivity.class)).setup().get();
        // Gives both detail requests time to reach the server before they are counted.
        AppTestSupport.pass(1000);
        assertEquals("管道迁改", detail.projectName.getText().toString());
        assertEquals(2, server.paths().stream().filter("/api/project/projectDetail"::equals).count());

        // The history switch is found on the fragment's own view, since it belongs to the warning
        // page and not to the home.
        Ent.tap(warnings.requireView().findViewById(R.id.warn_history));
        AppTestSupport.pass(1000);
        // After switching to history, the list holds no rows at all.
        assertEquals(0, warnings.mRecyclerView.getAdapter().getItemCount());
    }
}
