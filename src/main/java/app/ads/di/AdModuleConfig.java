package app.ads.di;

import app.ads.AdManager;

import i.n.e_2;
import i.q.a.l_2;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

import l.a.c.f.c_2;
import l.a.c.f.d;

public final class AdModuleConfig extends k_2 implements l_2 {
    public static final AdModuleConfig instance = new AdModuleConfig();

    @Override
    public Object h(Object p1) {
        // The cast throws ClassCastException for any other argument type.
        final l.a.c.j.a it = (l.a.c.j.a) p1;
        j_2.e(it, "$this$module");
        final AdManagerFactory adManagerFactory = AdManagerFactory.instance;
        final d options = it.a(false, false);
        // The registration is keyed by AdManager.class, not AdManagerImpl, and uses the shared
        // AdManagerFactory.instance with c_2.Single.
        b.c.b.c.a.f(it.d, new l.a.c.f.a(it.a, m.a(AdManager.class), null, adManagerFactory, c_2.Single, e_2.f, options, null, 128));
        return i.l_2.a;
    }

    public AdModuleConfig() {
        super(1);
    }
}
