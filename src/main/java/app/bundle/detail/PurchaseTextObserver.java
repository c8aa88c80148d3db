/*
 * Drives the purchase button, which is the binding's retryButton, from a nullable string. A
 * non-null value shows the button with a label built from R.string.action_purchase_populated, and
 * null hides it.
 */
package app.bundle.detail;

import com.syneren.russian.R;

import app.training.databinding.TrainingCentreBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTextObserver implements Observer {
    public final BundleDetailFragment fragment;

    public PurchaseTextObserver(BundleDetailFragment bundleDetailFragment) {
        this.fragment = bundleDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BundleDetailFragment bundleDetailFragment = this.fragment;
        String str = (String) obj;
        int noViewId = BundleDetailFragment.NO_VIEW_ID;
        if (str != null) {
            TrainingCentreBinding trainingCentreBinding = bundleDetailFragment.binding;
            Intrinsics.checkNotNull(trainingCentreBinding);
            // 0 is View.VISIBLE, and the 8 below is View.GONE, so a hidden button takes no space
            // in the layout.
            trainingCentreBinding.retryButton.setVisibility(0);
            TrainingCentreBinding trainingCentreBinding2 = bundleDetailFragment.binding;
            Intrinsics.checkNotNull(trainingCentreBinding2);
            // The string received is the format argument. Text is only set on this branch, so
            // after a null the hidden button keeps its last label.
            trainingCentreBinding2.retryButton.setText(bundleDetailFragment.getString(R.string.action_purchase_populated, str));
        } else {
            TrainingCentreBinding trainingCentreBinding3 = bundleDetailFragment.binding;
            Intrinsics.checkNotNull(trainingCentreBinding3);
            trainingCentreBinding3.retryButton.setVisibility(8);
        }
    }
}
