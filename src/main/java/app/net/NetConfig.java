package app.net;

import j.a0;

public class NetConfig {
    public static volatile NetConfig instance;
    public final String baseUrl;
    public long timeoutMillis = 15000;
    public boolean debug = false;
    public a0 tokenInterceptor;
    public a0 debugInterceptor = new DebugInterceptor();

    public static NetConfig getInstance() {
        if (instance == null) {
            synchronized (NetConfig.class) {
                if (instance == null) {
                    instance = new NetConfig();
                }
            }
        }
        return instance;
    }
    public NetConfig() {
        baseUrl = "http://203.0.113.10:8097";
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isDebug() {
        return debug;
    }

    public a0 getDebugInterceptor() {
        return debugInterceptor;
    }

    public a0 getTokenInterceptor() {
        if (tokenInterceptor == null) {
            tokenInterceptor = new TokenInterceptor();
        }
        return tokenInterceptor;
    }
}
