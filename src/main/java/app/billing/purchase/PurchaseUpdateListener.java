/*
 * Receives purchase updates for a PurchaseProvider2 and acts on them using that provider's
 * billingClient, _premiumUser flag and purchaseListener. On response code 0 it walks the
 * purchases, acknowledges those in state 1 that are not yet acknowledged, marks premium ownership
 * and notifies the listener for each one. Any other code is forwarded to onError. Acknowledgement
 * results go only to AcknowledgeListener, which logs them.
 */
package app.billing.purchase;

import android.text.TextUtils;
import android.util.Log;

import b.b.a.a.g_2;
import b.b.a.a.p;
import b.b.a.a.x;
import b.b.a.a.y;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class PurchaseUpdateListener implements b.b.a.a.j_2 {
    public final PurchaseProvider2 provider;

    public PurchaseUpdateListener(PurchaseProvider2 provider) {
        this.provider = provider;
    }

    public void onPurchasesUpdated(g_2 billingResult, List purchases) {
        PurchaseProvider2 purchaseProvider = this.provider;
        // Throws if this listener was built with a null provider.
        Intrinsics.checkNotNullParameter(purchaseProvider, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.i("PurchaseProvider", Intrinsics.stringPlus("onPurchasesUpdated. Response code: ", Integer.valueOf(billingResult.a)));
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            // A success code with a null list does nothing, and no listener callback fires.
            if (purchases != null) {
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                    Log.i("PurchaseProvider", Intrinsics.stringPlus("handlePurchase. purchaseState: ", Integer.valueOf(purchase.a())));
                    if (purchase.a() == 1) {
                        Log.i("PurchaseProvider", Intrinsics.stringPlus("handlePurchase. isAcknowledged: ",
                                Boolean.valueOf(purchase.c.optBoolean("acknowledged", true))));
                        // Acknowledge a completed purchase that has not been acknowledged yet.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            JSONObject purchaseJson = purchase.c;
                            // Tries the "token" key first and then "purchaseToken". If neither key
                            // exists, optString yields an empty string, which the isEmpty check
                            // below reports.
                            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            b.b.a.a.a acknowledgeParams = new b.b.a.a.a();
                            acknowledgeParams.a = purchaseToken;
                            Intrinsics.checkNotNullExpressionValue(acknowledgeParams,
                                    "newBuilder()\n                    .setPurchaseToken(purchase.purchaseToken)\n                    .build()");
                            b.b.a.a.c_2 billingClient = purchaseProvider.billingClient;
                            AcknowledgeListener responseListener = AcknowledgeListener.INSTANCE;
                            b.b.a.a.d clientImpl = (b.b.a.a.d) billingClient;
                            g_2 result;
                            // Checks run in order: readiness a(), a non-empty token, then flag l.
                            // The first failing check reports a result directly and nothing is
                            // sent.
                            if (!clientImpl.a()) {
                                result = p.l;
                                responseListener.a(result);
                            } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                b.c.b.b.f.f.a.b("BillingClient", "Please provide a valid purchase token.");
                                result = p.i;
                                responseListener.a(result);
                            } else if (!clientImpl.l) {
                                result = p.b;
                                responseListener.a(result);
                            } else if ((Future) clientImpl.d(new x(clientImpl, acknowledgeParams, responseListener), 30000L,
                                    new y(responseListener)) == null) {
                                result = clientImpl.b();
                                responseListener.a(result);
                            }
                        }
                    }
                    // Only a completed purchase of the premium SKU unlocks premium.
                    if (Intrinsics.areEqual(purchase.b(), "com.example.russian.premium") && purchase.a() == 1) {
                        // The flag is only ever set to true here and is never cleared.
                        purchaseProvider._premiumUser = true;
                    }
                    // This sits outside the state check, so onPurchased fires for every purchase
                    // in the list, whatever its state.
                    PurchaseProvider.PurchaseListener listener = purchaseProvider.purchaseListener;
                    if (listener != null) {
                        String sku = purchase.b();
                        Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");
                        listener.onPurchased(sku);
                    }
                }
            }
        } else {
            // Any nonzero code reaches onError, and when no listener is set the code is only
            // logged.
            PurchaseProvider.PurchaseListener listener = purchaseProvider.purchaseListener;
            if (listener != null) {
                listener.onError(responseCode);
            }
        }
    }
}
