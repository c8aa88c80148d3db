/*
 * Fills PurchaseProvider2's skuDetailsMap from the result of a SKU details query, so the provider
 * can look up details by SKU later.
 */
package app.billing.purchase;

import b.b.a.a.g_2;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SkuDetailsListener implements b.b.a.a.l_2 {
    public final PurchaseProvider2 provider;

    public SkuDetailsListener(PurchaseProvider2 provider) {
        this.provider = provider;
    }

    // Stores the details of every returned SKU in the provider's map, keyed by SKU.
    public void onSkuDetailsResponse(g_2 billingResult, List skuDetailsList) {
        PurchaseProvider2 purchaseProvider = this.provider;
        // Throws if this listener was built with a null provider.
        Intrinsics.checkNotNullParameter(purchaseProvider, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A nonzero response code or a null list leaves the map unchanged and triggers no error
        // callback.
        if (billingResult.a == 0 && skuDetailsList != null) {
            Iterator it = skuDetailsList.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                Map skuDetailsMap = purchaseProvider.skuDetailsMap;
                String sku = skuDetails.a();
                Intrinsics.checkNotNullExpressionValue(sku, "skuDetails.sku");
                Intrinsics.checkNotNullExpressionValue(skuDetails, "skuDetails");
                // A repeated SKU replaces the earlier entry, and nothing here ever removes
                // entries.
                skuDetailsMap.put(sku, skuDetails);
            }
        }
    }
}
