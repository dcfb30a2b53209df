package l.b.a.w;

import l.b.a.n_2;

@Deprecated
public final class e_2 implements c_2 {
    /**
     * Throws on every call, so neither argument is ever read.
     */
    public static void a(d_2 sink, n_2 scope){
        throw new RuntimeException("Stub!");
    }
}
