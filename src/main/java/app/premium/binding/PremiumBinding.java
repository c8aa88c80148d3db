package app.premium.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the premium screen views the purchase listener and callback need, mainly the button.
 */
public final class PremiumBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final TextView priceTextView;

    /**
     * Only root, button and the price view (the seventh view) are stored from the nine views passed in.
     */
    public PremiumBinding(ConstraintLayout root, MaterialButton button, TextView unlockOnFeature, TextView limitedOn, TextView limitedOff, ImageView hero, TextView title, TextView description, TextView footer) {
        this.root = root;
        this.button = button;
        this.priceTextView = title;
    }
}
