/*
 * Backend stand-in (see BackendServer): app information endpoints (app/api/AppApi).
 */
package server;

import com.alibaba.fastjson.JSONObject;

public class AppRoutes {
    /** The version this backend publishes at start: the app's own, so no upgrade is offered. */
    public static final String CURRENT_VERSION = "2.7.8";

    public static void register(BackendServer server) {
        publish(server, CURRENT_VERSION, false, "");
        server.post("/api/app/appUpgrade", call -> {
            Store.Release release = server.store.latestRelease(Integer.parseInt(call.required("type")));
            if (release == null) {
                throw new BackendServer.ApiException(BackendServer.FAILURE, "no release");
            }
            JSONObject data = new JSONObject();
            data.put("id", release.id);
            data.put("version", release.version);
            data.put("url", release.url);
            data.put("content", release.content);
            data.put("forceUpgrade", release.forceUpgrade);
            return data;
        });
    }

    /** Publishes an Android release (type 1) whose APK is served by this backend. */
    public static Store.Release publish(BackendServer server, String version, boolean force, String content) {
        Store.Release release = new Store.Release();
        release.id = server.store.nextId();
        release.type = 1;
        release.version = version;
        release.content = content;
        release.forceUpgrade = force;
        String path = "/download/obtedex-" + version + ".apk";
        release.url = server.baseUrl() + path.substring(1);
        server.file(path, ("obtedex " + version).getBytes());
        synchronized (server.store) {
            server.store.releases.add(release);
        }
        return release;
    }
}
