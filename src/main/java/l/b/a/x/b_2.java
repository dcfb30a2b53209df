package l.b.a.x;

import l.b.a.h_2;

@Deprecated
public final class b_2 implements d_2, f_2, g_2 {

    public void a(h_2 source) {
        // Throwing null raises a NullPointerException, so every call fails before the argument is
        // used.
        throw null;
    }
}
