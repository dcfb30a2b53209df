/*
 * Covers both halves of task examination against a fresh backend. First, the area's person in
 * charge picks the area's project in MyExamineActivity, checks its one task and sends it with an
 * amount. The test then reads that amount off the recorded backend call. Next, the owner signs in
 * on the same device, finds the task in the waiting list and approves it. Approval must set the
 * task's checkStatus to 2 and the area's settledAmount to the amount that was sent.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.ExamineStationActivity;
import obtedex.com.obtedex.ui.activity.MyExamineActivity;
import obtedex.com.obtedex.ui.activity.ToBeExamintFragment;
import obtedex.com.obtedex.ui.activity.WaitforMeExamineFragment;
import server.BackendServer;
import server.ProjectRoutes;
import server.Store;
import server.TaskRoutes;

/** The person in charge sends an area's tasks for examination, the project owner approves them. */
@RunWith(RobolectricTestRunner.class)
public class ExamineTest {
    @Test
    public void checkedTasksAreSentWithAnAmountAndApprovalSettlesTheArea() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account owner = server.store.addAccount("13800000051", "x");
        JSONObject area = Ent.area(owner, "传输扩容", "13800000052", 4102358400000L);
        Store.Account charge = Ent.companyUser(server, "13800000052");
        TaskRoutes.Task task = Ent.task(server, charge, area.getString("projectNo"), "机房布线");

        MyExamineActivity mine = Robolectric.buildActivity(MyExamineActivity.class).setup().get();
        AppTestSupport.pass(1000);
        // Switches MyExamineActivity to the tab whose fragment lists the projects to send for
        // examination.
        Ent.tap(mine.findViewById(R.id.rej));
        AppTestSupport.pass(1000);
        RecyclerView projects = Ent.fragment(mine, ToBeExamintFragment.class).list_project;
        Ent.tap(projects.getChildAt(0).findViewById(R.id.item_repay_list));
        ExamineStationActivity station = Robolectric.buildActivity(ExamineStationActivity.class,
                Ent.started(ExamineStationActivity.class)).setup().get();
        AppTestSupport.pass(1000);
        Ent.tap(station.function);
        Ent.tap(station.list_station.getChildAt(0).findViewById(R.id.check_img));
        Ent.tap(station.ll_submit_return);
        Dialog amount = ShadowDialog.getLatestDialog();
        AppTestSupport.type(amount.findViewById(R.id.dialog_payment_amount), "12345678");
        Ent.tap(amount.findViewById(R.id.confirm));
        AppTestSupport.pass(1000);
        assertEquals("送审成功", Ent.toast());
        // The loop keeps the amount of the last projectTaskCheck call, so a repeat of the call
        // would win over an earlier one.
        String sent = null;
        for (BackendServer.Call call : server.calls) {
            sent = call.path.equals("/api/project/projectTaskCheck") ? call.param("amount") : sent;
        }
        assertEquals("12345678", sent);
        // checkStatus 1 marks the task as sent, and the approval below moves it to 2.
        assertEquals(1, task.form.getIntValue("checkStatus"));

        // Signing the owner in replaces the saved token and the cached user, so the new
        // MyExamineActivity loads the owner's waiting list.
        Ent.signIn(server, owner);
        mine = Robolectric.buildActivity(MyExamineActivity.class).setup().get();
        AppTestSupport.pass(1000);
        RecyclerView waiting = Ent.fragment(mine, WaitforMeExamineFragment.class).requireView().findViewById(R.id.list_wait);
        assertTrue(Ent.texts(waiting).containsAll(java.util.Arrays.asList("传输扩容", "机房布线", "完工日期：2099-12-31")));
        Ent.tap(waiting.getChildAt(0).findViewById(R.id.agree));
        Ent.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        AppTestSupport.pass(1000);
        assertEquals("审核成功", Ent.toast());
        // compareTo is used because BigDecimal.equals also compares scale, so it ignores any scale
        // the stored value may carry.
        assertEquals(0, new BigDecimal("12345678").compareTo(area.getBigDecimal("settledAmount")));
        assertEquals(2, task.form.getIntValue("checkStatus"));
    }
}
