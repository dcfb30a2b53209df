package obtedex.com.obtedex.tasks1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.ui.activity.AddTaskActivity;
import server.BackendServer;
import server.TaskRoutes;

/** Job 23: publish a task from the "+" tab's form. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        TaskFlow.approved(server, "13800000001", "张甲");
    }

    /** Clicks a view that opens a picker screen and lets that screen answer with data. */
    static void pick(AddTaskActivity form, View view, Intent data) {
        AppTestSupport.pass(50);
        view.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(form).getNextStartedActivityForResult();
        if (r == null) System.out.println("DEBUG no result for " + view + " next=" + shadowOf(form).getNextStartedActivity() + " toast=" + ShadowToast.getTextOfLatestToast());
        Intent started = r.intent;
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, data);
    }

    @Test
    public void filledFormPublishesTheTask() {
        AddTaskActivity form = Robolectric.buildActivity(AddTaskActivity.class, new Intent()).setup().get();
        form.designAmount.setText("5000");
        form.idName.setText("文一路站点");
        form.amount.setText("4000");
        form.finish_percent.setText("70");
        form.check_percent.setText("30");
        pick(form, form.tvComplaintDec, new Intent().putExtra("name", "基站").putExtra("id", "3"));
        form.tvDescription.setText("安装宏站天线2套");
        pick(form, form.etAddress, new Intent().putExtra("province", new AddressData("浙江省", "330000"))
                .putExtra("city", new AddressData("杭州市", "330100")).putExtra("district", new AddressData("西湖区", "330106")));
        form.mDetailAddress.setText("文一路1号");
        pick(form, form.etAddressGaode, new Intent().putExtra("latitude", 30.2741234).putExtra("longtitude", 120.1551234));
        pick(form, form.tvEndTime, new Intent().putExtra("time_1", "2099-12-31").putExtra("card_date_type", 1));

        form.designAmount.setText("");
        form.reportTask.performClick();
        assertEquals("请填写设计金额!", ShadowToast.getTextOfLatestToast());

        form.designAmount.setText("5000");
        form.reportTask.performClick();
        AppTestSupport.pass(1500);
        assertTrue(form.isFinishing());
        TaskRoutes.Task task = TaskRoutes.current().tasks.values().iterator().next();
        assertEquals("文一路站点", task.form.getString("taskName"));
        assertEquals("西湖区", task.form.getString("areaName"));
        assertEquals(1, task.status);
    }
}
