/*
 * Adds the stored token as a "token" header to every outgoing request. The token is read from
 * PreferenceStore on each call, so a new login applies without rebuilding the client.
 */
package app.net;

import app.session.PreferenceStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return attachToken(chain, request);
    }

    public final Response attachToken(Interceptor.Chain chain, Request request) throws IOException {
        String token = PreferenceStore.getInstance().getToken();
        Request.Builder builder = request.newBuilder();
        // addHeader appends, so a token header already on the request stays alongside the new one.
        builder.addHeader("token", token);
        return chain.proceed(builder.build());
    }
}
