/*
 * Defines the contract between app code and a billing backend, where results come back
 * asynchronously through PurchaseListener rather than as return values. launchBillingFlow reports
 * its outcome only to the listener passed to setPurchaseUpdateListener, so that listener should be
 * set before a flow starts. InAppProduct pairs a SKU with its price as an immutable value.
 */
package app.billing.purchase;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public interface PurchaseProvider extends BillingReadiness {
    void setPurchaseUpdateListener(PurchaseListener purchaseUpdateListener);

    void startConnection();

    void launchBillingFlow(Activity activity, String sku);

    boolean isPurchased(String sku);

    void endConnection();

    InAppProduct getInAppProduct(String sku);

    /**
     * onError receives the raw nonzero response code, and onPurchased receives the SKU string.
     */
    interface PurchaseListener {
        void onError(int responseCode);

        void onPurchased(String sku);
    }

    final class InAppProduct {
        public final String price;
        public final String sku;

        /**
         * Both arguments must be non-null; checkNotNullParameter throws on null.
         */
        public InAppProduct(String sku, String price) {
            Intrinsics.checkNotNullParameter(sku, "sku");
            Intrinsics.checkNotNullParameter(price, "price");
            this.sku = sku;
            this.price = price;
        }

        public int hashCode() {
            // Mixes both fields so it agrees with equals: for a sku hash of 2 and a price hash of
            // 5, the result is 2*31+5 = 67.
            return price.hashCode() + (sku.hashCode() * 31);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InAppProduct)) {
                return false;
            }
            InAppProduct inAppProduct = (InAppProduct) obj;
            if (!Intrinsics.areEqual(this.sku, inAppProduct.sku)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, inAppProduct.price)) {
                return false;
            }
            return true;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("InAppProduct(sku=");
            builder.append(this.sku);
            builder.append(", price=");
            builder.append(this.price);
            builder.append(')');
            return builder.toString();
        }
    }
}
