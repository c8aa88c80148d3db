package b.c.b.b.f.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' flag registry (z2.a(Context) loads it; z2.Y2 is the flag App.onCreate reads).
 */
public final class z2 {
    public static final r2<Boolean> Y2 = new r2<>("gads:init:init_on_bg_thread", Boolean.TRUE);

    /** Loads the flag values; with no server configuration here every flag keeps its default. */
    public static void a(Context context) {
        bt2.a.g.loaded = true;
    }
}
