/*
 * Checks that a home grid cell leads to a filtered category list, run against a fresh backend.
 * Three tasks are seeded and the home fragment loads, and Home.drain runs before the tap so the
 * grid is filled. The tapped cell must start TaskCategoryActivity with the category name, and the
 * screen built from that same intent must show the name as its title and list only that category's
 * tasks.
 */
package obtedex.com.obtedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.ui.activity.TaskCategoryActivity;
import obtedex.com.obtedex.ui.fragment.HomeFragment;
import server.BackendServer;
import server.Store;

/** A category of the home grid lists its tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskCategoryActivityTest {
    @Test
    public void aCategoryOfTheHomeGridListsItsTasks() {
        BackendServer server = Home.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        Home.task(server, me, "光缆抢修", "5000", 1, 30.5, 114.3);
        Home.task(server, me, "基站维护", "8000", 3, 30.6, 114.2);
        Home.task(server, me, "基站扩容", "9000", 3, 30.6, 114.2);
        HomeFragment home = Home.home();
        Home.drain();
        // The third grid cell carries the name 基站. Of the three seeded tasks, only 基站维护 and 基站扩容
        // may appear in its list, and 光缆抢修 must not.
        Home.tap(home.mCategoryView.getChildAt(2));
        Intent intent = Home.started(TaskCategoryActivity.class);
        assertEquals("基站", intent.getStringExtra("categoryName"));

        TaskCategoryActivity category = Robolectric.buildActivity(TaskCategoryActivity.class, intent).setup().get();
        // The list fills after setup, so half a second is let pass before its rows are read.
        AppTestSupport.pass(500);
        assertEquals("基站", category.mToolbar.getTitle());
        List<String> shown = Home.texts(category.mRecyclerView);
        assertTrue(shown.contains("基站扩容") && shown.contains("基站维护") && !shown.contains("光缆抢修"));
    }
}
