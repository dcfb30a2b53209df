/*
 * Deprecated class implementing this package's empty c_2; its constructor throws a
 * RuntimeException, so no instance can be created.
 */
package l.b.a.x;

@Deprecated
public class a_2 implements c_2 {

    public a_2(){
        throw new RuntimeException("Stub!");
    }
}
