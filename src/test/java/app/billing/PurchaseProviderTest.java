/*
 * Drives PurchaseProvider2 on a bare Application that has no store to reach, and feeds it purchase
 * updates by hand through PurchaseUpdateListener. Every listener callback is recorded in order.
 * The provider is expected to stay unready and unpaid until an update arrives that carries a
 * purchase; after that it reports ready and the SKU is delivered.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.billing.purchase.PurchaseProvider;
import app.billing.purchase.PurchaseProvider2;
import app.billing.purchase.PurchaseUpdateListener;
import b.b.a.a.g_2;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PurchaseProviderTest {
    private static final String PREMIUM = "com.example.russian.premium";

    @Test
    public void noPlayStoreAnswersUnpaidAndOnlyADeliveredPurchaseUnlocks() throws Exception {
        PurchaseProvider2 provider = new PurchaseProvider2(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        provider.setPurchaseUpdateListener(new PurchaseProvider.PurchaseListener() {
            @Override public void onError(int responseCode) { events.add("error " + responseCode); }
            @Override public void onPurchased(String sku) { events.add(sku); }
        });
        provider.startConnection();
        assertFalse(provider.isReady());
        assertFalse(provider.isPurchased(PREMIUM));
        assertNull(provider.getInAppProduct(PREMIUM));

        g_2 cancelled = new g_2();
        cancelled.a = 1;
        // An update that has no purchase list must not make the provider ready.
        new PurchaseUpdateListener(provider).a(cancelled, null);
        assertFalse(provider.isReady());

        // The purchase is built from hand-written JSON that names the premium product id.
        Purchase purchase = new Purchase("{\"productId\":\"" + PREMIUM + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":false}", "");
        new PurchaseUpdateListener(provider).a(new g_2(), Collections.singletonList(purchase));
        assertTrue(provider.isReady());
        // Order matters: the error from the first update is recorded before the SKU of the
        // delivered purchase.
        assertEquals(List.of("error 1", PREMIUM), events);
        // Closes the connection opened by startConnection above.
        provider.endConnection();
    }
}
