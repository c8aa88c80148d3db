/*
 * Reads a purchases-updated broadcast into a result and purchases for the listener: unparsable
 * entries are logged and dropped, missing signatures become empty, and no list gives null.
 */
package b.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's purchases-updated receiver: a_4 = the app's PurchasesUpdatedListener, b_4 = registered,
 * c = its manager. A PURCHASES_UPDATED broadcast is read into a result and purchases and handed to the listener.
 */
public final class s extends BroadcastReceiver {
    public final j_2 a_4;
    public boolean b_4;
    public final t c;

    s(t manager, j_2 listener) {
        this.c = manager;
        this.a_4 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        g_2 result = new g_2(b.c.b.b.f.f.a.d(extras, "BillingBroadcastManager"), b.c.b.b.f.f.a.e(extras, "BillingBroadcastManager"));
        List<Purchase> purchases = null;
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null) {
            purchases = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                try {
                    purchases.add(new Purchase(data.get(i), signatures != null && i < signatures.size() ? signatures.get(i) : ""));
                } catch (JSONException e) {
                    b.c.b.b.f.f.a.b("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + e);
                }
            }
        }
        a_4.a(result, purchases);
    }
}
