package b.b.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's acknowledge task (client, params, listener). There is no billing service to ask
 * here, so it answers the listener BILLING_UNAVAILABLE.
 */
public final class x implements Callable<Void> {
    private final d client;
    private final a params;
    private final b_2 listener;

    public x(d client, a params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        b.c.b.b.f.f.a.a("BillingClient", "Acknowledging a purchase: no billing service.");
        listener.a(p.c);
        return null;
    }
}
