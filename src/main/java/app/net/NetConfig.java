package app.net;

import okhttp3.Interceptor;

public class NetConfig {
    public static volatile NetConfig instance;
    public final String baseUrl;
    /** WeChat's API host (login token call); the backend address setting, when given, stands in for it. */
    public final String wechatApiUrl;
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
        wechatApiUrl = System.getProperty("obtedex.base.url", "https://api.weixin.qq.com");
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
