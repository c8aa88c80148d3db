/*
 * Shows a long toast for each purchase error code delivered inside an Event, taking the code
 * through getContentIfNotHandled.
 */
package app.bundle.detail;

import android.widget.Toast;

import com.syneren.russian.R;

import app.core.Event;
import androidx.lifecycle.Observer;

public final class PurchaseErrorObserver implements Observer {
    public final BundleDetailFragment fragment;

    public PurchaseErrorObserver(BundleDetailFragment bundleDetailFragment) {
        this.fragment = bundleDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        int noViewId = BundleDetailFragment.NO_VIEW_ID;
        Integer num = (Integer) event.getContentIfNotHandled();
        // A null result shows nothing, and a code of 1 is skipped as well. Any other code becomes
        // the format argument of R.string.purchase_error_message.
        if (num != null) {
            int intValue = num.intValue();
            if (intValue != 1) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.purchase_error_message, intValue), Toast.LENGTH_LONG).show();
            }
        }
    }
}
