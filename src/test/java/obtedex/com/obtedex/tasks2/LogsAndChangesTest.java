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

import android.content.Intent;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.ConstructionLogReportActivity;
import obtedex.com.obtedex.ui.activity.NewProblemReportActivity;
import obtedex.com.obtedex.ui.activity.TaskAmountChangeActivity;
import obtedex.com.obtedex.ui.activity.TaskProblemReportActivity;
import obtedex.com.obtedex.ui.activity.UnderVerifyProblemActivity;
import obtedex.com.obtedex.ui.fragment.TaskWorkingLogFragment;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Jobs 31-33: construction logs, change requests, reviewing them and the amount changes. */
@RunWith(RobolectricTestRunner.class)
public class LogsAndChangesTest {
    private BackendServer server;
    private Store.Account employer;
    private Store.Account worker;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        employer = Flow.approved(server, "13800000001", "张甲", 0);
        worker = Flow.approved(server, "13800000002", "李乙", 0);
    }

    @Test
    public void partnerReportsALogThatTheDetailThenLists() throws Exception {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        ConstructionLogReportActivity report = Flow.follow(detail.requireView().findViewById(R.id.tv_question), ConstructionLogReportActivity.class);
        report.et_address.setText("文一路88号");
        report.et_reason_dec.setText("天线已吊装");
        report.progress.setText("60");
        Flow.pick(report, report.mFloatLayout.getChildAt(0), 1);
        AppTestSupport.tap(report.submitLog);
        AppTestSupport.tap(Flow.dialog().findViewById(R.id.confirm_btn));
        Flow.until(() -> !task.schedules.isEmpty());
        JSONObject log = task.schedules.get(0);
        assertEquals("天线已吊装", log.getString("description"));
        assertEquals(60, log.getIntValue("rate"));

        detail = Flow.openDetail(task.id);
        TaskWorkingLogFragment logs = (TaskWorkingLogFragment) detail.getChildFragmentManager().findFragmentById(R.id.task_working_log_container);
        assertEquals(1, logs.logAdapter.getData().size());
    }

    @Test
    public void partnerAsksForAWorkloadChange() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(task.id);
        NewProblemReportActivity change = Flow.follow(detail.requireView().findViewById(R.id.tv_problem), NewProblemReportActivity.class);
        assertEquals("3800", change.before_amount.getText().toString());
        AppTestSupport.tap(change.report_problem);
        assertEquals("请选择变更类型", Flow.toast());
        change.radiobutton1.setChecked(true);
        change.before_gzl.setText("2");
        change.after_gzl.setText("3");
        change.after_amount.setText("4500");
        change.et_problem_dec.setText("增加一套天线");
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
        TaskProblemReportActivity report = Robolectric.buildActivity(TaskProblemReportActivity.class,
                new Intent().putExtra("taskId", String.valueOf(task.id))).setup().get();
        AppTestSupport.tap(report.afterSalesHistoryLayout);
        AppTestSupport.pass(500);
        report.otherFragment.problem_title.setText("塔下无电源");
        AppTestSupport.tap(report.otherFragment.report_problem);
        Flow.until(report::isFinishing);
        assertEquals("3", task.problems.get(0).getString("problemType"));
        assertEquals("塔下无电源", task.problems.get(0).getString("problemTitle"));
    }

    @Test
    public void publisherApprovesAChangeAndSeesItAmongTheAmountChanges() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 13);
        JSONArray items = JSONArray.parseArray("[{\"problemTitle\":\"工作量变更\",\"oldWorkload\":\"2\",\"newWorkload\":\"3\"}]");
        task.problems.add(new JSONObject().fluentPut("id", "90").fluentPut("taskId", String.valueOf(task.id))
                .fluentPut("oldAmount", "3800").fluentPut("newAmount", "4500").fluentPut("checkStatus", 1).fluentPut("list", items));
        Flow.actAs(employer);
        Fragment detail = Flow.openDetail(task.id);
        UnderVerifyProblemActivity review = Flow.follow(detail.requireView().findViewById(R.id.tv_problem), UnderVerifyProblemActivity.class);
        assertEquals(1, review.listProblem.getAdapter().getItemCount());
        review.pass.setChecked(true);
        AppTestSupport.tap(review.confirm_cooperation);
        Flow.until(review::isFinishing);
        assertEquals(2, task.problems.get(0).getIntValue("checkStatus"));
        assertEquals(0, new BigDecimal("4500").compareTo(task.realAmount));

        TaskAmountChangeActivity changes = Robolectric.buildActivity(TaskAmountChangeActivity.class,
                new Intent().putExtra("taskId", String.valueOf(task.id))).setup().get();
        AppTestSupport.pass(1000);
        assertEquals(1, changes.list_change.getAdapter().getItemCount());
    }
}
