/*
 * Final deprecated class whose static a takes two strings and throws a RuntimeException instead of
 * returning bytes.
 */
package l.b.a.y;

@Deprecated
public final class a_2 {
    public static byte[] a(String salt, String data){
        throw new RuntimeException("Stub!");
    }
}
