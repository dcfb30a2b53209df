package obtedex.com.obtedex.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.MyBidTaskListActivity;
import obtedex.com.obtedex.ui.activity.TaskCentreActivity;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import server.BackendServer;
import server.Store;

/** The task hub (tab 1): statistics tiles, my task lists, receivables and payables. */
@RunWith(RobolectricTestRunner.class)
public class TaskHubTest {
    private BackendServer server;
    private Store.Account me;
    private Store.Account other;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        other = server.store.addAccount("13900000002", "x");
        me = AppTestSupport.signedIn(server, "13800000001");
    }

    /** Starts the home, opens the task tab and taps a tile; answers the screen it opened. */
    private FragmentActivity openTile(int tileId, Class<? extends FragmentActivity> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(300);
        ViewGroup tabs = home.findViewById(R.id.tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        AppTestSupport.pass(300);
        home.findViewById(tileId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        FragmentActivity opened = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.pass(500);
        return opened;
    }

    @Test
    public void taskTilesCountWhatTheBackendHolds() {
        Lists.task(server, me, null, "我发的任务", 1, "300");
        Lists.task(server, other, me, "我接的任务", 7, "500");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(300);
        home.navigationController.setSelect(1);
        AppTestSupport.pass(500);
        String tiles = Lists.text(home.findViewById(R.id.taskPub)) + Lists.text(home.findViewById(R.id.taskRec))
                + Lists.text(home.findViewById(R.id.taskBid));
        assertEquals("已发任务|1|已接任务|1|投标任务|0|", tiles);
    }

    @Test
    public void acceptedPublishedAndBidListsShowMyTasks() {
        Lists.task(server, me, null, "我发的任务", 1, "300");
        Lists.task(server, other, me, "我接的任务", 7, "500");
        Lists.task(server, other, null, "我投的任务", 1, "800").bids.put(me.id, new com.alibaba.fastjson.JSONObject());
        String accepted = Lists.text(openTile(R.id.taskRec, TaskCentreActivity.class).findViewById(R.id.fg));
        assertTrue(accepted, accepted.contains("我接的任务") && !accepted.contains("我发的任务"));
        String published = Lists.text(openTile(R.id.taskPub, TaskCentreActivity.class).findViewById(R.id.fg));
        assertTrue(published, published.contains("我发的任务") && !published.contains("我接的任务"));

        FragmentActivity bids = openTile(R.id.taskBid, MyBidTaskListActivity.class);
        String shown = Lists.text(bids.getWindow().getDecorView());
        assertTrue(shown, shown.contains("我投的任务"));
    }

    @Test
    public void receivablesAndPayablesShowTheirTotals() {
        Lists.task(server, other, me, "待收一", 8, "500");
        Lists.task(server, other, me, "待收二", 10, "250.5");
        Lists.task(server, other, me, "已结清", 18, "900");
        Lists.task(server, me, other, "待付", 8, "120");
        FragmentActivity receivables = openTile(R.id.moneyRec, TaskCentreActivity.class);
        assertEquals("2", Lists.text(receivables.findViewById(R.id.number)).replace("|", ""));
        assertEquals("750.5", Lists.text(receivables.findViewById(R.id.money)).replace("|", ""));
        String rows = Lists.text(receivables.findViewById(R.id.fg));
        assertTrue(rows, rows.contains("待收二") && !rows.contains("已结清") && !rows.contains("待付"));

        FragmentActivity payables = openTile(R.id.myTaskPay, TaskCentreActivity.class);
        assertEquals("120", Lists.text(payables.findViewById(R.id.money)).replace("|", ""));
    }
}
