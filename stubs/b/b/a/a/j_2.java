package b.b.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener, called as a(result, purchases) by the inlined client.
 */
public interface j_2 {
    void a(g_2 billingResult, List purchases);
}
