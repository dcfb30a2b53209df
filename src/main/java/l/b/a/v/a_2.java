package l.b.a.v;

import l.b.a.f_2;

/**
 * Every constructor and method here throws at once, so neither this class nor a subclass that
 * calls super() can be built.
 */
@Deprecated
public abstract class a_2 implements f_2 {

    public a_2() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void a(l.b.a.b_2 node) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public l.b.a.b_2 b(String query) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public l.b.a.b_2[] a() {
        throw new RuntimeException("Stub!");
    }

    @Override
    public l.b.a.b_2[] a(String query) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public void a(String address, String sink) {
        throw new RuntimeException("Stub!");
    }
}
