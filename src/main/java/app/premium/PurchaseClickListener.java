/*
 * Starts a purchase when the premium button is tapped. It disables the button and registers a new
 * PurchaseCallback, holding this binding, with the fragment's billing manager. It then launches
 * the billing flow for the premium product from the fragment's host activity. That callback later
 * re-enables the button on error or shows the purchased state.
 */
package app.premium;

import android.view.View;

import app.billing.purchase.PurchaseProvider;
import app.premium.binding.PremiumBinding;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PremiumBinding binding;
    public final PremiumFragment fragment;

    public PurchaseClickListener(PremiumBinding premiumBinding, PremiumFragment premiumFragment) {
        this.binding = premiumBinding;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumBinding premiumBinding = this.binding;
        PremiumFragment premiumFragment = this.fragment;
        int i = PremiumFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(premiumBinding, "$binding");
        Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
        premiumBinding.button.setEnabled(false);
        // The callback is set before launchBillingFlow, so that the callback holding this binding
        // is the one in place when the flow reports back.
        premiumFragment.getBillingManager().setPurchaseUpdateListener(new PurchaseCallback(premiumFragment, premiumBinding));
        PurchaseProvider billingManager = premiumFragment.getBillingManager();
        FragmentActivity activity = premiumFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        billingManager.launchBillingFlow(activity, "com.example.russian.premium");
    }
}
