package app.billing.purchase;

import b.b.a.a.g_2;

import com.android.billingclient.api.SkuDetails;

import i.q.b.j_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SkuDetailsListener {
    public final PurchaseProvider2 provider;

    public SkuDetailsListener(PurchaseProvider2 provider) {
        this.provider = provider;
    }

    // Stores the details of every returned SKU in the provider's map, keyed by SKU.
    public void onSkuDetailsResponse(g_2 billingResult, List skuDetailsList) {
        PurchaseProvider2 purchaseProvider = this.provider;
        j_2.e(purchaseProvider, "this$0");
        j_2.e(billingResult, "billingResult");
        if (billingResult.a == 0 && skuDetailsList != null) {
            Iterator it = skuDetailsList.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                Map skuDetailsMap = purchaseProvider.skuDetailsMap;
                String sku = skuDetails.a();
                j_2.d(sku, "skuDetails.sku");
                j_2.d(skuDetails, "skuDetails");
                skuDetailsMap.put(sku, skuDetails);
            }
        }
    }
}
