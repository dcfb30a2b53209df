/*
 * Backend stand-in (see BackendServer): the task hub's lists and what hangs off them: my
 * accepted / published / joined / bid tasks and the receivables and payables read from the
 * tasks of TaskRoutes; staff pay confirmations, site clock-ins, personnel and task warnings, staff
 * insurance and my resources (staff, kept with TaskRoutes' staff, and vehicles).
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ListRoutes {
    /** The distance in metres within which a site can be clocked in. */
    public static final int CLOCK_IN_DISTANCE = 500;
    /** Statuses between acceptance and settlement: the task's amount is still to be paid. */
    private static final int FIRST_UNPAID = 8;
    private static final int LAST_UNPAID = 16;

    private static ListRoutes current;

    private final BackendServer server;
    /** Staff pay confirmations (ProTaskStaffConfirm names) with the owner in "userId". */
    private final List<JSONObject> staffConfirms = new ArrayList<>();
    /** Clock-ins (TaskClockInLogResponse.DataBean names) with "userId" and "taskId". */
    public final List<JSONObject> clockIns = new ArrayList<>();
    /** Warnings (UserWarnResponse / TaskWarnResponse names) with "userId"; handled ones leave the lists. */
    private final List<JSONObject> userWarns = new ArrayList<>();
    private final List<JSONObject> taskWarns = new ArrayList<>();
    /** Vehicles (CarListBean names) by owner. */
    private final Map<Long, List<JSONObject>> carsByOwner = new LinkedHashMap<>();
    /** Where each account's phone was last reported, {latitude, longitude}. */
    private final Map<Long, double[]> positions = new LinkedHashMap<>();

    ListRoutes(BackendServer server) {
        this.server = server;
        current = this;

        // Task statistics.
        server.post("/api/user/getUserComprehensiveStat", call -> stat(call.account()));
        server.post("/api/task/hasRecvTaskConfirm", call -> unconfirmed(call.account(), 1).size());

        // My task lists.
        server.post("/api/task/myTaskList", call -> {
            Store.Account account = call.account();
            return page(call, tasks(t -> t.employeeId == account.id));
        });
        server.post("/api/task/myPublishedTaskList", call -> {
            Store.Account account = call.account();
            return page(call, tasks(t -> t.employerId == account.id));
        });
        server.post("/api/task/getJoinTaskList", call -> page(call, joined(call.account())));
        // A bid can still be followed while the task is open, or when it won.
        server.post("/api/task/myBidTaskList", call -> {
            Store.Account account = call.account();
            List<JSONObject> bids = tasks(t -> t.bids.containsKey(account.id));
            for (JSONObject item : bids) {
                item.put("bidFlag", item.getIntValue("status") == 1 || item.getLongValue("employeeId") == account.id);
            }
            return page(call, bids);
        });

        // Receivables and payables: first = count, second = total amount.
        server.post("/api/task/pendingRecvPayTask", call -> page(call, receivables(call.account())));
        server.post("/api/task/pendingSendPayTask", call -> page(call, payables(call.account())));
        server.post("/api/task/pendingRecvPayTaskHeader", call -> totals(receivables(call.account())));
        server.post("/api/task/pendingSendPayTaskHeader", call -> totals(payables(call.account())));

        // Staff pay confirmation: 0 to confirm, 1 confirmed, 2 partly confirmed.
        server.post("/api/task/getTaskStaffConfirmStat", call -> two(unconfirmed(call.account(), 1).size(),
                unconfirmed(call.account(), 2).size()));
        server.post("/api/task/getTaskStaffUnconfirmedList", call -> page(call, unconfirmed(call.account(), 1)));
        server.post("/api/task/getTaskStaffConfirmedList", call -> page(call, unconfirmed(call.account(), 2)));
        server.post("/api/task/taskStaffConfirm", call -> confirm(call, 1, "已确认"));
        server.post("/api/task/taskStaffPartConfirm", call -> confirm(call, 2, "部分确认"));

        // Site clock-in.
        server.post("/api/user/getUserClockInDistance", call -> String.valueOf(CLOCK_IN_DISTANCE));
        server.post("/api/task/getClockInTaskList", call -> page(call, clockInTasks(call.account())));
        server.post("/api/task/getClockInLogList", call -> page(call, logsOf(call.account())));
        server.post("/api/task/getClockInInfo", call -> two(clockInTasks(call.account()).size(), logsOf(call.account()).size()));
        server.post("/api/task/taskClockIn", call -> {
            Store.Account account = call.account();
            TaskRoutes.Task task = TaskRoutes.current().tasks.get(Long.parseLong(call.required("taskId")));
            if (task == null || !onSite(task, account)) {
                throw fail("请在任务地点" + CLOCK_IN_DISTANCE + "米范围内打卡！");
            }
            JSONObject log = json("id", server.store.nextId(), "userId", account.id, "taskId", task.id,
                    "createTime", System.currentTimeMillis(), "status", 1, "statusName", "已打卡",
                    "taskName", task.form.getString("taskName"), "taskCategory", task.form.getString("taskCategoryName"));
            synchronized (this) {
                clockIns.add(0, log);
            }
            return "success";
        });

        // Warnings.
        server.post("/api/warn/getUserWarn", call -> page(call, owned(userWarns, call.account())));
        server.post("/api/warn/getTaskWarn", call -> page(call, owned(taskWarns, call.account())));
        server.post("/api/warn/getTaskUserWarnStat", call -> two(owned(userWarns, call.account()).size(),
                owned(taskWarns, call.account()).size()));
        server.post("/api/warn/userWarnHandle", call -> handle(userWarns, call, "userWarnId"));
        server.post("/api/warn/taskWarnHandle", call -> handle(taskWarns, call, "taskWarnId"));

        // Resources and staff insurance.
        server.post("/api/user/userResource", call -> {
            JSONObject data = new JSONObject(new LinkedHashMap<>());
            data.put("staffList", staffOf(call.account()));
            data.put("carList", carsOf(call.account()));
            return data;
        });
        server.post("/api/user/getStaffCarNum", call -> two(staffOf(call.account()).size(), carsOf(call.account()).size()));
        server.post("/api/user/addUserStaff", call -> {
            Store.Account account = call.account();
            String idCardNo = call.required("idCardNo");
            for (JSONObject staff : staffOf(account)) {
                if (idCardNo.equals(staff.getString("idCardNo"))) {
                    throw fail("该人员已添加");
                }
            }
            JSONObject staff = TaskRoutes.current().addStaff(account, call.required("realName"), 0);
            staff.put("phone", call.required("phone"));
            staff.put("idCardNo", idCardNo);
            staff.put("idCardFront", call.required("idCardFront"));
            staff.put("idCardBack", call.required("idCardBack"));
            staff.put("createTime", today());
            return "success";
        });
        server.post("/api/user/addUserCar", call -> {
            Store.Account account = call.account();
            String plate = call.required("carPlate");
            for (JSONObject car : carsOf(account)) {
                if (plate.equalsIgnoreCase(car.getString("carPlate"))) {
                    throw fail("该车辆已添加");
                }
            }
            synchronized (this) {
                carsOf(account).add(json("id", server.store.nextId(), "cusUserId", account.id,
                        "carModel", call.required("carModel"), "carPlate", plate,
                        "carLicense", call.required("carLicense"), "carPhoto", call.required("carPhoto"),
                        "createTime", today()));
            }
            return "success";
        });
        server.post("/api/user/needInsuranceStaffList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject staff : staffOf(call.account())) {
                if (staff.getIntValue("insureStatus") != 2) {
                    list.add(json("id", staff.get("id"), "realName", staff.get("realName"), "phone", staff.get("phone"),
                            "idCardNo", staff.get("idCardNo"), "check", false));
                }
            }
            return list;
        });
        server.post("/api/user/getInsuranceStaffInfo", call -> ownStaff(call.account(), call.required("staffId")));
        // Insurance bought here is paid from the balance; a proof of one's own insurance costs nothing.
        server.post("/api/user/insuranceBatchAdd", call -> {
            Store.Account account = call.account();
            List<JSONObject> chosen = new ArrayList<>();
            for (String id : call.required("staffIds").split(",")) {
                chosen.add(ownStaff(account, id));
            }
            BigDecimal price = new BigDecimal(call.required("amount"));
            BigDecimal balance = new BigDecimal(account.profile.getString("balance") == null ? "0" : account.profile.getString("balance"));
            BigDecimal cost = price.multiply(BigDecimal.valueOf(chosen.size()));
            if (balance.compareTo(cost) < 0) {
                throw fail("余额不足");
            }
            for (JSONObject staff : chosen) {
                insure(staff, call);
            }
            account.profile.put("balance", balance.subtract(cost).doubleValue());
            return "success";
        });
        server.post("/api/user/insuranceAdd", call -> {
            JSONObject staff = ownStaff(call.account(), call.required("staffId"));
            call.required("proof");
            insure(staff, call);
            return "success";
        });
    }

    /** The list routes of the running backend (made anew on each reset). */
    public static ListRoutes current() {
        return current;
    }

    /** The phone of an account reports where it is (the position the backend last learned). */
    public synchronized void locate(Store.Account account, double latitude, double longitude) {
        positions.put(account.id, new double[]{latitude, longitude});
    }

    /** A pay confirmation waiting for a staff member: the amount paid to them for a task. */
    public synchronized JSONObject addStaffConfirm(Store.Account staff, String taskName, String category, BigDecimal amount) {
        JSONObject confirm = json("id", server.store.nextId(), "userId", staff.id, "taskName", taskName,
                "taskCategory", category, "amount", amount, "createTime", System.currentTimeMillis(),
                "status", 0, "statusName", "待确认");
        staffConfirms.add(confirm);
        return confirm;
    }

    /** A personnel warning that a task (or none) of the account raised; open ones have status 1. */
    public synchronized JSONObject warnUser(Store.Account account, TaskRoutes.Task task, int type) {
        JSONObject warn = json("id", server.store.nextId(), "userId", account.id, "type", type,
                "typeName", new String[]{null, "人员未参保", "未添加资源", "资质未认证"}[type],
                "taskName", task == null ? null : task.form.getString("taskName"),
                "createTime", System.currentTimeMillis(), "status", 1);
        userWarns.add(warn);
        return warn;
    }

    /** A warning about one of the account's tasks. */
    public synchronized JSONObject warnTask(Store.Account account, TaskRoutes.Task task, String typeName) {
        JSONObject warn = json("id", server.store.nextId(), "userId", account.id, "taskId", task.id,
                "taskName", task.form.getString("taskName"), "typeName", typeName,
                "createTime", System.currentTimeMillis(), "status", 1);
        taskWarns.add(warn);
        return warn;
    }

    private JSONObject stat(Store.Account account) {
        JSONObject stat = new JSONObject(new LinkedHashMap<>());
        stat.put("recvTaskCount", tasks(t -> t.employeeId == account.id).size());
        stat.put("sendTaskCount", tasks(t -> t.employerId == account.id).size());
        stat.put("bidTaskCount", tasks(t -> t.bids.containsKey(account.id)).size());
        stat.put("joinTaskCount", joined(account).size());
        stat.put("recvPayTaskCount", receivables(account).size());
        stat.put("sendPayTaskCount", payables(account).size());
        stat.put("taskStaffConfirmCount", unconfirmed(account, 1).size());
        stat.put("canClockInTaskCount", clockInTasks(account).size());
        stat.put("userWarnCount", owned(userWarns, account).size());
        stat.put("taskWarnCount", owned(taskWarns, account).size());
        int uninsured = 0;
        for (JSONObject staff : staffOf(account)) {
            uninsured += staff.getIntValue("insureStatus") == 2 ? 0 : 1;
        }
        stat.put("insuranceCount", uninsured);
        return stat;
    }

    /** The tasks that pass a test, newest first, as list items (TaskListModel.DataBean names). */
    private List<JSONObject> tasks(Predicate<TaskRoutes.Task> test) {
        List<JSONObject> list = new ArrayList<>();
        TaskRoutes routes = TaskRoutes.current();
        synchronized (routes) {
            for (TaskRoutes.Task task : routes.tasks.values()) {
                if (test.test(task)) {
                    list.add(0, routes.listItem(task));
                }
            }
        }
        return list;
    }

    /** Tasks a staff member with this account's phone works on. */
    private List<JSONObject> joined(Store.Account account) {
        return tasks(t -> {
            for (JSONObject staff : t.staff) {
                if (account.phone.equals(staff.getString("phone"))) {
                    return true;
                }
            }
            return false;
        });
    }

    private List<JSONObject> receivables(Store.Account account) {
        return unpaid(tasks(t -> t.employeeId == account.id && unpaid(t)), "待收款");
    }

    private List<JSONObject> payables(Store.Account account) {
        return unpaid(tasks(t -> t.employerId == account.id && unpaid(t)), "待付款");
    }

    /** Rows of receivables or payables name their state instead of the task's status. */
    private List<JSONObject> unpaid(List<JSONObject> tasks, String statusName) {
        for (JSONObject item : tasks) {
            item.put("statusName", statusName);
        }
        return tasks;
    }

    private static boolean unpaid(TaskRoutes.Task task) {
        return task.amount != null && task.status >= FIRST_UNPAID && task.status <= LAST_UNPAID;
    }

    private static JSONObject totals(List<JSONObject> tasks) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject task : tasks) {
            total = total.add(task.getBigDecimal("amount"));
        }
        return json("first", String.valueOf(tasks.size()), "second", total.stripTrailingZeros().toPlainString());
    }

    /** type 1: waiting for the staff member; type 2: confirmed, fully (1) or in part (2). */
    private synchronized List<JSONObject> unconfirmed(Store.Account account, int type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject confirm : staffConfirms) {
            if (confirm.getLongValue("userId") == account.id && (confirm.getIntValue("status") == 0) == (type == 1)) {
                list.add(confirm);
            }
        }
        return list;
    }

    private synchronized Object confirm(BackendServer.Call call, int status, String name) throws BackendServer.ApiException {
        String id = call.required("taskStaffConfirmId");
        Store.Account account = call.account();
        for (JSONObject confirm : staffConfirms) {
            int was = confirm.getIntValue("status");
            // Waiting ones may be confirmed fully or in part; a partial one may later be confirmed in full.
            if (id.equals(confirm.getString("id")) && confirm.getLongValue("userId") == account.id
                    && (was == 0 || was == 2 && status == 1)) {
                confirm.put("status", status);
                confirm.put("statusName", name);
                return "success";
            }
        }
        throw fail("该记录不能确认");
    }

    /** Tasks under construction (status 7) the account works on, marked whether its phone is on site. */
    private List<JSONObject> clockInTasks(Store.Account account) {
        List<JSONObject> list = tasks(t -> t.status == 7 && t.employeeId == account.id);
        for (JSONObject item : list) {
            TaskRoutes.Task task = TaskRoutes.current().tasks.get(item.getLongValue("id"));
            item.put("showClockInBtn", onSite(task, account));
            int count = 0;
            for (JSONObject log : logsOf(account)) {
                count += log.getLongValue("taskId") == task.id ? 1 : 0;
            }
            item.put("clockInCount", count);
        }
        return list;
    }

    private synchronized boolean onSite(TaskRoutes.Task task, Store.Account account) {
        double[] at = positions.get(account.id);
        if (at == null || task.status != 7 || task.employeeId != account.id
                || task.form.getString("latitude") == null || task.form.getString("longitude") == null) {
            return false;
        }
        return distance(at[0], at[1], task.form.getDoubleValue("latitude"), task.form.getDoubleValue("longitude"))
                <= CLOCK_IN_DISTANCE;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private synchronized List<JSONObject> logsOf(Store.Account account) {
        return owned(clockIns, account);
    }

    /** The account's entries of a list that are still open (handled warnings leave it). */
    private synchronized List<JSONObject> owned(List<JSONObject> all, Store.Account account) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject entry : all) {
            if (entry.getLongValue("userId") == account.id && entry.getIntValue("status") != 2) {
                list.add(entry);
            }
        }
        return list;
    }

    private synchronized Object handle(List<JSONObject> warns, BackendServer.Call call, String field)
            throws BackendServer.ApiException {
        String id = call.required(field);
        for (JSONObject warn : owned(warns, call.account())) {
            if (id.equals(warn.getString("id"))) {
                warn.put("status", 2);
                return "success";
            }
        }
        throw fail("预警不存在");
    }

    private List<JSONObject> staffOf(Store.Account account) {
        TaskRoutes routes = TaskRoutes.current();
        synchronized (routes) {
            return routes.staffByOwner.computeIfAbsent(account.id, id -> new ArrayList<>());
        }
    }

    private JSONObject ownStaff(Store.Account account, String id) throws BackendServer.ApiException {
        for (JSONObject staff : staffOf(account)) {
            if (id.equals(staff.getString("id"))) {
                return staff;
            }
        }
        throw fail("人员不存在");
    }

    private static void insure(JSONObject staff, BackendServer.Call call) throws BackendServer.ApiException {
        try {
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
            long end = date.parse(call.required("endTime")).getTime();
            if (end < date.parse(today()).getTime()) {
                throw fail("截止日期不能早于当前日期");
            }
            staff.put("endTime", end);
        } catch (ParseException e) {
            throw fail("日期格式错误");
        }
        staff.put("insureStatus", 2);
        staff.put("insureType", call.required("insurance"));
    }

    private synchronized List<JSONObject> carsOf(Store.Account account) {
        return carsByOwner.computeIfAbsent(account.id, id -> new ArrayList<>());
    }

    /** One page of a list as the paged screens read it (data, hasNextPage, total ...). */
    private static JSONObject page(BackendServer.Call call, List<JSONObject> all) {
        int pageNum = call.param("pageNum") == null ? 1 : Integer.parseInt(call.param("pageNum"));
        int pageSize = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject page = json("pageNum", pageNum, "pageSize", pageSize, "total", all.size(),
                "recordsTotal", all.size(), "pages", (all.size() + pageSize - 1) / pageSize, "hasNextPage", to < all.size());
        page.put("data", new ArrayList<>(all.subList(from, to)));
        return page;
    }

    private static JSONObject two(int first, int second) {
        return json("first", String.valueOf(first), "second", String.valueOf(second));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    private static BackendServer.ApiException fail(String msg) {
        return new BackendServer.ApiException(BackendServer.FAILURE, msg);
    }

    private static JSONObject json(Object... pairs) {
        JSONObject json = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }
}
