/*
 * Backend stand-in (see BackendServer): tasks and their life cycle (app/api/TaskApi and the
 * category/area/upload endpoints the publish form uses). Each task keeps its state, so what one
 * step stores the next step reads:
 *   1 published, open for bids -> (employer picks a bidder) 2 partner chosen
 *   -> (partner confirms) 3 contract to sign -> (partner signs) 6 -> (employer signs) 4 briefing
 *   -> (partner explains the task to its workers) 7 under construction.
 * Later steps (logs, changes, acceptance, settlement) continue from status 7.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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
        server.post("/api/common/uploadMultipleFile", call -> upload(call.required("file")));
        server.post("/api/common/uploadFile", call -> upload(call.required("file")));

        // Publish (job 23): only a user whose real name is approved may publish.
        server.post("/api/task/addTask", call -> {
            Store.Account account = call.account();
            if (account.profile.getIntValue("certificateStatus") != 2) {
                throw fail("请先完成实名认证");
            }
            Task task = new Task();
            task.id = server.store.nextId();
            task.employerId = account.id;
            task.form = new JSONObject(new LinkedHashMap<>(call.form));
            tasks.put(task.id, task);
            return String.valueOf(task.id);
        });
        server.post("/api/task/uploadTaskLogo", call -> {
            Task task = ownTask(call, call.account().id);
            task.logo = upload(call.required("file"));
            return "success";
        });

        // Detail (job 24) and what it shows beside the task.
        server.post("/api/task/getTaskDetail", call -> detail(task(call)));
        server.post("/api/task/taskScheduleList", call -> task(call).schedules);
        server.post("/api/task/taskProblemList", call -> task(call).problems);
        server.post("/api/task/requestTaskPrefetchPayList", call -> null);

        // Bid (job 25): anyone but the publisher, while the task is open, once.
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

        // Pick the partner (job 26): the publisher chooses one of the bidders.
        server.post("/api/task/taskBiderList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject bid : task(call).bids.values()) {
                JSONObject tender = new JSONObject(new LinkedHashMap<>(bid));
                Store.Account bidder = server.store.accounts.get(bid.getLong("id"));
                Object qualifications = bidder.profile.get("qualificationList");
                tender.put("qualificationList", qualifications != null ? qualifications : new JSONArray());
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
            task.status = 2;
            return "success";
        });

        // Confirm cooperation (job 27): the chosen partner agrees.
        server.post("/api/task/taskComfirm", call -> {
            inStatus(partnerTask(call), 2).status = 3;
            return "success";
        });

        // Sign the contract (job 28): the partner signs first, then the publisher.
        server.post("/api/task/uploadTaskContract", call -> {
            Task task = inStatus(partnerTask(call), 3);
            task.employeeSign = upload(call.required("file"));
            task.status = 6;
            return "success";
        });
        server.post("/api/task/uploadTaskSignedContract", call -> {
            Task task = inStatus(ownTask(call, call.account().id), 6);
            task.employerSign = upload(call.required("file"));
            task.status = 4;
            return "success";
        });

        // Briefing (job 29): materials handed over by the publisher, explained by the partner.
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
            task.status = 7;
            return "success";
        });

        // Workers (job 30): the partner adds its own insured staff.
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
        detail.put("detailList", JSON.parseArray("[{\"content\":" + JSON.toJSONString(task.form.getString("introduction")) + "}]"));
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
