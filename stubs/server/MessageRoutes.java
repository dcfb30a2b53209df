/*
 * Backend stand-in (see BackendServer): the message endpoints (app/api/MessageApi):
 * system messages sent to every account, newest first, each account's read state kept (a message
 * is read once its detail is asked for), and the names of chat partners.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageRoutes {
    private static MessageRoutes current;

    private final BackendServer server;
    /** System messages (SysMessageInfo.DataBean names), oldest first. */
    public final List<JSONObject> messages = new ArrayList<>();
    /** Ids of the messages each account has read, by account id. */
    public final Map<Long, Set<Long>> read = new LinkedHashMap<>();

    MessageRoutes(BackendServer server) {
        this.server = server;
        current = this;
        server.post("/api/message/notReadedNum", call -> {
            Set<Long> seen = readBy(call.account());
            int unread = 0;
            for (JSONObject message : messages) {
                if (!seen.contains(message.getLong("id"))) {
                    unread++;
                }
            }
            return unread;
        });
        server.post("/api/message/list", call -> {
            Set<Long> seen = readBy(call.account());
            int pageNum = Math.max(1, Integer.parseInt(call.required("pageNum")));
            int pageSize = Integer.parseInt(call.required("pageSize"));
            List<JSONObject> page = new ArrayList<>();
            int from = (pageNum - 1) * pageSize;
            for (int i = messages.size() - 1 - from; i >= 0 && page.size() < pageSize; i--) {
                JSONObject message = new JSONObject(new LinkedHashMap<>(messages.get(i)));
                message.put("showNewMark", !seen.contains(message.getLong("id")));
                page.add(message);
            }
            return page(page, from + page.size() < messages.size());
        });
        server.post("/api/message/getMessageDetail", call -> {
            String id = call.request.getRequestUrl().queryParameter("messageId");
            for (JSONObject message : messages) {
                if (String.valueOf(message.getLong("id")).equals(id)) {
                    synchronized (this) {
                        readBy(call.account()).add(message.getLong("id"));
                    }
                    return page(List.of(message), false);
                }
            }
            throw new BackendServer.ApiException(BackendServer.FAILURE, "消息不存在");
        });
        server.post("/api/user/getChatInfo", call -> {
            call.account(); // signed-in users only
            Map<Long, String> names = new LinkedHashMap<>();
            String ids = call.param("userIds");
            for (String id : (ids == null ? "" : ids).split(",")) {
                Store.Account account = id.matches("\\d+") ? server.store.accounts.get(Long.valueOf(id)) : null;
                if (account != null) {
                    names.put(account.id, name(account));
                }
            }
            JSONObject data = new JSONObject();
            data.put("names", names);
            return data;
        });
    }

    /** The message routes of the running backend (made anew on each reset). */
    public static MessageRoutes current() {
        return current;
    }

    /** Sends a system message to every account; an empty link opens the in-app detail. */
    public synchronized JSONObject send(String title, String content, String icon, String linkUrl) {
        JSONObject message = new JSONObject(new LinkedHashMap<>());
        message.put("id", server.store.nextId());
        message.put("title", title);
        message.put("content", content);
        message.put("icon", icon);
        message.put("linkUrl", linkUrl);
        message.put("createTime", System.currentTimeMillis());
        messages.add(message);
        return message;
    }

    private synchronized Set<Long> readBy(Store.Account account) {
        return read.computeIfAbsent(account.id, id -> new HashSet<>());
    }

    /** The name a chat shows for an account: its real name, else its nickname, else its user name. */
    private static String name(Store.Account account) {
        JSONObject user = account.user();
        for (String key : new String[]{"realName", "nickName"}) {
            String value = user.getString(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return user.getString("username");
    }

    private static JSONObject page(List<JSONObject> data, boolean hasNextPage) {
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("data", data);
        page.put("hasNextPage", hasNextPage);
        return page;
    }
}
