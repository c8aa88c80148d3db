package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

/** Stand-in for Play Billing's buy intent (d client, SkuDetails skuDetails, String skuType) task: answers as b0 does, BILLING_UNAVAILABLE. */
public final class h_2 extends b0 {
    public h_2(d client, SkuDetails skuDetails, String skuType) {
        super(client, 0, skuDetails, skuType, null, null);
    }
}
