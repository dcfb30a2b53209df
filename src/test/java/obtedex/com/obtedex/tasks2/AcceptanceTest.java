/*
 * Drives the last steps of a task through the real screens against the test backend. First the
 * partner files the finish report from the detail screen. Then the publisher opens the check
 * screen to pay for the work or send it back. Each test seeds a task straight into TaskRoutes at
 * the status it needs and switches the signed-in account with Flow.actAs. It then asserts on the
 * backend's task and account records as well as on the screen.
 */
package obtedex.com.obtedex.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CheckTaskActivity;
import obtedex.com.obtedex.ui.activity.FinishConstructionActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Finish the construction, inspect and accept (paying from balance) or reject. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceTest {
    private BackendServer server;
    private Store.Account employer;
    private Store.Account worker;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        // The employer starts with 5000 and the worker with 0, both with the pay password 123456
        // from Flow.approved. Every balance assertion below starts from these sums.
        employer = Flow.approved(server, "13800000001", "张甲", 5000);
        worker = Flow.approved(server, "13800000002", "李乙", 0);
    }

    @Test
    public void partnerFinishesWithAtLeastThreePhotos() throws Exception {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 7);
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        FinishConstructionActivity finish = Flow.follow(detail.requireView().findViewById(R.id.tv_operate), FinishConstructionActivity.class);
        // Two pictures in the first slot alone are refused with the missing-photos toast.
        Flow.pick(finish, finish.mFloatLayout.getChildAt(0), 2);
        AppTestSupport.tap(finish.report_blank_note);
        assertEquals("请上传全部材料照片！", Flow.toast());
        // Adding three pictures in the slot at index 2 lets the report through, after its confirm
        // dialog is accepted.
        Flow.pick(finish, finish.mFloatLayout.getChildAt(2), 3);
        AppTestSupport.tap(finish.report_blank_note);
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.btn_confirm));
        Flow.until(() -> task.status == 13);
        assertEquals(13, task.status);
        // The stored finish file must be a URL on this backend.
        assertTrue(task.finishFile.startsWith(server.baseUrl()));
    }

    /**
     * Signs in as the employer, opens the task's detail and follows its operate button. The call
     * fails if anything other than CheckTaskActivity starts.
     */
    private CheckTaskActivity openCheck(TaskRoutes.Task task) {
        Flow.actAs(employer);
        Fragment detail = Flow.openDetail(task.id);
        return Flow.follow(detail.requireView().findViewById(R.id.tv_operate), CheckTaskActivity.class);
    }

    /**
     * Pays the whole amount from balance: choose balance payment, confirm, then accept the
     * confirmation dialog. Flow.dialog() returns only the latest dialog, so time is passed before
     * the password field is looked up, and again after the last tap.
     */
    private static void payWith(CheckTaskActivity check, String password) {
        AppTestSupport.tap(check.findViewById(R.id.cb_paynormal));
        AppTestSupport.tap(check.findViewById(R.id.btn_confirm_task));
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.tv_ok));
        AppTestSupport.pass(1000);
        AppTestSupport.type(Flow.dialog().findViewById(R.id.edit_password), password);
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.btn_confirm));
        AppTestSupport.pass(1500);
    }

    @Test
    public void publisherAcceptsAndPaysTheAppliedAmountFromBalance() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 8);
        // realAmount replaces the agreed 3800, and the check screen shows and charges it. So 5000
        // - 3900 leaves the employer 1100, and the worker gets 3900.
        task.realAmount = new BigDecimal("3900");
        CheckTaskActivity check = openCheck(task);
        assertEquals("￥3900", Flow.text(check.getWindow().getDecorView(), R.id.tv_pay_money));
        payWith(check, "123456");
        assertEquals(17, task.status);
        // compareTo is used rather than equals, so a value with another scale, such as 1100.00,
        // still matches.
        assertEquals(0, new BigDecimal("1100").compareTo(employer.profile.getBigDecimal("balance")));
        assertEquals(0, new BigDecimal("3900").compareTo(worker.profile.getBigDecimal("balance")));
        assertTrue(check.isFinishing());
    }

    @Test
    public void aMixedPaymentTakesTheBalancePartAndLeavesTheRestOnTheCreditNote() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 8);
        CheckTaskActivity check = openCheck(task);
        // Mixed payment splits the amount between balance and the credit note. Here 1000 + 2000 =
        // 3000 does not match 3800, so the amount-error toast shows.
        AppTestSupport.tap(check.findViewById(R.id.cb_Repay_mix));
        AppTestSupport.type(check.findViewById(R.id.et_balance), "1000");
        AppTestSupport.type(check.findViewById(R.id.et_blank), "2000");
        AppTestSupport.tap(check.findViewById(R.id.btn_confirm_task));
        assertEquals("支付金额不正确，请检查！", Flow.toast());
        // With 1000 + 2800 = 3800 the split matches and the confirm goes on to the password
        // dialog.
        AppTestSupport.type(check.findViewById(R.id.et_blank), "2800");
        AppTestSupport.pass(500);
        AppTestSupport.tap(check.findViewById(R.id.btn_confirm_task));
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.tv_ok));
        AppTestSupport.pass(1000);
        AppTestSupport.type(Flow.dialog().findViewById(R.id.edit_password), "123456");
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.btn_confirm));
        // Only the balance part moves: the employer keeps 5000 - 1000 = 4000 and the worker gets
        // 1000. The task goes to 10, not to 17 as after a full balance payment.
        Flow.until(() -> task.status == 10);
        assertEquals(10, task.status);
        assertEquals(0, new BigDecimal("4000").compareTo(employer.profile.getBigDecimal("balance")));
        assertEquals(0, new BigDecimal("1000").compareTo(worker.profile.getBigDecimal("balance")));
    }

    @Test
    public void aWrongPayPasswordPaysNothing() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 8);
        // 654321 is not the password set in setUp, so the task stays at 8 and the employer keeps
        // all 5000.
        payWith(openCheck(task), "654321");
        assertEquals(8, task.status);
        assertEquals(0, new BigDecimal("5000").compareTo(employer.profile.getBigDecimal("balance")));
    }

    @Test
    public void publisherRejectsTheWorkWithAReason() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 8);
        CheckTaskActivity check = openCheck(task);
        // Sending the work back asks for a reason in a dialog. The backend stores the reason in
        // the task form under checkFailReason and moves the task to 16.
        AppTestSupport.tap(check.findViewById(R.id.btn_back_task));
        AppTestSupport.type(Flow.dialog().findViewById(R.id.et_details), "天线方位角不对");
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.tv_ok));
        Flow.until(() -> task.status == 16);
        assertEquals(16, task.status);
        assertEquals("天线方位角不对", task.form.getString("checkFailReason"));
    }
}
