package b.c.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

import b.c.b.b.d.b_2;

/**
 * Stand-in for Google Mobile Ads' ads manager that n1 talks to (q1, b, w2 as App.onCreate calls them).
 * It runs in process: it keeps the adapter-status listener, marks itself initialised and reports the status.
 * It loads no ads.
 */
public final class w2 {
    public final Context context;
    public final String version = "20.0.0";
    public uc listener;
    public boolean initialized;
    public b_2<?> debugTarget;

    w2(Context context) {
        this.context = context;
    }

    /** Sets the listener told about adapter start-up. */
    public void q1(uc listener) throws RemoteException {
        this.listener = listener;
    }

    /** Initialises the manager; the listener hears that no mediation adapters are present. */
    public void b() throws RemoteException {
        initialized = true;
        if (listener != null) {
            listener.a(0);
        }
    }

    /** Records the wrapped object handed over after start-up (no ad unit is attached). */
    public void w2(String adUnitId, b_2<?> wrapper) throws RemoteException {
        this.debugTarget = wrapper;
    }
}
