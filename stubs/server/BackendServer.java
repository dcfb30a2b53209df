/*
 * Backend stand-in: a small in-memory replacement of the app's own backend, which can't be had
 * here. It serves the app's POST form endpoints (replies {code, msg, data}, "0001" for success,
 * the session token in the "token" header) on this machine through okhttp's MockWebServer, and
 * points the app at itself through the base-address setting "obtedex.base.url" (app.net.NetConfig).
 * Each area of the app registers its endpoints from a routes class beside this one.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendServer extends Dispatcher {
    public static final String SUCCESS = "0001";
    public static final String FAILURE = "0002";
    public static final String BASE_URL_SETTING = "obtedex.base.url";

    private static BackendServer running;

    /** An endpoint: answers the data part of a successful reply, or throws ApiException. */
    public interface Endpoint {
        Object handle(Call call) throws ApiException;
    }

    /** A reply with another code than success. */
    public static class ApiException extends Exception {
        public final String code;

        public ApiException(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the endpoints see it. */
    public class Call {
        public final String path;
        public final String token;
        public final Map<String, String> form;
        public final RecordedRequest request;

        Call(RecordedRequest request, String path, Map<String, String> form) {
            this.request = request;
            this.path = path;
            this.form = form;
            this.token = request.getHeader("token");
        }

        public String param(String name) {
            return form.get(name);
        }

        /** The multipart parts of one name, in order. */
        public List<String> parts(String name) {
            List<String> parts = new ArrayList<>();
            for (int i = 1; form.containsKey(name + "#" + i); i++) {
                parts.add(form.get(name + "#" + i));
            }
            return parts;
        }

        public String required(String name) throws ApiException {
            String value = form.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiException(FAILURE, name + " is required");
            }
            return value;
        }

        /** The account the token belongs to; an unknown or missing token answers 1005. */
        public Store.Account account() throws ApiException {
            Store.Account account = store.accountByToken(token);
            if (account == null) {
                throw new ApiException("1005", "login expired");
            }
            return account;
        }
    }

    public final Store store = new Store();
    public AccountRoutes accounts;
    private final MockWebServer web = new MockWebServer();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Endpoint> vendorGets = new HashMap<>();
    public final List<Call> calls = new ArrayList<>();

    /** Starts the stand-in once per process and points the app's base address at it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            BackendServer server = new BackendServer();
            server.web.setDispatcher(server);
            try {
                server.web.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.registerAll();
            running = server;
        }
        String url = running.baseUrl();
        System.setProperty(BASE_URL_SETTING, url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
        return running;
    }

    public String baseUrl() {
        return web.url("/").toString();
    }

    /** Forgets every account, task and record, as a fresh backend. */
    public synchronized void reset() {
        store.clear();
        files.clear();
        calls.clear();
        registerAll();
    }

    /** Each area's endpoints; an area keeps its state in its routes object, made anew here. */
    private void registerAll() {
        AppRoutes.register(this);
        accounts = new AccountRoutes(this);
        new WalletRoutes(this);
        new TaskRoutes(this);
        new ListRoutes(this);
        new ProfileRoutes(this);
        new HomeRoutes(this);
        new MessageRoutes(this);
        new ProjectRoutes(this);
    }

    public void post(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** A GET endpoint of an outside vendor (WeChat) reached through the base address: its data is the whole reply, an error is {errmsg}. */
    public void vendorGet(String path, Endpoint endpoint) {
        vendorGets.put(path, endpoint);
    }

    /** A file served at GET path (downloads, documents). */
    public void file(String path, byte[] body) {
        files.put(path, body);
    }

    public synchronized List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (Call call : calls) {
            paths.add(call.path);
        }
        return paths;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        if ("GET".equals(request.getMethod()) && vendorGets.containsKey(path)) {
            Map<String, String> params = new HashMap<>();
            for (String name : request.getRequestUrl().queryParameterNames()) {
                params.put(name, request.getRequestUrl().queryParameter(name));
            }
            Object data;
            try {
                data = vendorGets.get(path).handle(new Call(request, path, params));
            } catch (ApiException e) {
                JSONObject error = new JSONObject();
                error.put("errmsg", e.getMessage());
                data = error;
            }
            return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                    .setBody(JSON.toJSONString(data));
        }
        if ("GET".equals(request.getMethod())) {
            byte[] body = files.get(path);
            if (body == null) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write(body));
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            return new MockResponse().setResponseCode(404);
        }
        Call call = new Call(request, path, form(request));
        JSONObject reply = new JSONObject();
        synchronized (this) {
            calls.add(call);
            try {
                Object data = endpoint.handle(call);
                reply.put("code", SUCCESS);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (ApiException e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(JSON.toJSONString(reply));
    }

    /**
     * Form fields of an url-encoded body; multipart parts are kept by name as text (several parts
     * of one name joined by ",", and each also as name#1, name#2 ...).
     */
    static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        String type = request.getHeader("Content-Type");
        String body = request.getBody().readUtf8();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } else if (type != null && type.startsWith("multipart/")) {
            Map<String, Integer> parts = new HashMap<>();
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(boundary)) {
                int nameAt = part.indexOf("name=\"");
                int start = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || start < 0) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(start + 4).replaceAll("\r\n$", "");
                form.merge(name, value, (a, b) -> a + "," + b);
                form.put(name + "#" + parts.merge(name, 1, Integer::sum), value);
            }
        } else if (type != null && type.startsWith("application/json")) {
            JSONObject json = JSON.parseObject(body);
            if (json != null) {
                for (Map.Entry<String, Object> e : json.entrySet()) {
                    form.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
        }
        return form;
    }
}
