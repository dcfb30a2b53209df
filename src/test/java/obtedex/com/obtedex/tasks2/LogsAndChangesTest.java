/*
 * Covers what the partner and the publisher do while a task is under way, at status 13 in every
 * test. The flows are a construction log with a photo, a workload change request, an other-kind
 * problem report, and the publisher approving a change. Each test submits through the real screens
 * and waits with Flow.until for the screen to finish or the backend record to appear. It then
 * reads task.schedules, task.problems or task.realAmount in TaskRoutes directly. The log and
 * approval tests open a screen again afterwards to check that the stored record comes back into
 * its list.
 */
package obtedex.com.obtedex.tasks2;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.view.ViewGroup;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.ConstructionLogReportActivity;
import obtedex.com.obtedex.ui.activity.NewProblemReportActivity;
import obtedex.com.obtedex.ui.activity.TaskAmountChangeActivity;
import obtedex.com.obtedex.ui.activity.TaskProblemReportActivity;
import obtedex.com.obtedex.ui.activity.UnderVerifyProblemActivity;
import obtedex.com.obtedex.ui.fragment.BigImageFragment;
import obtedex.com.obtedex.ui.fragment.BigImageViewActivity;
import obtedex.com.obtedex.ui.fragment.TaskWorkingLogFragment;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Construction logs, change requests, reviewing them and the amount changes. */
@RunWith(RobolectricTestRunner.class)
public class LogsAndChangesTest {
    private BackendServer server;
    private Store.Account employer;
    private Store.Account worker;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        // Both balances are 0, since none of these flows pays.
        employer = Flow.approved(server, "13800000001", "张甲", 0);
        worker = Flow.approved(server, "13800000002", "李乙", 0);
    }

    @Test
    public void partnerReportsALogThatTheDetailThenLists() throws Exception {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        // On the partner's detail, tv_question leads to the log report screen. follow fails if any
        // other activity starts.
        ConstructionLogReportActivity report = Flow.follow(detail.requireView().findViewById(R.id.tv_question), ConstructionLogReportActivity.class);
        AppTestSupport.type(report.et_address, "文一路88号");
        AppTestSupport.type(report.et_reason_dec, "天线已吊装");
        AppTestSupport.type(report.progress, "60");
        // One picture goes in the first photo slot. The log is sent only after the confirm dialog
        // that follows the submit tap is accepted.
        Flow.pick(report, report.mFloatLayout.getChildAt(0), 1);
        AppTestSupport.tap(report.submitLog);
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.confirm_btn));
        // schedules fills only once the backend has taken the log, so its first entry is the one
        // just sent. The typed progress 60 arrives as the rate field.
        Flow.until(() -> !task.schedules.isEmpty());
        JSONObject log = task.schedules.get(0);
        assertEquals("天线已吊装", log.getString("description"));
        assertEquals(60, log.getIntValue("rate"));

        // A fresh detail screen must list the log as returned by the backend, not from the report
        // screen's state.
        detail = Flow.openDetail(task.id);
        TaskWorkingLogFragment logs = (TaskWorkingLogFragment) detail.getChildFragmentManager().findFragmentById(R.id.task_working_log_container);
        assertEquals(1, logs.logAdapter.getData().size());
        // Tapping the log row expands it. The description appears, with a prefix, in a new row at
        // adapter position 1.
        AppTestSupport.tap(logs.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        AppTestSupport.pass(300);
        assertEquals("日志详情：天线已吊装", Flow.text(logs.mRecyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.des));

        // The log's picture opens the viewer, which keeps its page when the system re-creates it.
        ViewGroup strip = logs.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imagesScroll);
        // Time passes so the row's pictures are bound before the first one is tapped.
        AppTestSupport.pass(1000);
        AppTestSupport.tap(((ViewGroup) strip.getChildAt(0)).getChildAt(0));
        Intent shown = AppTestSupport.nextStarted(1000);
        // recreate() destroys and rebuilds the viewer as the system would, and the restored page
        // must still hold the URL from the starting intent. With a single picture, the
        // imageUrlList extra equals that one URL.
        ActivityController<BigImageViewActivity> viewer = Robolectric.buildActivity(BigImageViewActivity.class, shown).setup();
        viewer.recreate();
        BigImageFragment page = (BigImageFragment) viewer.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(shown.getStringExtra("imageUrlList"), page.imageUrl);
    }

    @Test
    public void partnerAsksForAWorkloadChange() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        NewProblemReportActivity change = Flow.follow(detail.requireView().findViewById(R.id.tv_problem), NewProblemReportActivity.class);
        // The before-amount field is filled from the task's agreed amount of 3800.
        assertEquals("3800", change.before_amount.getText().toString());
        // Submitting before a change type is chosen is refused with a toast.
        AppTestSupport.tap(change.report_problem);
        assertEquals("请选择变更类型", Flow.toast());
        // radiobutton1 gives the workload type, which reaches the backend as the problemTitle
        // checked below. The typed 4500 is sent as newAmount.
        AppTestSupport.tap(change.radiobutton1);
        AppTestSupport.type(change.before_gzl, "2");
        AppTestSupport.type(change.after_gzl, "3");
        AppTestSupport.type(change.after_amount, "4500");
        AppTestSupport.type(change.et_problem_dec, "增加一套天线");
        AppTestSupport.tap(change.report_problem);
        Flow.until(change::isFinishing);
        JSONObject sent = task.problems.get(0);
        assertEquals("4500", sent.getString("newAmount"));
        assertEquals("工作量变更", sent.getJSONArray("list").getJSONObject(0).getString("problemTitle"));
    }

    @Test
    public void anOtherProblemReportReachesTheBackend() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        Flow.actAs(worker);
        // This screen is built directly, with the task id as a String extra, while the detail
        // screen takes a long.
        TaskProblemReportActivity report = Robolectric.buildActivity(TaskProblemReportActivity.class,
                new Intent().putExtra("taskId", String.valueOf(task.id))).setup().get();
        // The tap switches to the page held in otherFragment, and frames are drawn before that
        // page's fields are used.
        AppTestSupport.tap(report.afterSalesHistoryLayout);
        AppTestSupport.drawFrames(report.getWindow().getDecorView(), 40);
        AppTestSupport.type(report.otherFragment.problem_title, "塔下无电源");
        AppTestSupport.tap(report.otherFragment.report_problem);
        Flow.until(report::isFinishing);
        // The other-problem page sends problemType 3 along with the typed title.
        assertEquals("3", task.problems.get(0).getString("problemType"));
        assertEquals("塔下无电源", task.problems.get(0).getString("problemTitle"));
    }

    @Test
    public void publisherApprovesAChangeAndSeesItAmongTheAmountChanges() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        // Seeds one pending change (checkStatus 1) that raises the amount from 3800 to 4500. It
        // has a single workload item going from 2 to 3.
        JSONArray items = JSONArray.parseArray("[{\"problemTitle\":\"工作量变更\",\"oldWorkload\":\"2\",\"newWorkload\":\"3\"}]");
        task.problems.add(new JSONObject().fluentPut("id", "90").fluentPut("taskId", String.valueOf(task.id))
                .fluentPut("oldAmount", "3800").fluentPut("newAmount", "4500").fluentPut("checkStatus", 1).fluentPut("list", items));
        Flow.actAs(employer);
        Fragment detail = Flow.openDetail(task.id);
        UnderVerifyProblemActivity review = Flow.follow(detail.requireView().findViewById(R.id.tv_problem), UnderVerifyProblemActivity.class);
        assertEquals(1, review.listProblem.getAdapter().getItemCount());
        // Passing the item and confirming sets checkStatus to 2 and makes 4500 the task's
        // realAmount. compareTo ignores scale.
        AppTestSupport.tap(review.pass);
        AppTestSupport.tap(review.confirm_cooperation);
        Flow.until(review::isFinishing);
        assertEquals(2, task.problems.get(0).getIntValue("checkStatus"));
        assertEquals(0, new BigDecimal("4500").compareTo(task.realAmount));

        // The amount change screen, built on its own, must list the approved change it loads from
        // the backend.
        TaskAmountChangeActivity changes = Robolectric.buildActivity(TaskAmountChangeActivity.class,
                new Intent().putExtra("taskId", String.valueOf(task.id))).setup().get();
        AppTestSupport.pass(1000);
        assertEquals(1, changes.list_change.getAdapter().getItemCount());
        // The workload item alone (2 -> 3) takes the 3800 before the change to 5700.
        android.view.View row = changes.list_change.getChildAt(0);
        assertEquals("工作量变更 3800.0 -> 5700.0", Flow.text(row, R.id.radiobutton1) + " "
                + Flow.text(row, R.id.before_gzl) + " -> " + Flow.text(row, R.id.after_gzl));
    }
}
