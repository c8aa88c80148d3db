package app.billing.purchase;

import android.util.Log;

import b.b.a.a.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class AcknowledgeListener implements b.b.a.a.b_2 {
    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

    // Called by the billing library with the result of acknowledging a purchase.
    public void a(g_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.i("PurchaseProvider", Intrinsics.stringPlus("acknowledgePurchase. onAcknowledgePurchaseResponse: ", Integer.valueOf(billingResult.a)));
    }
}
