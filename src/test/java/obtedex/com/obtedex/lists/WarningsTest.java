/*
 * Runs one Robolectric scenario on a fresh in-process backend. It seeds a personnel warning and a
 * task warning, then reaches them two ways: from the Mine tab's message entry and from the task
 * hub's warning tile. Tapping a personnel row must start ResourceActivity, and tapping a task row
 * must start TaskDetailActivity carrying the warned task's id. After each tap, the JSONObject that
 * seeding returned is checked for status 2. The steps must run in this order, because each one
 * waits on the screen that the previous tap started.
 */
package obtedex.com.obtedex.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.ResourceActivity;
import obtedex.com.obtedex.ui.activity.TaskCentreActivity;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import obtedex.com.obtedex.ui.activity.WarningMessageActivity;
import obtedex.com.obtedex.ui.fragment.MineFragment;
import obtedex.com.obtedex.ui.fragment.UserWarnFragment;
import server.BackendServer;
import server.ListRoutes;
import server.Store;
import server.TaskRoutes;

/** Personnel and task warnings (Mine "message", task hub): tapping one handles it and opens what it is about. */
@RunWith(RobolectricTestRunner.class)
public class WarningsTest {

    @Test
    public void handlingAWarningOpensWhatItIsAbout() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        // The personnel warning gets its own task, so its list row can be found by that task's
        // name.
        JSONObject noResources = ListRoutes.current().warnUser(me, Lists.task(server, me, null, "缺人任务", 7, "300"), 2);
        TaskRoutes.Task task = Lists.task(server, me, null, "超期任务", 7, "500");
        JSONObject late = ListRoutes.current().warnTask(me, task, "工期超期");

        // Mine -> "message": both kinds, counted in the tab titles.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets 1000 ms of app time pass so the start-up loading and the warning notice happen
        // before the recreate.
        AppTestSupport.pass(1000);
        // The phone turns while the start-up warning notice shows: the system re-creates it.
        start.recreate();
        // After recreate the controller holds a new activity instance, so the screen must be
        // fetched from it here and not kept from before.
        MainActivity home = start.get();
        ViewGroup tabs = home.findViewById(R.id.tab);
        // The bar's first child holds the tab buttons, and index 4 is Mine, the same index
        // Messages.tab uses for it.
        AppTestSupport.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(4));
        // Waits until a MineFragment is attached and its first message count reads "1", which
        // means the counts have arrived.
        Lists.waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof MineFragment && "1".equals(((MineFragment) page).messageCounts.getFirst())));
        AppTestSupport.tap(home.findViewById(R.id.message));
        // Robolectric only records a started intent, so the screen is built by hand from the
        // intent Lists.started returns.
        WarningMessageActivity people = Robolectric.buildActivity(WarningMessageActivity.class,
                Lists.started(home, WarningMessageActivity.class)).setup().get();
        TabLayout titles = people.findViewById(R.id.mTabLayout);
        // Waiting on the first title covers the asynchronous load; after that the second title can
        // be asserted directly.
        Lists.waitFor(() -> "人员预警[1]".equals(titles.getTabAt(0).getText().toString()));
        assertEquals("任务预警[1]", titles.getTabAt(1).getText().toString());
        UserWarnFragment personnel = (UserWarnFragment) people.getSupportFragmentManager().getFragments().get(0);
        String row = Lists.waitForText(personnel.recyclerView, "缺人任务");
        // Row text is joined with '|', so the label field ends in '|' right after its value.
        assertTrue(row, row.contains("告警类型：未添加资源|") && row.contains("去添加资源"));
        AppTestSupport.tap(Lists.row(personnel.recyclerView, "缺人任务"));
        Lists.started(people, ResourceActivity.class);
        assertEquals(2, noResources.getIntValue("status"));

        // Task hub -> task warnings: tapping one opens its task.
        TaskCentreActivity tasks = Lists.openTile(R.id.taskWarn, TaskCentreActivity.class);
        assertTrue(Lists.waitForText(tasks.findViewById(R.id.fg), "告警类型：工期超期").contains("超期任务"));
        tapFirst(tasks);
        Intent detail = Lists.started(tasks, TaskDetailActivity.class);
        assertEquals(2, late.getIntValue("status"));
        // The extra defaults to 0, so a missing taskId cannot match a real id.
        assertEquals(task.id, detail.getLongExtra("taskId", 0));
    }

    /** Taps the first warning of the list, once it shows. */
    private static void tapFirst(TaskCentreActivity screen) {
        // Waits for both the list text and an image view with the id image; that view is then
        // tapped as the row's target.
        Lists.waitFor(() -> Lists.text(screen.findViewById(R.id.fg)) != null && screen.findViewById(R.id.image) != null);
        AppTestSupport.tap(screen.findViewById(R.id.image));
    }
}
