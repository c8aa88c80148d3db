/*
 * Holds the premium screen's root layout, purchase button and title text, so that
 * PurchaseClickListener and PurchaseCallback can reach the button and the fragment can reach the
 * other views.
 */
package app.premium.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class PremiumBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final TextView title;

    public PremiumBinding(ConstraintLayout root, MaterialButton button, TextView unlockOnFeature, TextView limitedOn, TextView limitedOff, ImageView hero, TextView title, TextView description, TextView footer) {
        this.root = root;
        this.button = button;
        this.title = title;
    }
}
