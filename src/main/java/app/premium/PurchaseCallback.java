/*
 * Receives the result of a billing flow started from the premium screen. An error re-enables the
 * purchase button and shows a toast for most codes; a purchase switches the screen to its
 * purchased state.
 */
package app.premium;

import android.widget.Toast;

import app.billing.purchase.PurchaseProvider;
import app.premium.binding.PremiumBinding;

import com.syneren.russian.R;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCallback implements PurchaseProvider.PurchaseListener {
    public final PremiumBinding binding;
    public final PremiumFragment fragment;

    public PurchaseCallback(PremiumFragment premiumFragment, PremiumBinding premiumBinding) {
        this.fragment = premiumFragment;
        this.binding = premiumBinding;
    }

    @Override
    public void onError(int i) {
        // Error code 1 passes without a message. Any other code, such as 5, is formatted into the
        // purchase error string, and the toast shows it.
        if (i != 1) {
            Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.purchase_error_message, i), Toast.LENGTH_LONG).show();
        }
        // The button is re-enabled for every error code, which undoes the disable done in
        // PurchaseClickListener so that the user can try again.
        this.binding.button.setEnabled(true);
    }

    @Override
    public void onPurchased(String str) {
        Intrinsics.checkNotNullParameter(str, "sku");
        PremiumFragment premiumFragment = this.fragment;
        PremiumBinding premiumBinding = this.binding;
        int i = PremiumFragment.DEFAULT_FLAGS;
        premiumFragment.showPurchasedState(premiumBinding, true);
    }
}
