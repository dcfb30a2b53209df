package l.b.a.x;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;

/**
 * Adds no members of its own, so implementers owe only what HttpRequestInterceptor and HttpResponseInterceptor declare.
 */
@Deprecated
public interface d_2 extends HttpRequestInterceptor, HttpResponseInterceptor {

}
