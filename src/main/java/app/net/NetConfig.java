package app.net;

import okhttp3.Interceptor;

public class NetConfig {
    public static volatile NetConfig instance;
    public final String baseUrl;
    public long timeoutMillis = 15000;
    public boolean debug = false;
    public Interceptor tokenInterceptor;
    public Interceptor debugInterceptor = new DebugInterceptor();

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
        // The backend address is a setting (system property "obtedex.base.url"); the built-in
        // address is used only when it is not set.
        baseUrl = System.getProperty("obtedex.base.url", "http://203.0.113.10:8097");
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

    public Interceptor getDebugInterceptor() {
        return debugInterceptor;
    }

    public Interceptor getTokenInterceptor() {
        if (tokenInterceptor == null) {
            tokenInterceptor = new TokenInterceptor();
        }
        return tokenInterceptor;
    }
}
