/*
 * Walks the enterprise appointment screens against a fresh backend. In the first test, the owner's
 * project has one area whose phone belongs to the signed-in company user. That user finds the area
 * on the appoint tab and fills the appoint form, taking the date from a faked picker result and
 * splitting part of the amount to another phone. The test checks the area's status and the child
 * project holding the split, then publishes the area's tasks in the personal edition. The second
 * test adds an area from the project details, finds its person by phone, and checks the
 * required-name rule and the new record.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.AddAreaActivity;
import obtedex.com.obtedex.ui.activity.AppointActivity;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.CompanyTaskAppointFragment;
import obtedex.com.obtedex.ui.activity.CompanyTaskDetailActivity;
import obtedex.com.obtedex.ui.activity.DatePickerActivity;
import server.BackendServer;
import server.ProjectRoutes;
import server.Store;

/** The person in charge of an area appoints it further from the received projects. */
@RunWith(RobolectricTestRunner.class)
public class AppointTest {
    @Test
    public void anAppointedAreaIsFilledInAndSplitToAnotherPerson() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account owner = server.store.addAccount("13800000021", "x");
        // With a null parent, project() creates the project. The second call, given that
        // projectNo, creates an area under it whose phone is the company user signed in below.
        JSONObject project = ProjectRoutes.current().project(owner.id, null, JSONObject.parseObject(
                "{projectName:'基站新建',amount:'90000',employerName:'甲方',endTime:4102358400000}"));
        JSONObject area = ProjectRoutes.current().project(owner.id, project.getString("projectNo"),
                JSONObject.parseObject("{area:'二标段',amount:'30000',phone:'13800000022',chargeMan:'李工'}"));
        // The owner exists only as a backend account here; the appointee is the one signed in on
        // the device.
        Ent.companyUser(server, "13800000022");

        CompanyMainActivity home = Robolectric.buildActivity(CompanyMainActivity.class).setup().get();
        AppTestSupport.pass(1000);
        // Switches the company home to its appoint tab, whose list must then hold the single area.
        Ent.tap(home.findViewById(R.id.rej_layout));
        AppTestSupport.pass(1000);
        RecyclerView list = Ent.fragment(home, CompanyTaskAppointFragment.class).list_task;
        assertEquals(1, list.getAdapter().getItemCount());
        Ent.tap(list.getChildAt(0).findViewById(R.id.appoint));
        Intent intent = Ent.started(AppointActivity.class);
        AppointActivity appoint = Robolectric.buildActivity(AppointActivity.class, intent).setup().get();
        AppTestSupport.type(appoint.task_name, "基站新建二标段");
        AppTestSupport.type(appoint.amount, "30000");
        AppTestSupport.type(appoint.deal_amount, "28000");
        Ent.tap(appoint.tvEndTime);
        // The picker is not run: its started intent is answered with RESULT_OK and a time_1 extra,
        // the way the picker returns a date.
        shadowOf(appoint).receiveResult(Ent.started(DatePickerActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("time_1", "2099-05-01"));
        AppTestSupport.type(appoint.area_phone, "13800000023");
        // The second child of the inner group is the amount for the phone typed above, so 12000 of
        // the area's 30000 goes to that person.
        AppTestSupport.type(appoint.inner_view_group.getChildAt(1), "12000");
        Ent.tap(appoint.report_task);
        AppTestSupport.pass(1000);

        assertTrue(appoint.isFinishing());
        // Status 2 on the area, together with a child project whose parentProjectNo is the area's
        // number, shows that the split was stored.
        assertEquals(2, area.getIntValue("status"));
        JSONObject sub = ProjectRoutes.current().projects.values().stream()
                .filter(p -> area.getString("projectNo").equals(p.getString("parentProjectNo"))).findFirst().get();
        assertEquals("13800000023", sub.getString("phone"));
        assertEquals("12000", sub.getString("amount"));

        // The area's own tasks are published in the personal edition.
        Ent.tap(list.getChildAt(0).findViewById(R.id.add_task));
        // Confirming the dialog must start the personal home with the area's projectNo, write "1"
        // as the edition flag and finish the company home.
        Ent.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_textview));
        assertEquals(area.getString("projectNo"), Ent.started(MainActivity.class).getStringExtra("projectNo"));
        assertEquals("1", home.getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE).getString("newhomedata", null));
        assertTrue(home.isFinishing());
    }

    @Test
    public void theOwnerAddsAnAreaWhosePersonIsFoundByPhone() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account owner = Ent.companyUser(server, "13800000024");
        Store.Account worker = server.store.addAccount("13800000025", "x");
        worker.profile.put("realName", "赵工");
        JSONObject area = Ent.area(owner, "基站新建", "13800000022", 4102358400000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyTaskDetailActivity.class)
                .putExtra("projectNo", area.getString("parentProjectNo")).putExtra("isWarn", 1);
        CompanyTaskDetailActivity detail = Robolectric.buildActivity(CompanyTaskDetailActivity.class, intent).setup().get();
        AppTestSupport.pass(1000);
        Ent.tap(detail.findViewById(R.id.new_area));
        AddAreaActivity add = Robolectric.buildActivity(AddAreaActivity.class, Ent.started(AddAreaActivity.class)).setup().get();
        AppTestSupport.type(add.area_phone, "13800000025");
        AppTestSupport.pass(1000);
        // Typing the phone makes the screen look up that account and fill in its realName as the
        // person in charge.
        assertEquals("赵工", add.area_person.getText().toString());
        Ent.tap(add.report_task);
        AppTestSupport.pass(1000);
        assertEquals("请填写标段名称!", Ent.toast());
        // An empty area name is refused on the device: the toast shows and the add-area route is
        // never called.
        assertFalse(server.paths().contains("/api/project/addProjectArea"));
        AppTestSupport.type(add.area_name, "三标段");
        AppTestSupport.type(add.area_type, "15000");
        Ent.tap(add.report_task);
        AppTestSupport.pass(1000);

        assertEquals("新增成功", Ent.toast());
        // Three records in all: the project, the area from Ent.area, and the area added here.
        assertEquals(3, ProjectRoutes.current().projects.size());
    }
}
