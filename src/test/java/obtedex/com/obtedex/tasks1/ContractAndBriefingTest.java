/*
 * Covers a task from contract signing to staffing, with a publisher and a partner account created
 * anew before each test. Each test sets the backend task's status through TaskFlow.task, switches
 * the acting account and opens the task detail. It then follows each started intent by building
 * the next activity from it. Results are read from the TaskRoutes.Task object, whose status,
 * materials, staff and signatures the app's requests change. clickAndFollow, sign and
 * submitAddedMaterial hold the shared steps: tapping and capturing the next screen, drawing and
 * saving a signature, and adding then choosing a material.
 */
package obtedex.com.obtedex.tasks1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.MaterialBean;
import obtedex.com.obtedex.ui.activity.AddMaterialActivity;
import obtedex.com.obtedex.ui.activity.ChooseMaterialActivity;
import obtedex.com.obtedex.ui.activity.ConfirmHandOverActivity;
import obtedex.com.obtedex.ui.activity.ContractActivity;
import obtedex.com.obtedex.ui.activity.ExplainTaskActivity;
import obtedex.com.obtedex.ui.activity.SubmitMaterialActivity;
import obtedex.com.obtedex.ui.activity.ToSignActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Sign the contract, the briefing, workers on the task. */
@RunWith(RobolectricTestRunner.class)
public class ContractAndBriefingTest {
    /**
     * Set again in setUp for every test, so no task or account outlives a test.
     */
    private BackendServer server;
    private Store.Account employer;
    private Store.Account worker;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        // Passed to TaskFlow.task as the publisher and the partner, in that order.
        employer = TaskFlow.approved(server, "13800000001", "张甲");
        worker = TaskFlow.approved(server, "13800000002", "李乙");
    }

    /**
     * Taps and lets the click's work run for 300 ms. It then waits up to 1000 ms for the next
     * started intent, which callers turn into the next screen with buildActivity.
     */
    private static Intent clickAndFollow(View view) {
        AppTestSupport.tap(view);
        AppTestSupport.pass(300);
        return AppTestSupport.nextStarted(1000);
    }

    /** Draws a stroke on the signature pad and saves it. */
    private static void sign(Intent intent) {
        // The pad is rebuilt from the same intent on each call, so a test can sign again after
        // changing the backend task.
        ToSignActivity pad = Robolectric.buildActivity(ToSignActivity.class, intent).setup().get();
        long now = SystemClock.uptimeMillis();
        // A down, move and up sequence from (10,10) to (120,60) over 40 ms gives the pad a drawn
        // stroke to save.
        pad.signatureView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.signatureView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.signatureView.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 120, 60, 0));
        AppTestSupport.tap(pad.saveButton);
        // Saving and the request after it take longer than a plain tap, hence the 1500 ms pause.
        AppTestSupport.pass(1500);
    }

    @Test
    public void partnerThenPublisherSignTheContract() throws Exception {
        // At status 3 the partner's detail offers the contract; the assertions below expect 6
        // after the partner signs and 4 after the publisher signs.
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 3);
        TaskFlow.actAs(worker);
        Fragment detail = TaskFlow.openDetail(task.id);
        Intent contract = clickAndFollow(detail.requireView().findViewById(R.id.tv_contract));
        assertEquals(ContractActivity.class.getName(), contract.getComponent().getClassName());
        // At this stage the contract extra names an unsigned PDF.
        assertTrue(contract.getStringExtra("signedContract").endsWith("-unsigned.pdf"));
        ContractActivity reading = Robolectric.buildActivity(ContractActivity.class, contract).setup().get();
        AppTestSupport.pass(1000);
        Intent pad = clickAndFollow(reading.findViewById(R.id.operate));
        // A signature that can't be written says so and signs nothing.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SignaturePad");
        // A plain file now takes the SignaturePad folder's path, so the pad cannot write its image
        // there and the status stays 3.
        assertTrue(folder.createNewFile());
        sign(pad);
        assertTrue(TaskFlow.toast().startsWith("操作失败"));
        assertEquals(3, task.status);
        // Removing the file lets the next signatures be written normally.
        assertTrue(folder.delete());
        // A signature the backend refuses doesn't lead on to the briefing.
        task.status = 12;
        sign(pad);
        // Drains every started intent. Only ones without a component may appear, so
        // ExplainTaskActivity must not have been started.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
        // Back at status 3 the same pad signs successfully: the task moves to 6, stores
        // employeeSign and starts ExplainTaskActivity.
        task.status = 3;
        sign(pad);
        assertEquals(6, task.status);
        assertNotNull(task.employeeSign);
        assertEquals(ExplainTaskActivity.class.getName(), AppTestSupport.nextStarted(500).getComponent().getClassName());

        TaskFlow.actAs(employer);
        detail = TaskFlow.openDetail(task.id);
        // At status 6 the publisher's operate button reads 合同签订并交底, and signing from it moves the
        // task to 4.
        assertEquals("合同签订并交底", ((TextView) detail.requireView().findViewById(R.id.tv_operate)).getText().toString());
        sign(clickAndFollow(detail.requireView().findViewById(R.id.tv_operate)));
        assertEquals(4, task.status);
    }

    @Test
    public void thePublishersUploadButtonOpensTheMaterialChooser() {
        // At status 4 the publisher's operate button opens the material chooser with the task id
        // as a string extra.
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 4);
        TaskFlow.actAs(employer);
        Fragment detail = TaskFlow.openDetail(task.id);
        Intent choose = clickAndFollow(detail.requireView().findViewById(R.id.tv_operate));

        assertEquals(ChooseMaterialActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(String.valueOf(task.id), choose.getStringExtra("taskId"));
    }

    @Test
    public void publisherAddsAMaterialAndHandsItOver() {
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 4);
        SubmitMaterialActivity submit = submitAddedMaterial(task, "光缆");
        // The count goes into the first row's et_material_num; submitting stores the name and num
        // in task.materials.
        AppTestSupport.type(submit.list_material_num.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_material_num), "3");
        AppTestSupport.tap(submit.submitMaterial);
        AppTestSupport.pass(1000);
        assertEquals("光缆", task.materials.get(0).getString("materialName"));
        assertEquals(3, task.materials.get(0).getIntValue("num"));
    }

    @Test
    public void aClearedMaterialCountCountsUpFromZero() {
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 4);
        SubmitMaterialActivity submit = submitAddedMaterial(task, "光缆");
        View row = submit.list_material_num.findViewHolderForAdapterPosition(0).itemView;
        // The count is cleared before iv_plus is tapped, so the empty text must count as 0 and the
        // submitted num is 1.
        AppTestSupport.type(row.findViewById(R.id.et_material_num), "");
        AppTestSupport.tap(row.findViewById(R.id.iv_plus));
        AppTestSupport.tap(submit.submitMaterial);
        AppTestSupport.pass(1000);
        assertEquals(1, task.materials.get(0).getIntValue("num"));
    }

    @Test
    public void aReusedCountRowShowsItsOwnMaterialsCount() {
        // Forty checked materials are more than the screen shows at once, so the list has to reuse
        // row views while scrolling.
        ArrayList<MaterialBean> materials = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            MaterialBean material = new MaterialBean();
            material.id = i + 1;
            material.materialName = "材料" + i;
            material.check = true;
            materials.add(material);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitMaterialActivity.class)
                .putExtra("taskId", "1").putExtra("mMaterialBeanList", materials);
        RecyclerView list = Robolectric.buildActivity(SubmitMaterialActivity.class, intent).setup().get().list_material_num;
        AppTestSupport.pass(300);
        int shown = list.getChildCount();
        for (int i = 0; i < shown; i++) {
            // Only the rows laid out at first are raised to 1; the materials behind rows scrolled
            // in later are never touched.
            AppTestSupport.tap(list.getChildAt(i).findViewById(R.id.iv_plus));
        }
        // The ten quarter-height scrolls move the first rows off screen. The rows left visible are
        // reused views bound to untouched materials, and each must show 0.
        for (int step = 0; step < 10; step++) {
            list.scrollBy(0, list.getHeight() / 4);
            AppTestSupport.pass(16);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("0", ((TextView) list.getChildAt(i).findViewById(R.id.et_material_num)).getText().toString());
        }
    }

    @Test
    public void partnerChecksTheMaterialsAndExplainsTheTask() {
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 4);
        // The material is put straight into the backend so the hand-over list has exactly one row.
        task.materials.add(new JSONObject().fluentPut("materialName", "光缆").fluentPut("num", 3));
        TaskFlow.actAs(worker);
        Fragment detail = TaskFlow.openDetail(task.id);
        Intent intent = clickAndFollow(detail.requireView().findViewById(R.id.tv_operate));
        ExplainTaskActivity explain = Robolectric.buildActivity(ExplainTaskActivity.class, intent).setup().get();
        AppTestSupport.pass(1000);

        // tv_material_name opens the hand-over list of the task's materials.
        Intent handOver = clickAndFollow(explain.findViewById(R.id.tv_material_name));
        ConfirmHandOverActivity list = Robolectric.buildActivity(ConfirmHandOverActivity.class, handOver).setup().get();
        AppTestSupport.pass(1000);
        assertEquals(1, list.rvTaskMaterial.getAdapter().getItemCount());

        AppTestSupport.tap(explain.findViewById(R.id.confirm_explain));
        // An empty explanation is refused with this toast.
        assertEquals("请填写交底说明！", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(explain.findViewById(R.id.explain), "按图施工，注意高处作业安全");
        AppTestSupport.tap(explain.findViewById(R.id.confirm_explain));
        AppTestSupport.pass(1000);
        // A filled explanation moves the task to 7, stores the text and closes the briefing
        // screen.
        assertEquals(7, task.status);
        assertEquals("按图施工，注意高处作业安全", task.explainDescription);
        assertTrue(explain.isFinishing());
    }

    @Test
    public void partnerAddsOnlyInsuredWorkers() {
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 7);
        // Two staff are added under the partner. The one returned here is kept to compare with
        // what the task ends up holding.
        JSONObject insured = TaskRoutes.current().addStaff(worker, "王工", 2);
        TaskRoutes.current().addStaff(worker, "赵工", 1);
        TaskFlow.actAs(worker);
        Fragment detail = TaskFlow.openDetail(task.id);
        AppTestSupport.tap(detail.requireView().findViewById(R.id.add_worker));
        AppTestSupport.pass(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView names = dialog.findViewById(R.id.recycler_view);
        // The row at position 2 is refused with the no-insurance toast. Position 1 is accepted and
        // becomes the task's only staff entry.
        AppTestSupport.tap(names.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.name_tv));
        assertEquals("选择的人员没有购买保险", TaskFlow.toast());
        AppTestSupport.tap(names.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_tv));
        AppTestSupport.tap(dialog.findViewById(R.id.tv_confirm));
        AppTestSupport.pass(1000);
        assertEquals(1, task.staff.size());
        assertEquals(insured, task.staff.get(0));
    }

    /** As the publisher: adds a material by name, picks it in the chooser and opens the count form. */
    private SubmitMaterialActivity submitAddedMaterial(TaskRoutes.Task task, String name) {
        TaskFlow.actAs(employer);
        // from names TaskDetailFragment as the caller; the task id travels as a string.
        Intent choose = new Intent().putExtra("from", "TaskDetailFragment").putExtra("taskId", String.valueOf(task.id));
        ChooseMaterialActivity chooser = Robolectric.buildActivity(ChooseMaterialActivity.class, choose).setup().get();
        AddMaterialActivity add = Robolectric.buildActivity(AddMaterialActivity.class, clickAndFollow(chooser.btnAddMaterial)).setup().get();
        AppTestSupport.type(add.etMaterialName, name);
        AppTestSupport.tap(add.addMaterial);
        AppTestSupport.pass(1000);

        // The chooser is built anew so it loads a list that includes the added material; its first
        // row is ticked and function_txt opens the count form.
        chooser = Robolectric.buildActivity(ChooseMaterialActivity.class, choose).setup().get();
        AppTestSupport.pass(1000);
        AppTestSupport.tap(chooser.listMaterial.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.seek_qualification_tv));
        SubmitMaterialActivity submit = Robolectric.buildActivity(SubmitMaterialActivity.class, clickAndFollow(chooser.function_txt)).setup().get();
        AppTestSupport.pass(300);
        return submit;
    }
}
