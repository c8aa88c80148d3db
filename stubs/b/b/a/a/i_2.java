package b.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's owned-purchases query task (client, type). There is no billing service to ask
 * here, so the answer is BILLING_UNAVAILABLE with no purchases.
 */
public final class i_2 implements Callable<Purchase.PurchasesResult> {
    private final d client;
    private final String skuType;

    public i_2(d client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public Purchase.PurchasesResult call() {
        b.c.b.b.f.f.a.a("BillingClient", "Querying owned items, item type: " + skuType + ": no billing service.");
        return new Purchase.PurchasesResult(p.c, null);
    }
}
