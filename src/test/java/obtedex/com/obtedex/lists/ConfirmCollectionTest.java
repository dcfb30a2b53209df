/*
 * Checks that payments listed for my confirmation move from the pending tab to the confirmed tab.
 * Two payments are seeded for me on the backend, and the screen opens from the task hub tile. Each
 * row is confirmed by tapping one of its two images. The test checks the status written back on
 * each payment JSON and the counts in the tab titles.
 */
package obtedex.com.obtedex.lists;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.ConfirmCollectionActivity;
import obtedex.com.obtedex.ui.fragment.ConfirmCollectionFragment;
import server.BackendServer;
import server.ListRoutes;
import server.Store;

/** Staff confirm what they were paid for a task, fully or in part (task hub "payCheck"). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCollectionTest {

    @Test
    public void confirmingMovesAPaymentToTheConfirmedTab() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        // The two payments are the JSON objects the backend itself holds, so their status fields
        // can be read after the taps.
        JSONObject full = ListRoutes.current().addStaffConfirm(me, "光缆抢修", "光缆线路", new BigDecimal("300"));
        JSONObject part = ListRoutes.current().addStaffConfirm(me, "基站维护", "基站", new BigDecimal("150"));
        ConfirmCollectionActivity screen = Lists.openTile(R.id.payCheck, ConfirmCollectionActivity.class);
        Lists.waitFor(() -> "待确认站点[2]".equals(screen.mTabLayout.getTabAt(0).getText().toString()));
        ViewGroup list = ((ConfirmCollectionFragment) screen.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        Lists.waitForText(list, "基站维护");

        // The first row is confirmed in full; then the other, now first, only in part.
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.image));
        // Status 1 follows the full confirm. Its row must also leave the list, which makes the
        // remaining payment child 0 for the next tap.
        Lists.waitFor(() -> full.getIntValue("status") == 1 && !Lists.text(list).contains("光缆抢修"));
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.right_image));
        Lists.waitFor(() -> "已确认站点[2]".equals(screen.mTabLayout.getTabAt(1).getText().toString()));
        assertEquals(2, part.getIntValue("status"));
        // Both payments end in the confirmed tab, so the pending count drops from 2 to 0.
        assertEquals("待确认站点[0]", screen.mTabLayout.getTabAt(0).getText().toString());
    }
}
