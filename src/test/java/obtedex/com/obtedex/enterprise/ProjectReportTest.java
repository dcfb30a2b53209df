/*
 * Drives the enterprise home through reporting a project. A signed-in account whose company VIP
 * time lies in the past is refused at the report button. After signing in again, the report form
 * rejects an empty submit, is filled in, takes its end date from a date-picker result and
 * finishes. The backend's project routes are then checked for the stored project, and a freshly
 * built home must show it on its pager. The backend server and the account's profile map are the
 * state shared by every step.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.CompanyTaskReportActivity;
import obtedex.com.obtedex.ui.activity.DatePickerActivity;
import server.BackendServer;
import server.ProjectRoutes;
import server.Store;

/** The project dashboard of the enterprise home, reporting a project behind the company VIP. */
@RunWith(RobolectricTestRunner.class)
public class ProjectReportTest {
    @Test
    public void reportNeedsCompanyVipThenTheProjectShowsOnTheDashboard() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000011");
        // A company VIP that ran out yesterday no longer counts.
        me.profile.put("companyVipTime", String.valueOf(System.currentTimeMillis() - 86_400_000L));
        // The profile edit is cached before the home is built, so the home reads the expired VIP
        // time and not an earlier profile.
        AppTestSupport.cacheUser(me);
        CompanyMainActivity home = Robolectric.buildActivity(CompanyMainActivity.class).setup().get();
        // Lets the home finish its startup requests before the first tap.
        AppTestSupport.pass(1000);
        Ent.tap(home.findViewById(R.id.report));
        // The membership toast is the only reaction checked, so the report screen must not have
        // opened here.
        assertEquals("请先充值会员！", Ent.toast());

        // Signing in again is the only step between the refused tap and the accepted one, so it is
        // what lets the second tap start the report screen.
        Ent.signIn(server, me);
        Ent.tap(home.findViewById(R.id.report));
        Intent intent = Ent.started(CompanyTaskReportActivity.class);
        // The report screen is built from the very intent the home started, so any extras the home
        // put on it reach the form.
        CompanyTaskReportActivity report = Robolectric.buildActivity(CompanyTaskReportActivity.class, intent).setup().get();
        AppTestSupport.pass(500);
        Ent.tap(report.report_task);
        // An empty form is rejected first on the project name, which is the first field filled
        // below.
        assertEquals("请填写项目名称！", Ent.toast());

        AppTestSupport.type(report.task_name, "光缆改造");
        AppTestSupport.type(report.amount, "50000");
        AppTestSupport.type(report.party_a, "甲方公司");
        AppTestSupport.type(report.deal_amount, "48000");
        Ent.tap(report.tvEndTime);
        Intent picker = Ent.started(DatePickerActivity.class);
        // Answers the date picker as if a date had been chosen, under the time_1 key that the form
        // reads back into its end-time field.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("time_1", "2099-06-30"));
        AppTestSupport.type(report.area_name, "一标段");
        AppTestSupport.type(report.area_amount, "20000");
        AppTestSupport.type(report.area_phone, "13800000012");
        Ent.tap(report.report_task);
        AppTestSupport.pass(1000);
        // Finishing is the only sign of success taken from the form itself, and it takes the pass
        // of a second for the submit to come back.
        assertTrue(report.isFinishing());

        JSONObject project = ProjectRoutes.current().projects.values().iterator().next();
        assertEquals("光缆改造", project.getString("projectName"));
        // The first value in iteration order must be the new project, while the count of two shows
        // one more project is held besides it.
        assertEquals(2, ProjectRoutes.current().projects.size());

        // A new home is built so its dashboard loads after the report rather than showing what it
        // cached before.
        home = Robolectric.buildActivity(CompanyMainActivity.class).setup().get();
        AppTestSupport.pass(1500);
        List<String> texts = Ent.texts(home.findViewById(R.id.viewPager));
        // The dashboard must count one project of mine, show the 50000 typed as the amount, and
        // list one project in the normal state.
        assertTrue(texts.contains("我的项目[1]") && texts.contains("50000") && texts.contains("正常(1)"));
    }
}
