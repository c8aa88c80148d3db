package b.b.a.a;

/**
 * Stand-in for Play Billing's BillingClientStateListener (a = onBillingSetupFinished, b = onBillingServiceDisconnected).
 */
public interface e_2 {
    void a(g_2 billingResult);

    void b();
}
