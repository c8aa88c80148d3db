package b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's BillingClientImpl, with the fields and members that the client inlined in
 * PurchaseProvider2 reads. It looks for the Play Store billing service with the package manager; where there is
 * none (as here) setup ends BILLING_UNAVAILABLE and the client never becomes ready, so nothing is queried or bought.
 * This stand-in speaks no Play Store protocol: even a bound service is answered BILLING_UNAVAILABLE (see o).
 */
public final class d extends c_2 {
    /** Client state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    /** Library version sent to the service. */
    public final String b_4;
    /** Broadcast manager delivering purchase updates to the listener. */
    public final t d;
    public final Context e;
    /** The billing service, once connected. */
    public Object f;
    public o g;
    /** Feature support reported by the service: subscriptions, subscription update, extra params,
     *  pending purchases/acknowledge, offer id tokens, package-name API, multi-item; q = pending purchases enabled. */
    public boolean h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean n;
    public boolean o;
    public boolean p_2;
    public boolean q = true;
    public ExecutorService r;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public d(String libraryVersion, Context context, j_2 listener) {
        this.b_4 = libraryVersion != null ? libraryVersion : "3.0.3";
        this.e = context.getApplicationContext();
        this.d = new t(this.e, listener);
    }

    @Override
    public boolean a() {
        return a_4 == 2 && f != null && g != null;
    }

    /** The result to report when an async call could not be started. */
    public g_2 b() {
        return (a_4 == 0 || a_4 == 3) ? p.l : p.j;
    }

    /** Runs the call on the client's executor; onTimeout runs if it has not finished in time. Null if it cannot start. */
    public Future d(Callable callable, long timeoutMillis, Runnable onTimeout) {
        if (r == null) {
            r = Executors.newFixedThreadPool(2);
        }
        try {
            Future future = r.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    b.c.b.b.f.f.a.b("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            b.c.b.b.f.f.a.b("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }
}
