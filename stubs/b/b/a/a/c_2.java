package b.b.a.a;

/**
 * Stand-in for Play Billing's BillingClient (c_2 as PurchaseProvider2 names it); the work is in d.
 */
public abstract class c_2 {
    /** isReady */
    public abstract boolean a();
}
