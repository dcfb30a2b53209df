/*
 * Drives the task settlement screens under Robolectric against an in-process backend. Each test
 * seeds a task at a chosen status through Flow and picks the acting user with Flow.actAs. It then
 * taps through the real activities, fragments and dialogs and waits with Flow.until for the
 * backend's task record to change. Assertions read the shared Task and Store.Account objects, so
 * they check what the backend booked rather than what the screen shows.
 */
package obtedex.com.obtedex.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.AskForAcceptanceActivity;
import obtedex.com.obtedex.ui.activity.ExpensesAuditActivity;
import obtedex.com.obtedex.ui.activity.PayActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Apply for acceptance, the receipt, paying the rest, advances, rating and closing. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {
    private BackendServer server;
    private Store.Account employer;
    private Store.Account worker;

    @Before
    public void setUp() {
        // A new backend for each test keeps one test's tasks, calls and balances out of the next.
        server = AppTestSupport.freshBackend();
        // The employer's 5000 is what the payment and advance tests subtract from, and the worker
        // starts at 0, so its final balance is exactly what it received.
        employer = Flow.approved(server, "13800000001", "张甲", 5000);
        worker = Flow.approved(server, "13800000002", "李乙", 0);
    }

    private static int balance(Store.Account account) {
        // Truncates the profile's balance with intValue, so the whole-yuan assertions ignore any
        // cents.
        return account.profile.getBigDecimal("balance").intValue();
    }

    @Test
    public void partnerAppliesForAcceptanceWithTheFinishProof() throws Exception {
        // At status 13 the worker's operate button leads to the acceptance screen, and the 1000
        // already paid is taken off the amount it shows.
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        task.paid = new BigDecimal("1000");
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        AskForAcceptanceActivity ask = Flow.follow(detail.requireView().findViewById(R.id.tv_operate), AskForAcceptanceActivity.class);
        // After submission the backend records the shown 2800 plus the 1000 already paid, 3800, as
        // the real amount.
        assertEquals("2800", ask.acceptance.getText().toString());
        // This option shows the fee lines: 56 is 2% and 84 is 3% of 2800, and 2800 − 56 − 84 =
        // 2660.
        AppTestSupport.tap(ask.radiobutton2);
        assertEquals("56.00元", ask.tv_fuwufei.getText().toString());
        assertEquals("84.00元", ask.tv_shuifei.getText().toString());
        assertEquals("2660.00元", ask.tv_finalfei.getText().toString());
        assertTrue(ask.tv_finalfei.isShown());
        // The upload runs asynchronously, so the next line waits for the proof URL before
        // submitting.
        Flow.pick(ask, ask.mFloatLayout_over.getChildAt(0), 1);
        Flow.until(() -> !ask.overImageUrl.isEmpty());
        AppTestSupport.tap(ask.report_blank_note);
        // Only the dialog's confirm button sends the application and moves the task to 8.
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.dialog_btZ));
        Flow.until(() -> task.status == 8);
        assertEquals(8, task.status);
        assertEquals(3800, task.realAmount.intValue());
        assertEquals(ask.overImageUrl, task.finishFile);
    }

    @Test
    public void partnerUploadsTheReceiptOfACreditNotePayment() throws Exception {
        // At status 10 the worker's button offers a receipt upload, and picking an image through
        // it uploads the proof and moves the task to 17.
        TaskRoutes.Task task = Flow.task(server, employer, worker, 10);
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        assertEquals("上传收款凭据", Flow.text(detail.requireView(), R.id.tv_operate));
        Flow.pick(detail.requireActivity(), detail.requireView().findViewById(R.id.tv_operate), 1);
        Flow.until(() -> task.status == 17);
        assertEquals(17, task.status);
        assertNotNull(task.payProof);
    }

    @Test
    public void publisherPaysTheRestFromBalance() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 10);
        // With 800 already paid, paying moves 3000 from the employer (5000 to 2000) to the worker
        // (0 to 3000), and the screen closes once the task is at 17.
        task.paid = new BigDecimal("800");
        Flow.actAs(employer);
        // PayActivity reads the task id as a String extra.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("taskId", String.valueOf(task.id))).setup().get();
        AppTestSupport.tap(pay.pay);
        Flow.until(pay::isFinishing);
        assertEquals(17, task.status);
        assertEquals(2000, balance(employer));
        assertEquals(3000, balance(worker));
    }

    @Test
    public void partnerAsksForAnAdvanceThatThePublisherPays() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        // The same button opens the advance request for the worker and the review for the
        // employer; nextStarted catches the intent the tap launched within 1000 ms.
        AppTestSupport.tap(detail.requireView().findViewById(R.id.pay_or_charge));
        ExpensesAuditActivity request = Robolectric.buildActivity(ExpensesAuditActivity.class, AppTestSupport.nextStarted(1000)).setup().get();
        AppTestSupport.pass(1000);
        AppTestSupport.type(request.money, "1500");
        AppTestSupport.type(request.content, "采购辅材");
        AppTestSupport.tap(request.confirmBtn);
        Flow.until(request::isFinishing);
        // The request is kept as the JSONObject stored on the task, so its status can be checked
        // after the employer acts on it.
        JSONObject asked = task.prefetches.get(0);
        assertEquals(1500, asked.getIntValue("amount"));

        Flow.actAs(employer);
        detail = Flow.openDetail(task.id);
        AppTestSupport.tap(detail.requireView().findViewById(R.id.pay_or_charge));
        ExpensesAuditActivity review = Robolectric.buildActivity(ExpensesAuditActivity.class, AppTestSupport.nextStarted(1000)).setup().get();
        AppTestSupport.pass(1000);
        assertEquals("1500元", review.auditMoney.getText().toString());
        AppTestSupport.tap(review.confirmBtn);
        AppTestSupport.pass(1000);
        AppTestSupport.type(Flow.dialog().findViewById(R.id.edit_password), "123456");
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.btn_confirm));
        Flow.until(review::isFinishing);
        // After approval the request's status is 2 and 1500 has moved: employer 5000 to 3500,
        // worker 0 to 1500.
        assertEquals(2, asked.getIntValue("status"));
        assertEquals(3500, balance(employer));
        assertEquals(1500, balance(worker));
    }

    @Test
    public void publisherRatesThenPartnerRatesAndCloses() {
        // Status 17 is where the employer's operate button opens the rating dialog.
        TaskRoutes.Task task = Flow.task(server, employer, worker, 17);
        Flow.actAs(employer);
        Fragment detail = Flow.openDetail(task.id);
        AppTestSupport.tap(detail.requireView().findViewById(R.id.tv_operate));
        ((RatingBar) Flow.dialog().findViewById(R.id.rate_bar_res)).setRating(4);
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.dlg_btn_ok));
        // The employer's rating alone moves the task to 18 and stores the four stars as the
        // quality score.
        Flow.until(() -> task.status == 18);
        assertEquals(4.0, task.employerReview.getDoubleValue("qualityScore"), 0.01);

        Flow.actAs(worker);
        detail = Flow.openDetail(task.id);
        // At status 18 the worker rates and closes in one step, which moves the task to 12 and
        // keeps the typed comment as the evaluation.
        assertEquals("评价并关闭", Flow.text(detail.requireView(), R.id.tv_operate));
        AppTestSupport.tap(detail.requireView().findViewById(R.id.tv_operate));
        ((RatingBar) Flow.dialog().findViewById(R.id.rate_bar)).setRating(5);
        AppTestSupport.type(Flow.dialog().findViewById(R.id.dlg_suggestions), "甲方付款及时");
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.dlg_btn_ok));
        Flow.until(() -> task.status == 12);
        assertEquals("甲方付款及时", task.employeeReview.getString("evaluation"));
    }
}
