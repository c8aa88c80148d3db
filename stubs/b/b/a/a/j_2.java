package b.b.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener, called as a(result, purchases) by the inlined client.
 */
public interface j_2 {
    void onPurchasesUpdated(g_2 billingResult, List purchases);

    /** The name the inlined client calls it by. */
    default void a(g_2 billingResult, List purchases) {
        onPurchasesUpdated(billingResult, purchases);
    }
}
