/*
 * Checks the task hub tab against tasks seeded straight into the backend, using the Lists helpers
 * to open tiles and read the text the screens show. Each test starts from a fresh backend with me
 * signed in and one other account. The tests cover the tile counts, the accepted, published, bid
 * and joined lists, a bid whose task went to someone else, and the receivable and payable totals.
 * Rows are matched by the price they show, since the lists show prices rather than task names.
 */
package obtedex.com.obtedex.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.MyBidTaskListActivity;
import obtedex.com.obtedex.ui.activity.TaskCentreActivity;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** The task hub (tab 1): statistics tiles, my task lists, receivables and payables. */
@RunWith(RobolectricTestRunner.class)
public class TaskHubTest {
    private BackendServer server;
    private Store.Account me;
    /**
     * The other party to my tasks; it is added before signing in, so the signed-in account is me.
     */
    private Store.Account other;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        other = server.store.addAccount("13900000002", "x");
        me = AppTestSupport.signedIn(server, "13800000001");
    }

    @Test
    public void taskTilesCountWhatTheBackendHolds() {
        Lists.task(server, me, null, "我发的任务", 1, "300");
        Lists.task(server, other, me, "我接的任务", 7, "500");
        MainActivity home = Lists.taskTab();
        String tiles = Lists.text(home.findViewById(R.id.taskPub)) + Lists.text(home.findViewById(R.id.taskRec))
                + Lists.text(home.findViewById(R.id.taskBid));
        assertEquals("已发任务|1|已接任务|1|投标任务|0|", tiles);
    }

    @Test
    public void acceptedPublishedBidAndJoinedListsShowMyTasks() {
        Lists.task(server, me, null, "我发的任务", 1, "300");
        Lists.task(server, other, me, "我接的任务", 7, "500");
        Lists.task(server, other, null, "我投的任务", 1, "800").bids.put(me.id, new JSONObject());
        JSONObject worker = new JSONObject();
        worker.put("phone", me.phone);
        Lists.task(server, other, other, "我参与的任务", 7, "900").staff.add(worker);
        // A row shows the price, not the name: 500 accepted, 300 published, 800 bid on, 900 joined.
        String accepted = Lists.waitForText(Lists.openTile(R.id.taskRec, TaskCentreActivity.class).findViewById(R.id.fg), "¥500.0");
        assertFalse(accepted, accepted.contains("¥300.0"));
        String published = Lists.waitForText(Lists.openTile(R.id.taskPub, TaskCentreActivity.class).findViewById(R.id.fg), "¥300.0");
        assertFalse(published, published.contains("¥500.0"));
        FragmentActivity bids = Lists.openTile(R.id.taskBid, MyBidTaskListActivity.class);
        String shown = Lists.waitForText(bids.getWindow().getDecorView(), "¥800.0");
        assertFalse(shown, shown.contains("¥300.0"));
        String joined = Lists.waitForText(Lists.openTile(R.id.taskJoined, TaskCentreActivity.class).findViewById(R.id.fg), "¥900.0");
        assertFalse(joined, joined.contains("¥500.0"));
    }

    @Test
    public void aBidOnATaskGivenToAnotherNoLongerOpens() {
        Store.Account third = server.store.addAccount("13700000003", "x");
        Lists.task(server, other, third, "别人中标", 2, "700").bids.put(me.id, new JSONObject());
        TaskRoutes.Task open = Lists.task(server, other, null, "仍在投标", 1, "800");
        open.bids.put(me.id, new JSONObject());
        MyBidTaskListActivity bids = Lists.openTile(R.id.taskBid, MyBidTaskListActivity.class);
        ViewGroup list = Lists.find(bids.getWindow().getDecorView(), RecyclerView.class);
        Lists.waitForText(list, "¥700.0");
        AppTestSupport.tap(Lists.row(list, "¥700.0"));
        assertEquals(bids.getString(R.string.fail_view_task), Lists.toast());
        AppTestSupport.tap(Lists.row(list, "¥800.0"));
        // The still-open bid opens its detail screen with the task's own id in the "taskId" extra.
        assertEquals(open.id, Lists.started(bids, TaskDetailActivity.class).getLongExtra("taskId", 0));
    }

    @Test
    public void receivablesAndPayablesShowTheirTotals() {
        Lists.task(server, other, me, "待收一", 8, "500");
        Lists.task(server, other, me, "待收二", 10, "250.5");
        Lists.task(server, other, me, "已结清", 18, "900");
        Lists.task(server, me, other, "待付", 8, "120");
        FragmentActivity receivables = Lists.openTile(R.id.moneyRec, TaskCentreActivity.class);
        Lists.waitForText(receivables.findViewById(R.id.money), "750.5");
        // The number tile counts the same two rows.
        assertEquals("2|", Lists.text(receivables.findViewById(R.id.number)));
        String rows = Lists.waitForText(receivables.findViewById(R.id.fg), "待收二");
        assertTrue(rows, rows.contains("待收一") && !rows.contains("已结清") && !rows.contains("待付"));

        FragmentActivity payables = Lists.openTile(R.id.myTaskPay, TaskCentreActivity.class);
        assertEquals("120|", Lists.waitForText(payables.findViewById(R.id.money), "120"));
        String owed = Lists.waitForText(payables.findViewById(R.id.recyclerView), "待付|");
        // The row shows the amount with one decimal and 元, followed by its payment state.
        assertTrue(owed, owed.contains("¥120.0 元|待付款|"));
    }
}
