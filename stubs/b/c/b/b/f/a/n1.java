package b.c.b.b.f.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' settings manager (MobileAdsSettingManager), under the minified name that
 * App.onCreate calls. It keeps the one-run flags and the lock; c(Context) sets up the in-process ads manager.
 * No ad is ever loaded through it.
 */
public final class n1 {
    private static n1 instance;

    public final Object c = new Object();
    public boolean e;
    public boolean f;
    public w2 d;
    public m1 h;

    public static synchronized n1 a() {
        if (instance == null) {
            instance = new n1();
        }
        return instance;
    }

    /** Creates the ads manager for this process once. */
    public void c(Context context) {
        if (d == null) {
            d = new w2(context.getApplicationContext());
        }
    }

    /** The version string of the ads manager. */
    public String b() {
        return d == null ? "" : d.version;
    }
}
