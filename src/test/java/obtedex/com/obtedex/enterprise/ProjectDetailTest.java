/*
 * Checks the company project detail screens against a fresh backend where the signed-in user owns
 * a project with one area holding a worker's tasks. The first test gives two tasks a finish file
 * and approves one of them, then sets a settled amount. It checks the counters and progress bars
 * of CompanyTaskDetailActivity, then follows the area to its task list and a task to
 * TaskDetailActivity. The second test opens the task list straight from the area's number and
 * expects a task's introduction to be shown.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.ui.activity.CompanyTaskDetailActivity;
import obtedex.com.obtedex.ui.activity.CompanyTaskLlistActivity;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** A project with its areas, an area's tasks, a task opened read-only. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest {
    @Test
    public void theProjectShowsItsAreasAndAnAreaItsTasks() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = Ent.companyUser(server, "13800000031");
        JSONObject area = Ent.area(me, "室分覆盖", "13800000032", 4102358400000L);
        Store.Account worker = server.store.addAccount("13800000032", "x");
        TaskRoutes.Task task = Ent.task(server, worker, area.getString("projectNo"), "三楼室分安装");
        task.form.put("checkStatus", 2);
        // Both tasks get a finish file but only this one is approved, and the [2/2] and [1/2]
        // counters below rest on that difference.
        task.finishFile = "finish.jpg";
        Ent.task(server, worker, area.getString("projectNo"), "四楼室分安装").finishFile = "finish.jpg";
        // The expected pay progress of 20 matches 18000 settled out of the project's 90000, which
        // is 20 percent.
        area.put("settledAmount", new java.math.BigDecimal("18000"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyTaskDetailActivity.class)
                .putExtra("projectNo", area.getString("parentProjectNo")).putExtra("isWarn", 1);
        CompanyTaskDetailActivity detail = Robolectric.buildActivity(CompanyTaskDetailActivity.class, intent).setup().get();
        AppTestSupport.pass(1000);
        assertEquals("室分覆盖", detail.projectName.getText().toString());
        assertEquals("[2/2]", detail.site.getText().toString());
        assertEquals("[1/2]", detail.site_pay.getText().toString());
        assertEquals(20, detail.pay_progress.getProgress());
        assertEquals(0, detail.collections_progress.getProgress());
        assertTrue(Ent.texts(detail.area_list).contains("标段：一标段"));

        Ent.tap(detail.area_list.getChildAt(0).findViewById(obtedex.com.obtedex.R.id.item_area_list));
        CompanyTaskLlistActivity tasks = Robolectric.buildActivity(CompanyTaskLlistActivity.class,
                Ent.started(CompanyTaskLlistActivity.class)).setup().get();
        AppTestSupport.pass(1000);
        android.view.View list = tasks.findViewById(obtedex.com.obtedex.R.id.list_company_task);
        assertTrue(Ent.texts(list).contains("三楼室分安装"));
        Ent.tap(list.findViewById(obtedex.com.obtedex.R.id.recycle_myapprove));
        // Tapping the task row must start TaskDetailActivity with this task's id.
        assertEquals(task.id, Ent.started(TaskDetailActivity.class).getLongExtra("taskId", 0));
    }

    @Test
    public void anAreaTaskShowsItsProjectDetails() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = Ent.companyUser(server, "13800000031");
        JSONObject area = Ent.area(me, "室分覆盖", "13800000032", 4102358400000L);
        Store.Account worker = server.store.addAccount("13800000032", "x");
        Ent.task(server, worker, area.getString("projectNo"), "三楼室分安装").form.put("introduction", "安装室分天线4副");
        // The intent carries only the area's projectNo, which is what selects the tasks this list
        // shows.
        CompanyTaskLlistActivity tasks = Robolectric.buildActivity(CompanyTaskLlistActivity.class,
                new Intent().putExtra("projectNo", area.getString("projectNo"))).setup().get();
        AppTestSupport.pass(1000);
        // The introduction is expected in the row behind a label prefix, not on its own.
        assertTrue(Ent.texts(tasks.findViewById(obtedex.com.obtedex.R.id.list_company_task)).contains("项目详情：安装室分天线4副"));
    }
}
