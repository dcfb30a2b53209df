/*
 * Builds one shared Retrofit from NetConfig and hands out API implementations through
 * createService. The client is built once, when this class is first loaded. NetConfig changes made
 * after that, such as the timeout or the debug flag, do not reach it.
 */
package app.net;

import okhttp3.OkHttpClient;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class RetrofitClient {

    public static final RetrofitClient instance = new RetrofitClient();
    public Retrofit retrofit;

    public static <T> T createService(Class<T> clazz) {
        return instance.retrofit.create(clazz);
    }

    public RetrofitClient() {
        this.retrofit = buildRetrofit(NetConfig.getInstance());
    }

    public final Retrofit buildRetrofit(NetConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        builder.readTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        // Every request passes through the token interceptor at application level, before any
        // network interceptor runs.
        builder.addInterceptor(config.getTokenInterceptor());
        // Do not use system proxy
        builder.proxy(Proxy.NO_PROXY);

        // The debug interceptor is added at network level, and only when debug is on at build
        // time.
        if (NetConfig.getInstance().isDebug() ) {
            builder.addNetworkInterceptor(config.getDebugInterceptor());
        }

        // build OkHttpClient
        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(config.getBaseUrl())
                .addConverterFactory(com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory.create())
                .build();
    }
}
