package b.c.b.b.f.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' mediation adapter initialiser, as App.onCreate calls it (qc.a, a(Context, String)).
 * There are no adapters here; it records the context it was started with.
 */
public final class qc {
    public static qc a;

    public Context context;

    public void a(Context context, String requestAgent) {
        this.context = context;
    }
}
