package app.billing.purchase;

import android.util.Log;

import b.b.a.a.g_2;

public final class AcknowledgeListener implements b.b.a.a.b_2 {
    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

    // Called by the billing library with the result of acknowledging a purchase.
    public void a(g_2 billingResult) {
        i.q.b.j_2.e(billingResult, "billingResult");
        Log.i("PurchaseProvider", i.q.b.j_2.h("acknowledgePurchase. onAcknowledgePurchaseResponse: ", Integer.valueOf(billingResult.a)));
    }
}
