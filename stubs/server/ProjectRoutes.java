/*
 * Backend stand-in (see BackendServer): the enterprise edition (app/api/ProjectApi):
 * projects a company reports, the areas (sub-projects) appointed to a person in charge by phone,
 * who appoints them further or publishes tasks for them in the personal edition (the tasks of
 * TaskRoutes whose projectNo names the area), the tasks an area sends for examination and their
 * approval, project warnings, company news and the company qualification; and the token and
 * Base64 image upload of the n.a.a.j client (TestActivity).
 * Warnings follow the data: 1 time lag (end time passed, not fully settled), 2 insurance (the
 * person in charge has staff without insurance), 3 payment (a submission was rejected and none
 * passed since). A warning seen once stays as history (category 2) after it is gone.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ProjectRoutes {
    private static ProjectRoutes current;

    private final BackendServer server;
    /** Projects and their areas by projectNo (AddProjectRequestBean / AppointTaskListBean names, plus ownerId). */
    public final Map<String, JSONObject> projects = new LinkedHashMap<>();
    /** Submissions for examination (WaitCheckListBean names, plus ids and reviewerId). */
    public final Map<String, JSONObject> submissions = new LinkedHashMap<>();
    /** Warnings seen, by projectNo + ":" + warn type (PagingWarnDataResponse.DataBean names, plus alive). */
    public final Map<String, JSONObject> warns = new LinkedHashMap<>();
    /** Company news (NewsListBean.DataBean names, plus type). */
    public final List<JSONObject> news = new ArrayList<>();
    /** Base64 image uploads of the n.a.a.j client: the images text as sent. */
    public final List<String> uploads = new ArrayList<>();
    private final Map<String, String> clientTokens = new LinkedHashMap<>();

    ProjectRoutes(BackendServer server) {
        this.server = server;
        current = this;
        server.post("/api/project/addProject", call -> {
            Store.Account account = call.account();
            JSONObject project = project(account.id, null, call.form);
            for (JSONObject area : areas(call)) {
                project(account.id, project.getString("projectNo"), area);
            }
            return "success";
        });
        server.post("/api/project/addProjectArea", call -> {
            Store.Account account = call.account();
            JSONObject parent = involved(account, call.required("parentProjectNo"));
            call.required("area");
            call.required("phone");
            project(account.id, parent.getString("projectNo"), call.form);
            return "success";
        });
        // The person in charge of an area fills it in and appoints its own areas.
        server.post("/api/project/appointProject", call -> {
            Store.Account account = call.account();
            JSONObject area = find(call.param("projectNo"));
            if (!account.phone.equals(area.getString("phone"))) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "该项目未指派给您");
            }
            for (String key : new String[]{"projectName", "description", "dealAmount", "endTime"}) {
                if (call.param(key) != null) {
                    area.put(key, "endTime".equals(key) ? Long.valueOf(call.param(key)) : call.param(key));
                }
            }
            area.put("status", 2);
            for (JSONObject sub : areas(call)) {
                project(account.id, area.getString("projectNo"), sub);
            }
            return "success";
        });
        server.post("/api/project/getPublishProjectHeader", call -> publishHeader(call.account()));
        server.post("/api/project/getReceiveProjectHeader", call -> receiveHeader(call.account()));
        server.post("/api/project/getPublishProject", call -> {
            Store.Account account = call.account();
            int type = Integer.parseInt(call.required("projectType"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : own(account)) {
                int state = state(p);
                if (type == 4 || type == state) {
                    JSONObject item = listItem(p);
                    item.put("warnStatus", String.valueOf(state));
                    list.add(item);
                }
            }
            return list;
        });
        server.post("/api/project/projectDetail", call -> {
            Store.Account account = call.account();
            JSONObject p = involved(account, call.required("projectNo"));
            List<JSONObject> children = children(p.getString("projectNo"));
            // The warning view (type 2) lists an area's own areas; a leaf area has none, and the app
            // then asks again with type 1 for the area's own detail.
            if ("2".equals(call.param("projectDetailType")) && children.isEmpty() && p.getString("parentProjectNo") != null) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "该站点下没有标段");
            }
            JSONObject detail = listItem(p);
            detail.put("createTime", p.get("createTime"));
            detail.put("area", p.getString("area"));
            detail.put("dealAmount", number(p.getString("dealAmount")));
            detail.put("areaNum", children.size());
            detail.put("projectSiteCount", tasksUnder(p).size());
            detail.put("finishSiteProgressCount", tasksUnder(p).stream().filter(t -> t.finishFile != null).count());
            detail.put("finishSitePayCount", tasksUnder(p).stream().filter(t -> t.form.getIntValue("checkStatus") == 2).count());
            // Paid: what the areas below were paid for their passed submissions; earned: what this
            // one was paid for its own; both as a share of its amount.
            BigDecimal paidOut = BigDecimal.ZERO;
            for (JSONObject c : children) {
                paidOut = paidOut.add(c.getBigDecimal("settledAmount"));
            }
            detail.put("payProportion", percent(paidOut, p));
            detail.put("earnProportion", percent(p.getBigDecimal("settledAmount"), p));
            List<JSONObject> areas = new ArrayList<>();
            for (JSONObject c : children) {
                JSONObject a = listItem(c);
                for (String key : new String[]{"area", "chargeMan", "phone", "projectCategoryName", "status"}) {
                    a.put(key, c.get(key));
                }
                a.put("warnStatus", state(c));
                a.put("count", tasksUnder(c).size());
                Map<String, JSONObject> counts = new LinkedHashMap<>();
                for (TaskRoutes.Task task : tasksUnder(c)) {
                    counts.computeIfAbsent(String.valueOf(task.form.getString("taskCategoryName")),
                            name -> json("taskCategoryName", name, "count", 0)).merge("count", 1, (x, y) -> (int) x + (int) y);
                }
                a.put("taskCountList", new ArrayList<>(counts.values()));
                areas.add(a);
            }
            detail.put("projectAreaList", areas);
            return detail;
        });
        server.post("/api/project/getToAddProjectAreaList", call -> appointed(call.account()));
        server.post("/api/project/getSiteProjectAreaList", call -> appointed(call.account()));
        server.post("/api/project/getTaskListByProjectNo", call -> {
            JSONObject p = involved(call.account(), call.required("projectNo"));
            if ("2".equals(call.param("projectDetailType"))) {
                JSONObject warn = warns.get(p.getString("projectNo") + ":" + call.param("projectWarnType"));
                if (warn == null || warn.getBooleanValue("alive") != "1".equals(call.param("projectWarnCategory"))) {
                    return new ArrayList<>();
                }
            }
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (TaskRoutes.Task task : tasksUnder(p)) {
                String category = String.valueOf(task.form.getString("taskCategoryId"));
                JSONObject group = groups.computeIfAbsent(category, id -> json("id", id,
                        "categoryName", task.form.getString("taskCategoryName"), "list", new JSONArray()));
                JSONObject item = TaskRoutes.current().listItem(task);
                item.put("siteProportion", task.form.getIntValue("checkStatus") == 2 ? "100" : "0");
                group.getJSONArray("list").add(item);
            }
            return new ArrayList<>(groups.values());
        });
        server.post("/api/project/getProjectTaskList", call -> {
            JSONObject area = involved(call.account(), call.required("projectNo"));
            List<JSONObject> list = new ArrayList<>();
            for (TaskRoutes.Task task : tasksUnder(area)) {
                int checkStatus = task.form.getIntValue("checkStatus");
                list.add(json("taskId", task.id, "taskName", task.form.getString("taskName"), "projectNo", area.getString("projectNo"),
                        "employerName", area.getString("employerName"), "endTime", task.form.getLongValue("endTime"),
                        "checkStatus", checkStatus, "clickExamine", checkStatus == 1 || checkStatus == 2));
            }
            return list;
        });
        // The person in charge of an area sends checked tasks with an amount to whoever appointed the area.
        server.post("/api/project/projectTaskCheck", call -> {
            Store.Account account = call.account();
            JSONObject area = involved(account, call.required("projectNo"));
            BigDecimal amount = new BigDecimal(call.required("amount"));
            JSONArray list = new JSONArray();
            for (String id : call.required("ids").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                TaskRoutes.Task task = TaskRoutes.current().tasks.get(Long.parseLong(id));
                if (task == null || !area.getString("projectNo").equals(task.form.getString("projectNo"))) {
                    throw new BackendServer.ApiException(BackendServer.FAILURE, "任务不属于该站点");
                }
                task.form.put("checkStatus", 1);
                list.add(json("taskId", id, "taskName", task.form.getString("taskName"), "endTime", task.form.getLongValue("endTime"), "status", task.status,
                        "checkStatus", 1, "projectNo", area.getString("projectNo"), "employerName", area.getString("employerName")));
            }
            String id = String.valueOf(server.store.nextId());
            JSONObject parent = projects.get(area.getString("parentProjectNo"));
            submissions.put(id, json("taskSubmitId", id, "projectNo", area.getString("projectNo"),
                    "projectName", area.getString("projectName"), "area", area.getString("area"),
                    "chargeMan", area.getString("chargeMan"), "phone", area.getString("phone"), "amount", amount,
                    "endTime", System.currentTimeMillis(), "checkStatus", "1", "list", list,
                    "reviewerId", parent == null ? area.getLongValue("ownerId") : parent.getLongValue("ownerId")));
            return "success";
        });
        server.post("/api/project/getTaskSubmitList", call -> {
            long me = call.account().id;
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : submissions.values()) {
                if (s.getLongValue("reviewerId") == me && "1".equals(s.getString("checkStatus"))) {
                    list.add(s);
                }
            }
            return list;
        });
        server.post("/api/project/taskSubmitPass", call -> review(call, "2"));
        server.post("/api/project/taskSubmitFail", call -> review(call, "3"));
        server.post("/api/project/getProjectWarnList", call -> {
            int pageNum = Math.max(1, intOf(call.param("pageNum"), 1));
            int pageSize = intOf(call.param("pageSize"), 10);
            List<JSONObject> all = warnList(call.account(), intOf(call.param("projectType"), 1),
                    intOf(call.param("projectWarnCategory"), 1), call.param("projectWarnType"));
            int from = Math.min(all.size(), (pageNum - 1) * pageSize);
            int to = Math.min(all.size(), from + pageSize);
            return json("data", new ArrayList<>(all.subList(from, to)), "hasNextPage", to < all.size());
        });
        server.post("/api/project/getProjectWarnCount", call -> {
            Store.Account account = call.account();
            int type = intOf(call.param("projectType"), 1);
            int category = intOf(call.param("projectWarnCategory"), 1);
            return json("timeLagCount", warnList(account, type, category, "1").size(),
                    "insuranceExceptionCount", warnList(account, type, category, "2").size(),
                    "recvPayExceptionCount", warnList(account, type, category, "3").size());
        });
        server.post("/api/project/news/list", call -> {
            String keyword = call.param("keyword");
            String type = call.param("type");
            int pageNum = Math.max(1, intOf(call.param("pageNum"), 1));
            int pageSize = intOf(call.param("pageSize"), 10);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : news) {
                if ((keyword == null || (n.getString("title") + n.getString("content")).contains(keyword))
                        && (type == null || type.isEmpty() || type.equals(n.getString("type")))) {
                    list.add(n);
                }
            }
            int from = Math.min(list.size(), (pageNum - 1) * pageSize);
            return json("data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize))));
        });
        server.post("/api/project/uploadUserCompany", call -> {
            Store.Account account = call.account();
            if (account.profile.getIntValue("companyStatus") == 1 || account.profile.getIntValue("companyStatus") == 2) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "企业资质已提交");
            }
            for (String key : new String[]{"companyName", "ownerName", "ownerCardNo", "ownerPhone", "ownerEmail"}) {
                account.profile.put(key, call.required(key));
            }
            account.profile.put("companyUrl", call.param("companyUrl"));
            account.profile.put("companyStatus", 1);
            return "success";
        });
        server.post("/api/user/getUserByPhone", call -> {
            call.account();
            Store.Account found = server.store.accountByPhone(call.required("phone"));
            if (found == null) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "用户不存在");
            }
            JSONObject user = found.user();
            user.remove("token");
            return user;
        });
        // The n.a.a.j client: a token per client, then Base64 images under that token.
        server.post("/api/auth/token", call -> {
            String client = call.param("clientId") + ":" + call.param("clientSecret");
            String token = UUID.randomUUID().toString().replace("-", "");
            clientTokens.put(token, client);
            return json("token", token);
        });
        server.post("/api/upload/images", call -> {
            if (call.token == null || !clientTokens.containsKey(call.token)) {
                throw new BackendServer.ApiException("1005", "token invalid");
            }
            JSONArray images = JSON.parseArray(call.required("images"));
            for (int i = 0; i < images.size(); i++) {
                uploads.add(images.getString(i));
            }
            return json("count", images.size());
        });
    }

    /** The project routes of the running backend (made anew on each reset). */
    public static ProjectRoutes current() {
        return current;
    }

    /** Publishes a piece of company news, with its page served by this backend. */
    public synchronized JSONObject addNews(String title, String content) {
        long id = server.store.nextId();
        server.file("/news/" + id + ".html", ("<html><body><h3>" + title + "</h3><p>" + content + "</p></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JSONObject item = json("title", title, "content", content, "createTime", System.currentTimeMillis(),
                "url", null, "linkUrl", server.baseUrl() + "news/" + id + ".html", "type", "1");
        news.add(0, item);
        return item;
    }

    /** Adds a project (parentNo null) or an area of one, as reported. */
    public synchronized JSONObject project(long ownerId, String parentNo, Map<String, ?> fields) {
        JSONObject p = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[]{"projectName", "amount", "dealAmount", "description", "employerName",
                "area", "phone", "chargeMan", "projectCategoryId", "projectCategoryName"}) {
            p.put(key, fields.get(key) == null ? null : String.valueOf(fields.get(key)));
        }
        p.put("endTime", fields.get("endTime") == null ? null : Long.valueOf(String.valueOf(fields.get("endTime"))));
        p.put("projectNo", "P" + server.store.nextId());
        p.put("parentProjectNo", parentNo);
        p.put("ownerId", ownerId);
        p.put("createTime", System.currentTimeMillis());
        p.put("status", 1);
        p.put("settledAmount", BigDecimal.ZERO);
        JSONObject parent = parentNo == null ? null : projects.get(parentNo);
        if (parent != null) {
            p.putIfAbsent("projectName", parent.getString("projectName"));
            p.put("employerName", parent.getString("employerName"));
            if (p.get("endTime") == null) {
                p.put("endTime", parent.get("endTime"));
            }
        }
        projects.put(p.getString("projectNo"), p);
        return p;
    }

    /** The areas listed in a project body (TaskAreaBean names). */
    private static List<JSONObject> areas(BackendServer.Call call) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = call.param("list") == null ? null : JSON.parseArray(call.param("list"));
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private JSONObject find(String projectNo) throws BackendServer.ApiException {
        JSONObject p = projectNo == null ? null : projects.get(projectNo);
        if (p == null) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "项目不存在");
        }
        return p;
    }

    /** A project the account reported, or one in charge of it or of an area above it. */
    private JSONObject involved(Store.Account account, String projectNo) throws BackendServer.ApiException {
        JSONObject p = find(projectNo);
        for (JSONObject q = p; q != null; q = projects.get(q.getString("parentProjectNo"))) {
            if (q.getLongValue("ownerId") == account.id || account.phone.equals(q.getString("phone"))) {
                return p;
            }
        }
        throw new BackendServer.ApiException(BackendServer.FAILURE, "无权查看该项目");
    }

    private List<JSONObject> children(String projectNo) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : projects.values()) {
            if (projectNo.equals(p.getString("parentProjectNo"))) {
                list.add(p);
            }
        }
        return list;
    }

    private List<JSONObject> own(Store.Account account) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : projects.values()) {
            if (p.getString("parentProjectNo") == null && p.getLongValue("ownerId") == account.id) {
                list.add(p);
            }
        }
        return list;
    }

    private List<JSONObject> appointed(Store.Account account) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : projects.values()) {
            if (account.phone.equals(p.getString("phone"))) {
                JSONObject item = new JSONObject(new LinkedHashMap<>(p));
                item.put("amount", p.getString("amount"));
                list.add(item);
            }
        }
        return list;
    }

    /** Tasks published for a project or any area below it. */
    private List<TaskRoutes.Task> tasksUnder(JSONObject p) {
        List<String> numbers = new ArrayList<>();
        numbers.add(p.getString("projectNo"));
        for (int i = 0; i < numbers.size(); i++) {
            for (JSONObject c : children(numbers.get(i))) {
                numbers.add(c.getString("projectNo"));
            }
        }
        List<TaskRoutes.Task> list = new ArrayList<>();
        for (TaskRoutes.Task task : TaskRoutes.current().tasks.values()) {
            if (numbers.contains(task.form.getString("projectNo"))) {
                list.add(task);
            }
        }
        return list;
    }

    /** 1 normal, 2 warning, 3 no areas entered yet. */
    private int state(JSONObject p) {
        refreshWarns();
        for (JSONObject warn : warns.values()) {
            if (warn.getBooleanValue("alive") && under(p, warn.getString("projectNo"))) {
                return 2;
            }
        }
        return p.getString("parentProjectNo") == null && children(p.getString("projectNo")).isEmpty() ? 3 : 1;
    }

    private boolean under(JSONObject p, String projectNo) {
        for (JSONObject q = projects.get(projectNo); q != null; q = projects.get(q.getString("parentProjectNo"))) {
            if (q == p) {
                return true;
            }
        }
        return false;
    }

    private JSONObject listItem(JSONObject p) {
        return json("projectNo", p.getString("projectNo"), "parentProjectNo", p.getString("parentProjectNo"),
                "projectName", p.getString("projectName"), "employerName", p.getString("employerName"),
                "description", p.getString("description"), "amount", number(p.getString("amount")),
                "settledAmount", settled(p), "endTime", p.getLongValue("endTime"),
                "siteProportion", settled(p).signum() == 0 ? "0%" : settled(p).multiply(BigDecimal.valueOf(100))
                        .divide(number(p.getString("amount")).max(BigDecimal.ONE), 0, RoundingMode.DOWN) + "%");
    }

    /** Paid out for a project: its own passed submissions and those of every area below it. */
    private BigDecimal settled(JSONObject p) {
        BigDecimal sum = p.getBigDecimal("settledAmount");
        for (JSONObject c : children(p.getString("projectNo"))) {
            sum = sum.add(settled(c));
        }
        return sum;
    }

    private JSONObject publishHeader(Store.Account account) {
        int[] counts = new int[4];
        BigDecimal budget = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        for (JSONObject p : own(account)) {
            counts[state(p)]++;
            budget = budget.add(number(p.getString("amount")));
            paid = paid.add(settled(p));
        }
        return json("totalProjectCount", counts[1] + counts[2] + counts[3], "normalProjectCount", counts[1],
                "warningProjectCount", counts[2], "notInputProjectCount", counts[3], "totalBudget", budget, "totalSendPay", paid);
    }

    private JSONObject receiveHeader(Store.Account account) {
        int[] counts = new int[4];
        BigDecimal budget = BigDecimal.ZERO;
        BigDecimal received = BigDecimal.ZERO;
        BigDecimal sent = BigDecimal.ZERO;
        for (JSONObject p : appointed(account)) {
            JSONObject area = projects.get(p.getString("projectNo"));
            counts[state(area) == 2 ? 2 : children(area.getString("projectNo")).isEmpty() && tasksUnder(area).isEmpty() ? 3 : 1]++;
            budget = budget.add(number(area.getString("amount")));
            received = received.add(settled(area));
            for (JSONObject c : children(area.getString("projectNo"))) {
                sent = sent.add(settled(c));
            }
        }
        return json("totalBidCount", counts[1] + counts[2] + counts[3], "normalBidCount", counts[1], "warningBidCount", counts[2],
                "notInputBidCount", counts[3], "totalBudget", budget, "totalRecvPay", received, "totalSendPay", sent);
    }

    private Object review(BackendServer.Call call, String checkStatus) throws BackendServer.ApiException {
        Store.Account account = call.account();
        JSONObject s = submissions.get(call.required("taskSubmitId"));
        if (s == null || s.getLongValue("reviewerId") != account.id) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "送审记录不存在");
        }
        if (!"1".equals(s.getString("checkStatus"))) {
            throw new BackendServer.ApiException(BackendServer.FAILURE, "该送审已处理");
        }
        s.put("checkStatus", checkStatus);
        JSONObject area = projects.get(s.getString("projectNo"));
        area.put("payRejected", "3".equals(checkStatus));
        if ("2".equals(checkStatus)) {
            area.put("settledAmount", area.getBigDecimal("settledAmount").add(s.getBigDecimal("amount")));
        }
        JSONArray list = s.getJSONArray("list");
        for (int i = 0; i < list.size(); i++) {
            TaskRoutes.Task task = TaskRoutes.current().tasks.get(list.getJSONObject(i).getLongValue("taskId"));
            task.form.put("checkStatus", Integer.parseInt(checkStatus));
        }
        return "success";
    }

    /** Brings the warnings in line with the data: new ones start, gone ones become history. */
    private synchronized void refreshWarns() {
        long now = System.currentTimeMillis();
        Map<String, Boolean> alive = new LinkedHashMap<>();
        for (JSONObject p : projects.values()) {
            String no = p.getString("projectNo");
            long end = p.getLongValue("endTime");
            alive.put(no + ":1", end > 0 && end < now && settled(p).compareTo(number(p.getString("amount"))) < 0);
            Store.Account charge = p.getString("phone") == null ? null : server.store.accountByPhone(p.getString("phone"));
            boolean uninsured = false;
            if (charge != null) {
                for (JSONObject staff : TaskRoutes.current().staffByOwner.getOrDefault(charge.id, new ArrayList<>())) {
                    uninsured |= staff.getIntValue("insureStatus") != 2;
                }
            }
            alive.put(no + ":2", uninsured);
            alive.put(no + ":3", p.getBooleanValue("payRejected"));
        }
        for (Map.Entry<String, Boolean> e : alive.entrySet()) {
            JSONObject warn = warns.get(e.getKey());
            if (e.getValue() && warn == null) {
                JSONObject p = projects.get(e.getKey().substring(0, e.getKey().indexOf(':')));
                warns.put(e.getKey(), json("projectNo", p.getString("projectNo"), "projectName", p.getString("projectName"),
                        "personLiable", p.getString("chargeMan"), "warnTime", now, "alive", true));
            } else if (warn != null) {
                warn.put("alive", e.getValue());
            }
        }
    }

    /** Warnings of projects the account reported (projectType 2) or of areas in its charge (1). */
    private List<JSONObject> warnList(Store.Account account, int projectType, int category, String warnType) {
        refreshWarns();
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : warns.entrySet()) {
            JSONObject warn = e.getValue();
            JSONObject p = projects.get(warn.getString("projectNo"));
            boolean mine = projectType == 2 ? p.getLongValue("ownerId") == account.id && !account.phone.equals(p.getString("phone"))
                    : account.phone.equals(p.getString("phone"));
            if (mine && warn.getBooleanValue("alive") == (category == 1)
                    && (warnType == null || e.getKey().endsWith(":" + warnType))) {
                list.add(warn);
            }
        }
        return list;
    }

    /** A sum as a whole percentage of a project's amount. */
    private static int percent(BigDecimal sum, JSONObject p) {
        return sum.multiply(BigDecimal.valueOf(100)).divide(number(p.getString("amount")).max(BigDecimal.ONE), 0, RoundingMode.DOWN).intValue();
    }

    private static BigDecimal number(String text) {
        try {
            return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int intOf(String text, int empty) {
        return text == null || text.isEmpty() || "null".equals(text) ? empty : Integer.parseInt(text);
    }

    private static JSONObject json(Object... pairs) {
        JSONObject json = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }
}
