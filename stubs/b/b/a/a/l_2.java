package b.b.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's SkuDetailsResponseListener, called as a(result, skuDetailsList) by the inlined client.
 */
public interface l_2 {
    void onSkuDetailsResponse(g_2 billingResult, List skuDetailsList);

    /** The name the inlined client calls it by. */
    default void a(g_2 billingResult, List skuDetailsList) {
        onSkuDetailsResponse(billingResult, skuDetailsList);
    }
}
