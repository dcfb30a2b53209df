/*
 * Backend stand-in (see BackendServer): tasks and their life cycle (app/api/TaskApi and the
 * category/area/upload endpoints the publish form uses). Each task keeps its state, so what one
 * step stores the next step reads:
 *   1 published, open for bids -> (employer picks a bidder) 2 partner chosen
 *   -> (partner confirms) 3 contract to sign -> (partner signs) 6 -> (employer signs) 4 briefing
 *   -> (partner explains the task to its workers) 7 under construction
 *   -> (partner finishes) 13 -> (partner applies for acceptance with its proof files) 8
 *   -> (publisher rejects) 16, or accepts and pays: from balance 17, on credit note 10
 *   -> (partner uploads the receipt, or the publisher pays the rest) 17 -> (publisher rates) 18
 *   -> (partner rates and closes) 12. A task still open for bids can be cancelled (0).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.ui.StatusFilterDialog;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskRoutes {
    private static TaskRoutes current;

    /** A published task; `form` holds the fields as the publisher sent them (AddTaskBean names). */
    public static class Task {
        public long id;
        public int status = 1;
        public long employerId;
        public long employeeId;
        public JSONObject form;
        public String logo;
        /** Bids by bidder id (TenderBean names). */
        public final Map<Long, JSONObject> bids = new LinkedHashMap<>();
        public BigDecimal amount;
        public String employeeSign;
        public String employerSign;
        public String materialImage;
        public String explainDescription;
        /** Materials the employer handed over: materialName, num. */
        public final List<JSONObject> materials = new ArrayList<>();
        /** Workers on the task (StaffListBean names). */
        public final List<JSONObject> staff = new ArrayList<>();
        public final List<JSONObject> schedules = new ArrayList<>();
        public final List<JSONObject> problems = new ArrayList<>();
        public String finishFile;
        public String checkFile;
        public String payProof;
        /** The amount the partner applied for; null until then. */
        public BigDecimal realAmount;
        /** What the publisher has paid so far (advances and settlement). */
        public BigDecimal paid = BigDecimal.ZERO;
        /** Advance payment requests (ProTaskPrefetchPay names). */
        public final List<JSONObject> prefetches = new ArrayList<>();
        /** Status changes since publishing (TaskLogTimeBean names). */
        public final List<JSONObject> statusLog = new ArrayList<>();
        public JSONObject employerReview;
        public JSONObject employeeReview;
    }

    private final BackendServer server;
    public final Map<Long, Task> tasks = new LinkedHashMap<>();
    /** Material catalogue (MaterialBean names). */
    public final List<JSONObject> materialCatalogue = new ArrayList<>();
    /** Each account's staff (StaffListBean names), by account id. */
    public final Map<Long, List<JSONObject>> staffByOwner = new LinkedHashMap<>();
    private final List<JSONObject> categories = new ArrayList<>();
    private final List<JSONObject> areas = new ArrayList<>();

    TaskRoutes(BackendServer server) {
        this.server = server;
        current = this;
        String[] categoryNames = {"光缆线路", "室分", "基站", "故障处理"};
        for (int i = 0; i < categoryNames.length; i++) {
            categories.add(json("id", i + 1, "categoryName", categoryNames[i]));
        }
        areas.add(area(1, null, "330000", "浙江省"));
        areas.add(area(2, "330000", "330100", "杭州市"));
        areas.add(area(3, "330100", "330106", "西湖区"));

        server.post("/api/task/taskCategoryList", call -> categories);
        server.post("/api/common/areaList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject area : areas) {
                // Provinces (type 1) have no parent; cities and districts are those of pcode.
                if (call.required("type").equals(area.getString("areaType"))
                        && (area.getString("pcode") == null || area.getString("pcode").equals(call.param("pcode")))) {
                    list.add(area);
                }
            }
            return list;
        });
        server.post("/api/common/uploadMultipleFile", call -> {
            List<String> urls = new ArrayList<>();
            for (String part : call.parts("file")) {
                urls.add(upload(part));
            }
            if (urls.isEmpty()) {
                throw fail("file is required");
            }
            return String.join(",", urls);
        });
        server.post("/api/common/uploadFile", call -> upload(call.required("file")));

        // Publish: only a user whose real name is approved may publish.
        server.post("/api/task/addTask", call -> {
            Store.Account account = call.account();
            if (account.profile.getIntValue("certificateStatus") != 2) {
                throw fail("请先完成实名认证");
            }
            Task task = new Task();
            task.id = server.store.nextId();
            task.employerId = account.id;
            task.form = new JSONObject(new LinkedHashMap<>(call.form));
            task.form.put("createTime", System.currentTimeMillis());
            tasks.put(task.id, task);
            status(task, 1);
            return String.valueOf(task.id);
        });
        server.post("/api/task/uploadTaskLogo", call -> {
            Task task = ownTask(call, call.account().id);
            task.logo = upload(call.required("file"));
            return "success";
        });

        // Detail and what it shows beside the task.
        server.post("/api/task/getTaskDetail", call -> detail(task(call)));
        server.post("/api/task/taskScheduleList", call -> task(call).schedules);
        server.post("/api/task/taskProblemList", call -> withItemAmounts(task(call).problems));

        // Bid: anyone but the publisher, while the task is open, once.
        server.post("/api/task/taskBid", call -> {
            Store.Account account = call.account();
            Task task = task(call);
            if (task.status != 1 || task.employerId == account.id) {
                throw fail("该任务不能投标");
            }
            if (task.bids.containsKey(account.id)) {
                throw fail("您已投过标");
            }
            JSONObject bid = JSON.parseObject(JSON.toJSONString(call.form));
            bid.put("id", String.valueOf(account.id));
            bid.put("realName", account.profile.getString("realName"));
            bid.put("phone", account.phone);
            task.bids.put(account.id, bid);
            return "success";
        });

        // Pick the partner: the publisher chooses one of the bidders.
        server.post("/api/task/taskBiderList", call -> {
            List<JSONObject> list = new ArrayList<>();
            Task task = task(call);
            for (JSONObject bid : task.bids.values()) {
                JSONObject tender = new JSONObject(new LinkedHashMap<>(bid));
                Store.Account bidder = server.store.accounts.get(bid.getLong("id"));
                Object qualifications = bidder.profile.get("qualificationList");
                tender.put("qualificationList", qualifications != null ? qualifications : new JSONArray());
                // The publisher can pick a partner only while the task is open for bids.
                tender.put("displayConfirm", task.status == 1 ? 1 : 0);
                list.add(tender);
            }
            return list;
        });
        server.post("/api/task/taskComfirmEmployee", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 1);
            JSONObject bid = task.bids.get(Long.parseLong(call.required("userId")));
            if (bid == null) {
                throw fail("该用户未投标");
            }
            task.employeeId = bid.getLongValue("id");
            task.amount = bid.getBigDecimal("amount");
            status(task, 2);
            return "success";
        });

        // Confirm cooperation: the chosen partner agrees.
        server.post("/api/task/taskComfirm", call -> {
            status(inStatus(partnerTask(call), 2), 3);
            return "success";
        });

        // Sign the contract: the partner signs first, then the publisher.
        server.post("/api/task/uploadTaskContract", call -> {
            Task task = inStatus(partnerTask(call), 3);
            task.employeeSign = upload(call.required("file"));
            status(task, 6);
            return "success";
        });
        server.post("/api/task/uploadTaskSignedContract", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 6);
            task.employerSign = upload(call.required("file"));
            status(task, 4);
            return "success";
        });

        // Briefing: materials handed over by the publisher, explained by the partner.
        server.post("/api/task/materialList", call -> materialCatalogue);
        server.post("/api/task/addMaterial", call -> {
            materialCatalogue.add(json("id", (int) server.store.nextId(), "materialName", call.required("materialName"),
                    "description", call.param("description"), "num", 0));
            return "success";
        });
        server.post("/api/task/addTaskMaterial", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 4);
            JSONArray list = JSON.parseArray(call.required("list"));
            for (int i = 0; i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                for (JSONObject material : materialCatalogue) {
                    if (material.getIntValue("id") == item.getIntValue("materialId")) {
                        task.materials.add(json("materialName", material.getString("materialName"), "num", item.getIntValue("num")));
                    }
                }
            }
            return "success";
        });
        server.post("/api/task/taskMaterialList", call -> task(call).materials);
        server.post("/api/task/uploadTaskMaterialImage", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 4);
            task.materialImage = call.param("file");
            return "success";
        });
        server.post("/api/task/explainTask", call -> {
            Task task = inStatus(partnerTask(call), 4);
            task.explainDescription = call.required("explainDescription");
            status(task, 7);
            return "success";
        });

        // Workers: the partner adds its own insured staff.
        server.post("/api/task/getCanAddTaskStaffList", call -> {
            Task task = partnerTask(call);
            List<JSONObject> list = new ArrayList<>(staffOf(task.employeeId));
            list.removeAll(task.staff);
            return list;
        });
        server.post("/api/task/addTaskStaff", call -> {
            Task task = partnerTask(call);
            for (String id : call.required("staffIds").split(",")) {
                JSONObject staff = null;
                for (JSONObject one : staffOf(task.employeeId)) {
                    if (id.equals(one.getString("id"))) {
                        staff = one;
                    }
                }
                if (staff == null || staff.getIntValue("insureStatus") != 2) {
                    throw fail("选择的人员没有购买保险");
                }
                if (!task.staff.contains(staff)) {
                    task.staff.add(staff);
                }
            }
            return "success";
        });
        lifecycle();
    }

    /** Logs, changes, finishing, acceptance, settlement, advances and rating. */
    private void lifecycle() {
        // Construction logs: the partner reports progress while the task is under way.
        server.post("/api/task/uploadTaskSchedule", call -> {
            okhttp3.HttpUrl url = call.request.getRequestUrl();
            String taskId = url.queryParameter("taskId");
            Task task = tasks.get(taskId == null ? -1L : Long.parseLong(taskId));
            if (task == null || task.employeeId != call.account().id || task.status < 7 || task.status == 8 || task.status > 16) {
                throw fail("当前不能上报施工日志");
            }
            JSONObject schedule = json("id", server.store.nextId(), "taskId", task.id, "createTime", System.currentTimeMillis(),
                    "description", url.queryParameter("description"), "address", url.queryParameter("address"),
                    "longitude", url.queryParameter("longitude"), "latitude", url.queryParameter("latitude"),
                    "image", url.queryParameter("files"), "rate", url.queryParameter("rate"));
            task.schedules.add(schedule);
            return "success";
        });

        // Changes: the partner asks (1), the publisher approves (2) or rejects (3).
        server.post("/api/task/addTaskProblem", call -> {
            // A change (RequestTaskChangeBean) or a problem report (ProblemReportBean), kept as sent.
            Task task = partnerTask(call);
            JSONObject change = new JSONObject(new LinkedHashMap<>(call.form));
            change.put("id", String.valueOf(server.store.nextId()));
            change.put("checkStatus", 1);
            change.put("createTime", System.currentTimeMillis());
            change.put("list", call.param("list") == null ? new JSONArray() : JSON.parseArray(call.param("list")));
            task.problems.add(change);
            return "success";
        });
        server.post("/api/task/taskCheckProblemList", call -> {
            for (JSONObject change : ownTask(call, call.account().id).problems) {
                if (change.getIntValue("checkStatus") == 1) {
                    return change;
                }
            }
            return json("list", new JSONArray());
        });
        server.post("/api/task/taskProblemCheck", call -> {
            String changeId = call.required("changeId");
            for (Task task : tasks.values()) {
                for (JSONObject change : task.problems) {
                    if (changeId.equals(change.getString("id"))) {
                        if (task.employerId != call.account().id || change.getIntValue("checkStatus") != 1) {
                            throw fail("该变更不能审核");
                        }
                        change.put("checkStatus", Integer.parseInt(call.required("checkStatus")));
                        change.put("reason", call.param("reason"));
                        if (change.getIntValue("checkStatus") == 2) {
                            task.realAmount = change.getBigDecimal("newAmount");
                        }
                        return "success";
                    }
                }
            }
            throw fail("变更不存在");
        });

        // Finish, acceptance sheet (the status stays), apply for acceptance.
        server.post("/api/task/finishWorkTask", call -> {
            Task task = inStatus(partnerTask(call), 7);
            task.finishFile = call.required("file");
            status(task, 13);
            return "success";
        });
        server.post("/api/task/uploadCheck", call -> {
            Task task = partnerTask(call);
            if (task.status != 13 && task.status != 14) {
                throw fail("任务状态已变化");
            }
            task.checkFile = call.required("file");
            return "success";
        });
        server.post("/api/task/confirmAmount", call -> {
            Task task = partnerTask(call);
            if (task.status < 13 || task.status > 16) {
                throw fail("任务状态已变化");
            }
            // The amount applied for is what is still to be paid, on top of the advances paid.
            task.realAmount = task.paid.add(new BigDecimal(call.required("amount")));
            if (call.param("finishWorkFile") != null && !call.param("finishWorkFile").isEmpty()) {
                task.finishFile = call.param("finishWorkFile");
            }
            if (call.param("uploadCheckFile") != null && !call.param("uploadCheckFile").isEmpty()) {
                task.checkFile = call.param("uploadCheckFile");
            }
            status(task, 8);
            return "success";
        });

        // Acceptance and payment: 1 from balance, 2 on credit note, 3 both.
        server.post("/api/task/getCheckTaskAmount", call -> {
            BigDecimal due = due(ownTask(call, call.account().id));
            if (due.signum() <= 0) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "无需支付");
            }
            return due.toPlainString();
        });
        server.post("/api/task/checkTask", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 8);
            BigDecimal due = due(task);
            int payType = Integer.parseInt(call.required("payType"));
            BigDecimal fromBalance = payType == 1 ? due : payType == 3 ? new BigDecimal(call.required("balanceAmount")) : BigDecimal.ZERO;
            if (due.signum() > 0 && (payType < 1 || payType > 3 || fromBalance.compareTo(due) > 0)) {
                throw fail("支付方式不正确");
            }
            pay(task, due.signum() > 0 ? fromBalance : BigDecimal.ZERO);
            status(task, due(task).signum() > 0 ? 10 : 17);
            return "success";
        });
        server.post("/api/task/checkTaskFail", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 8);
            task.form.put("checkFailReason", call.param("checkFailReason"));
            status(task, 16);
            return "success";
        });

        // Settlement: the partner shows the receipt, or the publisher pays the rest.
        server.post("/api/task/uploadPayProof", call -> {
            Task task = inStatus(partnerTask(call), 10);
            task.payProof = call.required("payProofFile");
            status(task, 17);
            return "success";
        });
        server.post("/api/task/payTask", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 10);
            pay(task, due(task));
            status(task, 17);
            return "success";
        });

        // Advance payments: the partner asks (1), the publisher pays (2) or refuses (3); newest first.
        server.post("/api/task/requestTaskPrefetchPay", call -> {
            Task task = partnerTask(call);
            BigDecimal amount = new BigDecimal(call.required("amount"));
            if (amount.signum() <= 0 || amount.compareTo(due(task)) > 0) {
                throw fail("预支金额不正确");
            }
            task.prefetches.add(0, json("id", server.store.nextId(), "taskId", task.id, "requestId", call.account().id,
                    "createTime", System.currentTimeMillis(), "amount", amount, "status", 1, "content", call.param("content")));
            return "success";
        });
        server.post("/api/task/requestTaskPrefetchPayList", call -> {
            Task task = tasks.get(Long.parseLong(call.required("id")));
            if (task == null) {
                throw fail("任务不存在");
            }
            BigDecimal prefetched = BigDecimal.ZERO;
            for (JSONObject prefetch : task.prefetches) {
                if (prefetch.getIntValue("status") == 2) {
                    prefetched = prefetched.add(prefetch.getBigDecimal("amount"));
                }
            }
            return json("amount", due(task), "prefetchPay", prefetched, "lastAmount", due(task),
                    "lstTaskPrefetchPay", task.prefetches, "lstTaskChange", task.problems);
        });
        server.post("/api/task/requestTaskPrefetchPayPass", call -> {
            Task task = pendingPrefetch(call);
            JSONObject prefetch = task.prefetches.get(0);
            pay(task, prefetch.getBigDecimal("amount"));
            prefetch.put("status", 2);
            return "success";
        });
        server.post("/api/task/requestTaskPrefetchPayFail", call -> {
            Task task = pendingPrefetch(call);
            JSONObject prefetch = task.prefetches.get(0);
            prefetch.put("status", 3);
            prefetch.put("reason", call.param("reason"));
            return "success";
        });

        // Rating and closing, cancelling.
        server.post("/api/task/reviewTask", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 17);
            task.employerReview = json("qualityScore", call.required("qualityScore"), "attitudeScore", call.required("attitudeScore"),
                    "efficiencyScore", call.required("efficiencyScore"), "evaluation", call.param("evaluation"));
            status(task, 18);
            return "success";
        });
        server.post("/api/task/closeTask", call -> {
            Task task = inStatus(partnerTask(call), 18);
            task.employeeReview = json("score", call.required("score"), "evaluation", call.param("evaluation"));
            status(task, 12);
            return "success";
        });
        server.post("/api/task/taskCancel", call -> {
            Task task = ownTask(call, call.account().id);
            if (task.status != 1) {
                throw fail("已有合作方的任务不能取消");
            }
            status(task, 0);
            return "success";
        });

        // Report and the standard documents, timeline, profiles.
        for (String document : new String[]{"技术规范施工作业指导书.pdf", "安全交底文件.pdf"}) {
            server.file("/file/" + java.net.URLEncoder.encode(document, StandardCharsets.UTF_8),
                    ("%PDF-1.4\n% " + document + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
        }
        server.post("/api/task/taskDetailPdf", call -> {
            Task task = task(call);
            String path = "/report/" + task.id + ".pdf";
            server.file(path, ("%PDF-1.4\n% report of task " + task.id + ", status " + task.status + "\n%%EOF\n")
                    .getBytes(StandardCharsets.UTF_8));
            return server.baseUrl() + path.substring(1);
        });
        server.post("/api/task/logTaskStatusList", call -> task(call).statusLog);
        server.post("/api/task/userDetail", call -> {
            Store.Account user = server.store.accounts.get(Long.parseLong(call.required("userId")));
            if (user == null) {
                throw fail("用户不存在");
            }
            int deals = 0;
            for (Task task : tasks.values()) {
                if (task.status == 12 && (task.employerId == user.id || task.employeeId == user.id)) {
                    deals++;
                }
            }
            return json("realName", user.profile.getString("realName"), "phone", user.phone,
                    "address", user.profile.getString("address"), "dealCount", deals);
        });
        server.post("/api/task/getTaskStaffDetail", call -> {
            String staffId = call.required("staffId");
            for (JSONObject staff : task(call).staff) {
                if (staffId.equals(staff.getString("id"))) {
                    return json("rnName", staff.getString("realName"), "rnPhone", staff.getString("phone"),
                            "rnIdCardNo", staff.getString("idCardNo"), "insType", staff.getString("insureType"),
                            "insPay", staff.getIntValue("insureStatus") == 2);
                }
            }
            throw fail("该人员不在任务中");
        });
    }

    /**
     * Each item of a change answers the amount before the change (oldAmount) and what that item
     * alone makes of it (newAmount): scaled by new/old workload or new/old unit price; a period
     * item leaves it as it was.
     */
    private static List<JSONObject> withItemAmounts(List<JSONObject> changes) {
        for (JSONObject change : changes) {
            BigDecimal before = decimal(change.getString("oldAmount"));
            JSONArray items = change.getJSONArray("list");
            for (int i = 0; before != null && items != null && i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                BigDecimal after = before;
                for (String kind : new String[]{"Workload", "TaskUnitPrice"}) {
                    BigDecimal from = decimal(item.getString("old" + kind));
                    BigDecimal to = decimal(item.getString("new" + kind));
                    if (from != null && to != null && from.signum() != 0) {
                        after = before.multiply(to).divide(from, 2, java.math.RoundingMode.HALF_UP);
                    }
                }
                item.put("oldAmount", before);
                item.put("newAmount", after);
            }
        }
        return changes;
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** What the publisher still owes: the applied (or agreed) amount less what was paid. */
    private static BigDecimal due(Task task) {
        BigDecimal total = task.realAmount != null ? task.realAmount : task.amount;
        return total == null ? BigDecimal.ZERO : total.subtract(task.paid);
    }

    /** Moves an amount from the publisher's balance to the partner's. */
    private void pay(Task task, BigDecimal amount) throws BackendServer.ApiException {
        Store.Account from = server.store.accounts.get(task.employerId);
        Store.Account to = server.store.accounts.get(task.employeeId);
        BigDecimal balance = from.profile.getBigDecimal("balance") == null ? BigDecimal.ZERO : from.profile.getBigDecimal("balance");
        if (balance.compareTo(amount) < 0) {
            throw fail("余额不足");
        }
        from.profile.put("balance", balance.subtract(amount));
        BigDecimal received = to.profile.getBigDecimal("balance");
        to.profile.put("balance", (received == null ? BigDecimal.ZERO : received).add(amount));
        task.paid = task.paid.add(amount);
    }

    private static void status(Task task, int status) {
        task.status = status;
        task.statusLog.add(json("status", status, "createTime", String.valueOf(System.currentTimeMillis())));
    }

    /** The task whose newest advance request is the pending one with this id, for its publisher. */
    private Task pendingPrefetch(BackendServer.Call call) throws BackendServer.ApiException {
        String id = call.required("id");
        for (Task task : tasks.values()) {
            if (!task.prefetches.isEmpty() && id.equals(task.prefetches.get(0).getString("id"))
                    && task.prefetches.get(0).getIntValue("status") == 1 && task.employerId == call.account().id) {
                return task;
            }
        }
        throw fail("没有待审核的预支申请");
    }

    /** The task routes of the running backend (made anew on each reset). */
    public static TaskRoutes current() {
        return current;
    }

    /** Adds a staff member to an account's staff; insureStatus 2 is insured. */
    public synchronized JSONObject addStaff(Store.Account owner, String realName, int insureStatus) {
        JSONObject staff = json("id", server.store.nextId(), "cusUserId", owner.id, "realName", realName,
                "insureStatus", insureStatus);
        staffOf(owner.id).add(staff);
        return staff;
    }

    private List<JSONObject> staffOf(long ownerId) {
        return staffByOwner.computeIfAbsent(ownerId, id -> new ArrayList<>());
    }

    /**
     * A task as a list row reads it (TaskListModel names): the form, the parties, and the status
     * in the words of the app's status filter (StatusFilterDialog: 已发布 until the work starts at
     * 7, 已关闭 once closed at 12 or cancelled at 0, 施工中 in between) with the publisher's nickname.
     */
    public JSONObject listItem(Task task) {
        JSONObject item = new JSONObject(new LinkedHashMap<>(task.form));
        item.put("id", task.id);
        item.put("status", task.status);
        item.put("employerId", task.employerId);
        item.put("employeeId", task.employeeId);
        item.put("amount", task.amount);
        item.put("enable", task.status > 0);
        item.put("bidCount", task.bids.size());
        String[] words = StatusFilterDialog.statusNames;
        item.put("statusName", task.status == 0 || task.status == 12 ? words[3] : task.status < 7 ? words[1] : words[2]);
        synchronized (server.store) {
            item.put("employerNickName", server.store.accounts.get(task.employerId).profile.getString("nickName"));
        }
        return item;
    }

    /** The detail as the app reads it (TaskDetailResponse names). */
    public JSONObject detail(Task task) {
        Store.Account employer = server.store.accounts.get(task.employerId);
        Store.Account employee = server.store.accounts.get(task.employeeId);
        JSONObject detail = new JSONObject(new LinkedHashMap<>(task.form));
        detail.put("id", task.id);
        detail.put("status", task.status);
        detail.put("employerId", task.employerId);
        detail.put("employerName", employer.profile.getString("realName"));
        detail.put("employerPhone", employer.phone);
        detail.put("showPrice", task.form.getFloatValue("aimAmount"));
        detail.put("explainDescription", task.explainDescription);
        if (employee != null) {
            detail.put("employeeId", employee.id);
            detail.put("employeeName", employee.profile.getString("realName"));
            detail.put("employeePhone", employee.phone);
            detail.put("amount", task.amount);
            detail.put("dealAmount", task.amount);
        }
        if (task.status >= 3) {
            detail.put("unsignedContract", contract(task, "unsigned"));
        }
        if (task.employeeSign != null) {
            detail.put("employeeSign", task.employeeSign);
            detail.put("contractA", contract(task, "a"));
        }
        if (task.employerSign != null) {
            detail.put("employerSign", task.employerSign);
            detail.put("contract", contract(task, "signed"));
        }
        detail.put("materialImage", task.materialImage);
        detail.put("materialAdded", task.materials.isEmpty() && task.materialImage == null ? null : "1");
        detail.put("staffList", task.staff);
        detail.put("finishFile", task.finishFile);
        detail.put("checkFile", task.checkFile);
        detail.put("taskCheck", task.finishFile == null && task.checkFile == null ? null : "1");
        detail.put("payProof", task.payProof);
        BigDecimal settlement = task.realAmount != null ? task.realAmount : task.amount;
        detail.put("realAmount", settlement);
        detail.put("settlementAmount", settlement);
        // The publisher's margin: what the design pays less what the task costs (settled, or else the tender amount).
        BigDecimal design = task.form.getBigDecimal("designAmount");
        BigDecimal cost = settlement != null ? settlement : task.form.getBigDecimal("aimAmount");
        if (design != null && design.signum() > 0 && cost != null) {
            detail.put("grossMargin", design.subtract(cost).multiply(BigDecimal.valueOf(100))
                    .divide(design, 2, java.math.RoundingMode.HALF_UP).toPlainString() + "%");
        }
        detail.put("remainAmount", due(task));
        detail.put("hasPrefetchPay", task.prefetches.isEmpty() ? 0 : 1);
        boolean pending = false;
        for (JSONObject change : task.problems) {
            pending |= change.getIntValue("checkStatus") == 1;
        }
        detail.put("hasTaskChange", pending ? 1 : 0);
        return detail;
    }

    /** The contract at one stage, served as a PDF document by this backend. */
    private String contract(Task task, String stage) {
        String path = "/contract/" + task.id + "-" + stage + ".pdf";
        server.file(path, ("%PDF-1.4\n% contract of task " + task.id + " (" + stage + ")\n%%EOF\n")
                .getBytes(StandardCharsets.UTF_8));
        return server.baseUrl() + path.substring(1);
    }

    /** Keeps an uploaded file and answers its address. */
    private String upload(String content) {
        String path = "/files/" + server.store.nextId();
        server.file(path, content.getBytes(StandardCharsets.ISO_8859_1));
        return server.baseUrl() + path.substring(1);
    }

    private Task task(BackendServer.Call call) throws BackendServer.ApiException {
        Task task = tasks.get(Long.parseLong(call.required("taskId")));
        if (task == null) {
            throw fail("任务不存在");
        }
        return task;
    }

    private Task ownTask(BackendServer.Call call, long userId) throws BackendServer.ApiException {
        Task task = task(call);
        if (task.employerId != userId) {
            throw fail("只有发布方可以操作");
        }
        return task;
    }

    private Task partnerTask(BackendServer.Call call) throws BackendServer.ApiException {
        Task task = task(call);
        if (task.employeeId != call.account().id) {
            throw fail("只有合作方可以操作");
        }
        return task;
    }

    private static Task inStatus(Task task, int status) throws BackendServer.ApiException {
        if (task.status != status) {
            throw fail("任务状态已变化");
        }
        return task;
    }

    private static BackendServer.ApiException fail(String msg) {
        return new BackendServer.ApiException(BackendServer.FAILURE, msg);
    }

    private static JSONObject area(int type, String pcode, String code, String name) {
        return json("areaType", type, "pcode", pcode, "code", code, "areaName", name);
    }

    private static JSONObject json(Object... pairs) {
        JSONObject json = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }
}
