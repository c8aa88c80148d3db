package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

/** Stand-in for Play Billing's buy intent to replace a SKU (d client, f_2 params, SkuDetails skuDetails) task: answers as b0 does, BILLING_UNAVAILABLE. */
public final class c0 extends b0 {
    public c0(d client, f_2 params, SkuDetails skuDetails) {
        super(client, 0, skuDetails, null, params, null);
    }
}
