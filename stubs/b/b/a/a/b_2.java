package b.b.a.a;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener (a = onAcknowledgePurchaseResponse).
 */
public interface b_2 {
    void a(g_2 billingResult);
}
