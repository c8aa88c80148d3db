package b.c.b.b.f.a;

/**
 * Stand-in for Google Mobile Ads' initialisation status that App.onCreate installs when start-up
 * functionality is unavailable for the session.
 */
public final class m1 {
    public final n1 settings;

    public m1(n1 settings) {
        this.settings = settings;
    }
}
