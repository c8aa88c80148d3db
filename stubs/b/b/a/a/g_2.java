package b.b.a.a;

/**
 * Stand-in for Play Billing's BillingResult (g_2 as PurchaseProvider2 names it): a = response code, b = debug message.
 */
public final class g_2 {
    public int a;
    public String b = "";

    public g_2() {
    }

    g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(responseCode=" + a + ", debugMessage=" + b + ")";
    }
}
