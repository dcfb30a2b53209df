/*
 * Checks the publisher's task list, the report and document screens, the status timeline and the
 * two profile screens against what the test backend stores. Tasks are seeded directly into
 * TaskRoutes, and the viewing account is set with Flow.actAs. Screens are either built with
 * Robolectric or reached with Flow.follow from the detail fragment, which fails if a different
 * activity starts. Downloads are read through the screens' own fetch methods and checked for text
 * the backend put in the file.
 */
package obtedex.com.obtedex.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TaskDetailWorkAdapter;
import obtedex.com.obtedex.ui.activity.PDFActivity;
import obtedex.com.obtedex.ui.activity.PublisherActivity;
import obtedex.com.obtedex.ui.activity.TaskCentreActivity;
import obtedex.com.obtedex.ui.activity.TaskFlowActivity;
import obtedex.com.obtedex.ui.activity.TaskReportPDFActivity;
import obtedex.com.obtedex.ui.activity.WorkerDetailActivity;
import obtedex.com.obtedex.ui.fragment.PublishTaskFragment;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Cancel a published task, the report and documents, the timeline, the profiles. */
@RunWith(RobolectricTestRunner.class)
public class ReportsAndProfilesTest {
    private BackendServer server;
    private Store.Account employer;
    private Store.Account worker;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        employer = Flow.approved(server, "13800000001", "张甲", 0);
        worker = Flow.approved(server, "13800000002", "李乙", 0);
    }

    /**
     * Opens the task centre on the published-tasks page (case 2). It waits until the first row is
     * bound, since the list loads from the backend after setup.
     */
    private PublishTaskFragment published() {
        TaskCentreActivity centre = Robolectric.buildActivity(TaskCentreActivity.class,
                new Intent().putExtra("case", 2).putExtra("title", "已发任务")).setup().get();
        PublishTaskFragment list = (PublishTaskFragment) centre.getSupportFragmentManager().findFragmentById(R.id.fg);
        Flow.until(() -> list.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void publisherCancelsAnOpenTaskButNotOneUnderWay() {
        // With employeeId reset to 0 the task has no chosen partner. Deleting it from the
        // long-press dialog moves status 1 to 0.
        TaskRoutes.Task open = Flow.task(server, employer, worker, 1);
        open.employeeId = 0;
        Flow.actAs(employer);
        PublishTaskFragment list = published();
        AppTestSupport.longTap(list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        Flow.click(Flow.dialog(), list.getString(R.string.delete));
        Flow.until(() -> open.status == 0);
        assertEquals(0, open.status);

        // The cancelled task is removed so that row 0 of the reloaded list is the task at status
        // 7. Deleting that one leaves its status unchanged after a second of app time.
        TaskRoutes.current().tasks.remove(open.id);
        TaskRoutes.Task underWay = Flow.task(server, employer, worker, 7);
        list = published();
        AppTestSupport.longTap(list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        Flow.click(Flow.dialog(), list.getString(R.string.delete));
        AppTestSupport.pass(1000);
        assertEquals(7, underWay.status);
    }

    @Test
    public void theReportAndTheStandardDocumentsComeFromTheBackend() throws Exception {
        // At status 12 the detail offers the check-report button. The report URL must point at
        // this backend, and its bytes carry the task id.
        TaskRoutes.Task task = Flow.task(server, employer, worker, 12);
        Flow.actAs(employer);
        Fragment detail = Flow.openDetail(task.id);
        TaskReportPDFActivity report = Flow.follow(detail.requireView().findViewById(R.id.tv_check_report), TaskReportPDFActivity.class);
        assertTrue(report.pdfUrl.startsWith(server.baseUrl()));
        assertTrue(new String(report.fetchBytes(report.pdfUrl), StandardCharsets.UTF_8).contains("report of task " + task.id));

        // file2 on the same detail opens a standard document, which is also downloaded from the
        // backend.
        PDFActivity document = Flow.follow(detail.requireView().findViewById(R.id.file2), PDFActivity.class);
        assertTrue(document.url.startsWith(server.baseUrl()));
        assertTrue(new String(document.downloadBytes(document.url), StandardCharsets.UTF_8).contains("安全交底文件"));
    }

    @Test
    public void theTimelineShowsTheStepsTheTaskWentThrough() {
        TaskRoutes.Task task = Flow.task(server, employer, worker, 7);
        // The timeline reads task.statusLog. The entry with status 1 fills the publish field and
        // the one with status 7 fills the construction field, each with its createTime shown as a
        // date.
        task.statusLog.add(new JSONObject().fluentPut("status", 1).fluentPut("createTime", "1767268800000"));
        task.statusLog.add(new JSONObject().fluentPut("status", 7).fluentPut("createTime", "1767441600000"));
        Flow.actAs(worker);
        TaskFlowActivity flow = Robolectric.buildActivity(TaskFlowActivity.class,
                new Intent().putExtra("taskId", String.valueOf(task.id))).setup().get();
        AppTestSupport.pass(500);
        assertEquals("2026-01-01", flow.time_fabu.getText().toString());
        assertEquals("2026-01-03", flow.time_shigong.getText().toString());
    }

    @Test
    public void theDetailOpensThePublisherAndWorkerProfiles() {
        TaskRoutes.Task done = Flow.task(server, employer, worker, 12);
        // Adds one staff member for the worker, who becomes row 0 of the detail's worker list.
        // That row's more button opens the staff profile.
        done.staff.add(TaskRoutes.current().addStaff(worker, "王工", 2).fluentPut("phone", "13900000009")
                .fluentPut("idCardNo", "330106199001011234"));
        Flow.actAs(worker);
        Fragment detail = Flow.openDetail(done.id);
        RecyclerView workers = detail.requireView().findViewById(R.id.work);
        TaskDetailWorkAdapter.ItemViewHolder row = (TaskDetailWorkAdapter.ItemViewHolder) workers.findViewHolderForAdapterPosition(0);
        WorkerDetailActivity staff = Flow.follow(row.more, WorkerDetailActivity.class);
        assertEquals("王工", staff.binding.phoneText.getText().toString());

        // The avatar on the same detail opens the publisher's profile. The deal count of 1 matches
        // the single task this employer has in the store.
        PublisherActivity publisher = Flow.follow(detail.requireView().findViewById(R.id.avatar), PublisherActivity.class);
        assertEquals("姓名：张甲", publisher.name.getText().toString());
        assertEquals("成交量： 1单", publisher.dealCount.getText().toString());
    }
}
