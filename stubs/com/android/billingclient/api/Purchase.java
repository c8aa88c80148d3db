package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import b.b.a.a.g_2;

/**
 * Stand-in for Play Billing's Purchase, with the members the app calls: a()/getPurchaseState(), b()/getSku(),
 * c = the parsed purchase JSON. PurchasesResult.a is the purchase list.
 */
public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public int a() {
        return c.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public int getPurchaseState() {
        return a();
    }

    public String b() {
        return c.optString("productId");
    }

    public String getSku() {
        return b();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }

    /**
     * The public PurchaseState also defines UNSPECIFIED_STATE (0), which this stub leaves out;
     * getPurchaseState() returns only PURCHASED or PENDING in both.
     */
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    public static class PurchasesResult {
        public final List<Purchase> a;
        public final g_2 b;

        public PurchasesResult(g_2 billingResult, List<Purchase> purchases) {
            this.b = billingResult;
            this.a = purchases;
        }
    }
}
