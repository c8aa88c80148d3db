package app.ads.di;

public final class AdModule {
    /**
     * Created once, when AdModule is first initialized, from AdModuleConfig.instance.
     */
    public static final l.a.c.j.a adModule = b.c.b.c.a.x1(false, false, AdModuleConfig.instance, 3);
}
