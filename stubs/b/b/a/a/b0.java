package b.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's buy intent tasks (this one: with extra params (d client, int apiVersion, SkuDetails skuDetails, String skuType, f_2 params, Bundle extraParams); c0 and h_2 are the other two). There is no billing service to ask here, so the
 * answer bundle carries RESPONSE_CODE 3 (BILLING_UNAVAILABLE) and no BUY_INTENT.
 */
public class b0 implements Callable<Bundle> {
    private final SkuDetails skuDetails;

    public b0(d client, int apiVersion, SkuDetails skuDetails, String skuType, f_2 params, Bundle extraParams) {
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", p.c.a);
        answer.putString("DEBUG_MESSAGE", "No billing service for " + skuDetails.getSku());
        return answer;
    }
}
