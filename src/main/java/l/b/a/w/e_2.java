/*
 * Final deprecated class whose only method, the static a, throws a RuntimeException on every call.
 */
package l.b.a.w;

import org.apache.http.ProtocolVersion;

@Deprecated
public final class e_2 implements c_2 {
    public static void a(d_2 sink, ProtocolVersion scope){
        throw new RuntimeException("Stub!");
    }
}
