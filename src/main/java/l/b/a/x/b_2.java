/*
 * Final deprecated class that acts as both request and response interceptor through d_2 and also
 * implements f_2 and g_2. addInterceptor and both process overloads execute throw null, which
 * raises a NullPointerException on every call.
 */
package l.b.a.x;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

@Deprecated
public final class b_2 implements d_2, f_2, g_2 {

    public void addInterceptor(HttpRequestInterceptor source) {
        throw null;
    }

    @Override
    public void process(HttpRequest request, HttpContext context) {
        throw null;
    }

    @Override
    public void process(HttpResponse response, HttpContext context) {
        throw null;
    }
}
