/*
 * Checks the task detail screen at its early statuses. It covers an open task seen by its
 * publisher, a bid from another user, the publisher choosing a bidder, and the partner confirming.
 * Each test gets fresh publisher and partner accounts and sets the backend task's status through
 * TaskFlow.task. It then opens the detail as one account and asserts both the on-screen texts and
 * the TaskRoutes.Task fields changed by the app's requests.
 */
package obtedex.com.obtedex.tasks1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.databinding2.ListPageBinding2;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TenderListAdapter;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import obtedex.com.obtedex.ui.fragment.CheckTenderListFragment;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** View a task, bid on it, pick the partner, confirm the cooperation. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {
    private BackendServer server;
    private Store.Account employer;
    private Store.Account worker;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        employer = TaskFlow.approved(server, "13800000001", "张甲");
        worker = TaskFlow.approved(server, "13800000002", "李乙");
    }

    /**
     * Reads a TextView's text by id from the fragment's view, throwing if the id is absent or the
     * view is not a TextView.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void publisherSeesTheOpenTaskWithItsAmounts() {
        // No partner is given, so the task is open for bids at status 1.
        TaskRoutes.Task task = TaskFlow.task(server, employer, null, 1);
        TaskFlow.actAs(employer);
        Fragment detail = TaskFlow.openDetail(task.id);
        assertEquals("查看投标列表", text(detail, R.id.tv_operate));
        assertEquals("设计金额：5000元", text(detail, R.id.design_amount));
        assertEquals("招标金额：4000元", text(detail, R.id.settlement_amount));
        // The margin is (5000 - 4000) / 5000 = 0.2, shown as a percentage with two decimals.
        assertEquals("毛利率：20.00%", text(detail, R.id.gross_margin));
        // The title and publisher name are read through the view's data-binding object.
        ListPageBinding2 binding = DataBindingUtil.getBinding(detail.requireView());
        assertEquals("文一路站点", binding.userTitle.getText().toString());
        assertEquals("发布人：张甲", binding.personView.getText().toString());
        assertEquals("安装宏站天线2套", text(detail, R.id.task_detail));
    }

    @Test
    public void anotherUserBidsOnTheOpenTask() {
        TaskRoutes.Task task = TaskFlow.task(server, employer, null, 1);
        TaskFlow.actAs(worker);
        // The controller is kept so the activity can be recreated while the bid form is open.
        ActivityController<TaskDetailActivity> screen = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("taskId", task.id)).setup();
        AppTestSupport.pass(1000);
        Fragment detail = TaskFlow.shown(screen.get());
        assertEquals("投标", text(detail, R.id.tv_operate));
        AppTestSupport.tap(detail.requireView().findViewById(R.id.tv_operate));
        AppTestSupport.pass(200);
        // The phone turns while the bid form is open: the system re-creates the form.
        screen.recreate();
        AppTestSupport.pass(200);
        // After recreation the bid dialog is looked up again by its chooseProject tag on the new
        // activity's fragment manager.
        DialogFragment bid = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("chooseProject");
        AppTestSupport.type(bid.requireView().findViewById(R.id.amount), "3800");
        AppTestSupport.type(bid.requireView().findViewById(R.id.period), "20");
        AppTestSupport.tap(bid.requireView().findViewById(R.id.confirm));
        AppTestSupport.pass(1000);
        // Bids are keyed by the bidder's id; the amount 3800 and period 20 must arrive unchanged.
        assertEquals(3800.0, task.bids.get(worker.id).getDoubleValue("amount"), 0.001);
        assertEquals(20, task.bids.get(worker.id).getIntValue("period"));
    }

    @Test
    public void publisherPicksABidderAsPartner() {
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 1);
        // employeeId is reset to 0 so the task has a bidder but no chosen partner yet.
        task.employeeId = 0;
        TaskFlow.actAs(employer);
        Fragment detail = TaskFlow.openDetail(task.id);
        AppTestSupport.tap(detail.requireView().findViewById(R.id.tv_operate));
        AppTestSupport.pass(1000);
        // The tap replaces the detail with the tender list inside the same activity.
        Fragment tenders = TaskFlow.shown((TaskDetailActivity) detail.requireActivity());
        assertTrue(tenders instanceof CheckTenderListFragment);
        RecyclerView list = tenders.requireView().findViewById(R.id.tender_list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // A row first bound for a decided tender and reused for an open bid shows call and chat.
        TenderListAdapter adapter = (TenderListAdapter) list.getAdapter();
        // The same holder is bound first with displayConfirm 0 and then with 1. This checks that
        // the second bind shows again the views the first may have hidden.
        adapter.tenders.get(0).displayConfirm = 0;
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        adapter.tenders.get(0).displayConfirm = 1;
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.call_phone).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.message).getVisibility());
        // Confirming cooperation sets status 2 and records the worker as employeeId.
        AppTestSupport.tap(row.findViewById(R.id.confirm_cooperation));
        AppTestSupport.pass(1000);
        assertEquals(2, task.status);
        assertEquals(worker.id, task.employeeId);
    }

    @Test
    public void partnerConfirmsTheCooperation() {
        TaskRoutes.Task task = TaskFlow.task(server, employer, worker, 2);
        TaskFlow.actAs(worker);
        Fragment detail = TaskFlow.openDetail(task.id);
        // At status 2 the partner is offered 确认合作. The tap moves the task to 3, and the same
        // fragment refreshes to 合同签订 with a settlement amount of 3800.
        assertEquals("确认合作", text(detail, R.id.tv_operate));
        AppTestSupport.tap(detail.requireView().findViewById(R.id.tv_operate));
        AppTestSupport.pass(1000);
        assertEquals(3, task.status);
        assertEquals("合同签订", text(detail, R.id.tv_operate));
        assertEquals("结算金额：3800元", text(detail, R.id.settlement_amount));
    }
}
