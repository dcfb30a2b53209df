/*
 * Tests the Home page of the personal home against a fresh backend, with a signed-in account and a
 * second account that publishes the tasks. The first test adds banners, a notice and two tasks,
 * then checks what the page shows. It then narrows the recommended list through the status filter
 * dialog. The second test checks that opening a task needs an approved real name and is refused
 * for a task that is not open to others. recommended() reads the task list of the home's first
 * child fragment, and both tests use it after the page is built.
 */
package obtedex.com.obtedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.StatusFilterDialog;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import obtedex.com.obtedex.ui.fragment.HomeFragment;
import server.BackendServer;
import server.HomeRoutes;
import server.Store;
import server.TaskRoutes;

/** The Home page with banners, notices, categories and the open tasks. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer server;
    private Store.Account me;
    private Store.Account other;

    @Before
    public void setUp() {
        server = Home.freshBackend();
        me = AppTestSupport.signedIn(server, "13800000001");
        // The tasks come from this second account, so the signed-in user sees them as someone
        // else's.
        other = server.store.addAccount("13900000002", "x");
    }

    /**
     * Child fragment 0 of the home is the recommended page; its rv_tasks list holds the task rows.
     */
    private static RecyclerView recommended(HomeFragment home) {
        return home.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_tasks);
    }

    @Test
    public void homeShowsBannersNoticesCategoriesAndTheTasksOfTheChosenStatus() {
        HomeRoutes.current().addBanner("1", "招募合作伙伴", true);
        HomeRoutes.current().addBanner("2", "企业专享", true);
        HomeRoutes.current().addNotice("平台新规上线");
        other.profile.put("nickName", "老王");
        Home.task(server, other, "光缆抢修", "5000", 1, 30.5, 114.3);
        // Status 7 is the one the filter below shows as under construction, so this task alone
        // should remain after filtering.
        Home.task(server, other, "基站维护", "8000", 3, 30.6, 114.2).status = 7;

        HomeFragment home = Home.home();
        // Two banners were added, and the banner pager's adapter must hold one page.
        assertEquals(1, ((ViewPager) home.mBanner.getChildAt(0)).getAdapter().getCount());
        assertEquals(List.of("平台新规上线"), Home.texts(home.noticeVf));
        assertEquals(4, home.mCategoryView.getAdapter().getItemCount());
        List<String> shown = Home.texts(recommended(home));
        // The task with status 7 is listed before the task with the default status.
        assertTrue(shown.indexOf("基站维护") < shown.indexOf("光缆抢修"));
        // each row names its status as the status filter does, and its publisher
        assertTrue(shown.containsAll(List.of("已发布", "施工中", "老王")));

        Home.tap(home.mTaskFilter);
        ListView statuses = Home.find(StatusFilterDialog.getInstance().dialog.getDecorView(), ListView.class);
        // Row 2 of the status list is the under-construction status, as the filter label confirms
        // afterwards.
        AppTestSupport.tapItem(statuses, 2);
        AppTestSupport.pass(500);
        assertEquals("施工中", home.mTaskFilter.getText().toString());
        shown = Home.texts(recommended(home));
        // The filter keeps only the status-7 task and drops the other.
        assertTrue(shown.contains("基站维护") && !shown.contains("光缆抢修"));
    }

    @Test
    public void aTaskOpensOnlyForAnApprovedRealNameAndOnlyWhileOpenToOthers() {
        TaskRoutes.Task open = Home.task(server, other, "光缆抢修", "5000", 1, 30.5, 114.3);
        Home.task(server, other, "基站维护", "8000", 3, 30.6, 114.2).status = 7;
        HomeFragment home = Home.home();
        RecyclerView tasks = recommended(home);
        // Row 1 is the open task, because the status-7 task sorts first, and an account without
        // real-name approval gets a toast instead.
        Home.tap(tasks.getChildAt(1));
        assertEquals("请您先通过实名认证！", Home.toast());

        // A certificate status of 2 counts as approved; it is cached so the page's next check
        // reads it.
        me.profile.put("certificateStatus", 2);
        AppTestSupport.cacheUser(me);
        Home.tap(tasks.getChildAt(0));
        // Row 0, the status-7 task, stays closed even to an approved user.
        assertEquals("无权限查看此项目！", Home.toast());
        // Earlier starts are dropped so that started() below can only find the launch caused by
        // the next tap.
        Home.drain();
        Home.tap(tasks.getChildAt(1));
        assertEquals(open.id, Home.started(TaskDetailActivity.class).getLongExtra("taskId", 0));
    }
}
