package app.net;

import app.session.PreferenceStore;

import j.a0;
import j.g0;
import j.i0;

import java.io.IOException;

public class TokenInterceptor implements a0 {

    @Override
    public i0 a(a0.a_2 chain) throws IOException {
        g0 request = chain.request();
        return attachToken(chain, request);
    }

    public final i0 attachToken(a0.a_2 chain, g0 request) throws IOException {
        String token = PreferenceStore.getInstance().getToken();
        g0.a_2 builder = request.f();
        builder.a("token", token);
        return chain.a(builder.a());
    }
}
