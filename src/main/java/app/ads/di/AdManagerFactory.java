package app.ads.di;

import app.ads.AdManagerImpl;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;

public final class AdManagerFactory extends k_2 implements p {
    public static final AdManagerFactory instance = new AdManagerFactory();

    @Override
    public Object g(Object p1, Object p2) {
        // Both casts throw ClassCastException if given other types.
        final l.a.c.n.a it = (l.a.c.n.a) p1;
        final l.a.c.k.a params = (l.a.c.k.a) p2;
        j_2.e(it, "$this$single");
        j_2.e(params, "it");
        // Each call builds a new AdManagerImpl whose last-ad time is zero, so throttling holds
        // only while one instance is reused.
        return new AdManagerImpl();
    }

    public AdManagerFactory() {
        super(2);
    }
}
