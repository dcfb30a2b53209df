/*
 * Abstract deprecated Apache HttpMessage implementation whose constructor and header methods all
 * throw a RuntimeException, so no subclass instance can be created and none of these calls
 * completes.
 */
package l.b.a.v;

import org.apache.http.Header;
import org.apache.http.HttpMessage;

@Deprecated
public abstract class a_2 implements HttpMessage {

    public a_2() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void addHeader(Header node) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public Header getFirstHeader(String query) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public Header[] getAllHeaders() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public Header[] getHeaders(String query) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void addHeader(String address, String sink) {
        throw new RuntimeException("Stub!");
    }
}
