package b.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's BillingFlowParams, with the fields PurchaseProvider2 fills: a = has SKU package name,
 * b = account id, c = old SKU, d = old SKU purchase token, e = profile id, f = proration mode, g = SKU details, h = VR.
 */
public final class f_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
