/*
 * Backend stand-in (see BackendServer): the home and discovery endpoints: banners and
 * notices, banner clicks and cooperation intents, the open task list over the tasks of TaskRoutes
 * (recommended, by distance, by price, by category, by keyword, around a place), the user search
 * and the company users around a place.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeRoutes {
    private static HomeRoutes current;

    private final BackendServer server;
    /** Banners (AppBanner names) with the home they belong to in "app" (1 personal, 2 company). */
    public final List<JSONObject> banners = new ArrayList<>();
    /** Notices (NoticeBean names). */
    public final List<JSONObject> notices = new ArrayList<>();
    /** Clicks counted per app and banner title ("1:title"). */
    public final Map<String, Integer> bannerClicks = new LinkedHashMap<>();
    /** Cooperation intents (AppBannerIntent names). */
    public final List<JSONObject> intents = new ArrayList<>();

    HomeRoutes(BackendServer server) {
        this.server = server;
        current = this;
        server.post("/api/app/banner", call -> {
            String app = call.required("app");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject banner : banners) {
                if (app.equals(banner.getString("app"))) {
                    list.add(banner);
                }
            }
            return list;
        });
        server.post("/api/app/notice/list", call -> notices);
        server.post("/api/app/banner/stat", call -> {
            String key = call.required("app") + ":" + call.required("title");
            synchronized (this) {
                bannerClicks.merge(key, 1, Integer::sum);
            }
            return "success";
        });
        server.post("/api/app/banner/intent", call -> {
            JSONObject intent = json("app", call.required("app"), "name", call.required("name"), "phone", call.required("phone"));
            synchronized (this) {
                intents.add(intent);
            }
            return "success";
        });
        server.post("/api/task/taskList", this::taskList);
        server.post("/api/user/searchUser", this::searchUser);
        server.post("/api/user/queryCompanyUserList", call -> {
            String keyword = call.param("keyword") == null ? "" : call.param("keyword");
            List<JSONObject> list = new ArrayList<>();
            for (Store.Account account : accounts()) {
                JSONObject p = account.profile;
                if (p.getIntValue("companyStatus") == 2 && p.getString("latitude") != null
                        && String.valueOf(p.getString("realName")).contains(keyword) && near(call, p)) {
                    list.add(json("id", account.id, "realName", p.getString("realName"), "phone", account.phone,
                            "address", p.getString("address"), "goodRate", p.getFloatValue("goodRate"),
                            "latitude", p.getString("latitude"), "longitude", p.getString("longitude")));
                }
            }
            return list;
        });
    }

    /** The home routes of the running backend (made anew on each reset). */
    public static HomeRoutes current() {
        return current;
    }

    /** A banner picture: a plain 2x1 PNG in one colour. */
    private static final byte[] BANNER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAADUlEQVR4nGOwrXsBRAAKJgNHypKj+wAAAABJRU5ErkJggg==");

    /** Publishes a banner whose image and page this backend serves. */
    public synchronized JSONObject addBanner(String app, String title, boolean enable) {
        long id = server.store.nextId();
        server.file("/banner/" + id + ".png", BANNER_PNG);
        server.file("/banner/" + id + ".html", ("<html><body>" + title + "</body></html>").getBytes(StandardCharsets.UTF_8));
        JSONObject banner = json("app", app, "title", title, "enable", enable,
                "url", server.baseUrl() + "banner/" + id + ".png", "linkUrl", server.baseUrl() + "banner/" + id + ".html");
        banners.add(banner);
        return banner;
    }

    public synchronized void addNotice(String content) {
        notices.add(json("content", content));
    }

    /** Open tasks: a status, category or keyword narrows them; distance, price or place orders them. */
    private Object taskList(BackendServer.Call call) {
        String status = call.param("status");
        String category = call.param("taskCategoryId");
        String keyword = call.param("keyword");
        String cityCode = call.param("cityCode");
        List<JSONObject> list = new ArrayList<>();
        TaskRoutes routes = TaskRoutes.current();
        synchronized (routes) {
            for (TaskRoutes.Task task : routes.tasks.values()) {
                JSONObject f = task.form;
                if ((status == null || status.equals(String.valueOf(task.status)))
                        && (category == null || category.equals(f.getString("taskCategoryId")))
                        && (keyword == null || String.valueOf(f.getString("taskName")).contains(keyword))
                        && (cityCode == null || cityCode.equals(f.getString("cityCode")))
                        && (call.param("latitude") == null || f.getString("latitude") != null && near(call, f))) {
                    JSONObject item = routes.listItem(task);
                    item.put("enable", true);
                    list.add(0, item);
                }
            }
        }
        // Order 0 is ascending, 1 descending.
        if (call.param("priceOrder") != null) {
            list.sort(order(Comparator.comparingDouble(t -> t.getDoubleValue("aimAmount")), call.param("priceOrder")));
        } else if (call.param("distanceOrder") != null) {
            list.sort(order(Comparator.comparingDouble(t -> metres(call, t)), call.param("distanceOrder")));
        }
        return page(call, list);
    }

    /** Users by real name in a city, the best first by the score type asked for. */
    private Object searchUser(BackendServer.Call call) {
        String name = call.param("realName") == null ? "" : call.param("realName");
        String city = call.param("cityName");
        String[] scores = {null, "qualityScore", "attitudeScore", "efficiencyScore", "comprehensiveScore"};
        String score = call.param("userScoreType") == null ? null : scores[Integer.parseInt(call.param("userScoreType"))];
        List<JSONObject> list = new ArrayList<>();
        for (Store.Account account : accounts()) {
            JSONObject p = account.profile;
            if (p.getString("realName") != null && p.getString("realName").contains(name)
                    && (city == null || city.equals(p.getString("cityName")))) {
                JSONObject user = json("id", account.id, "realName", p.getString("realName"), "phone", account.phone,
                        "taskCount", tasksDoneBy(account), "lstTaskEvaluation", new ArrayList<>());
                for (int i = 1; i < scores.length; i++) {
                    user.put(scores[i], p.getFloatValue(scores[i]));
                    user.put("display" + Character.toUpperCase(scores[i].charAt(0)) + scores[i].substring(1),
                            String.valueOf(p.getFloatValue(scores[i])));
                }
                list.add(user);
            }
        }
        if (score != null) {
            list.sort(Comparator.comparingDouble((JSONObject u) -> u.getDoubleValue(score)).reversed());
        }
        return page(call, list);
    }

    private static int tasksDoneBy(Store.Account account) {
        int count = 0;
        TaskRoutes routes = TaskRoutes.current();
        synchronized (routes) {
            for (TaskRoutes.Task task : routes.tasks.values()) {
                count += task.employeeId == account.id ? 1 : 0;
            }
        }
        return count;
    }

    private List<Store.Account> accounts() {
        synchronized (server.store) {
            return new ArrayList<>(server.store.accounts.values());
        }
    }

    /** Within the "distance" (metres) of the asked place, when one is asked. */
    private static boolean near(BackendServer.Call call, JSONObject place) {
        return call.param("distance") == null || metres(call, place) <= Double.parseDouble(call.param("distance"));
    }

    private static double metres(BackendServer.Call call, JSONObject place) {
        double lat1 = Math.toRadians(Double.parseDouble(call.param("latitude")));
        double lat2 = Math.toRadians(place.getDoubleValue("latitude"));
        double dLng = Math.toRadians(place.getDoubleValue("longitude") - Double.parseDouble(call.param("longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static Comparator<JSONObject> order(Comparator<JSONObject> ascending, String order) {
        return "1".equals(order) ? ascending.reversed() : ascending;
    }

    private static JSONObject page(BackendServer.Call call, List<JSONObject> all) {
        int pageNum = call.param("pageNum") == null ? 1 : Integer.parseInt(call.param("pageNum"));
        int pageSize = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject page = json("pageNum", pageNum, "pageSize", pageSize, "total", all.size(),
                "pages", (all.size() + pageSize - 1) / pageSize, "hasNextPage", to < all.size());
        page.put("data", new ArrayList<>(all.subList(from, to)));
        return page;
    }

    private static JSONObject json(Object... pairs) {
        JSONObject json = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }
}
