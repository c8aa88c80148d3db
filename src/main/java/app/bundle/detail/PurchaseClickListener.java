/*
 * Starts a purchase when clicked: it gets the fragment's view model and hands it the fragment's
 * host activity.
 */
package app.bundle.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final BundleDetailFragment fragment;

    public PurchaseClickListener(BundleDetailFragment bundleDetailFragment) {
        this.fragment = bundleDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        BundleDetailFragment bundleDetailFragment = this.fragment;
        int noViewId = BundleDetailFragment.NO_VIEW_ID;
        Intrinsics.checkNotNullParameter(bundleDetailFragment, "this$0");
        BundleDetailViewModel viewModel = bundleDetailFragment.getViewModel();
        // requireActivity throws if the fragment is not attached. A click that arrives after
        // detachment fails here instead of starting a purchase.
        FragmentActivity activity = bundleDetailFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        viewModel.startPurchase(activity);
    }
}
