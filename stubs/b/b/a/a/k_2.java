package b.b.a.a;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's SKU-details query task (client, type, SKUs, listener). There is no billing service
 * to ask here, so it answers the listener BILLING_UNAVAILABLE.
 */
public final class k_2 implements Callable<Void> {
    private final d client;
    private final String skuType;
    private final List<r> skus;
    private final l_2 listener;

    public k_2(d client, String skuType, List<r> skus, l_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        b.c.b.b.f.f.a.a("BillingClient", "Querying " + skus.size() + " SKUs of type " + skuType + ": no billing service.");
        listener.a(p.c, null);
        return null;
    }
}
