/*
 * Holds references to the views of one card: the card itself, three icons and three text views.
 * The constructor stores them, and its parameter order differs from the field declaration order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardViews {
    public final MaterialCardView card;
    public final ImageView endIcon;
    public final ImageView icon;
    public final ImageView startIcon;
    public final TextView subtitle;
    public final TextView title;
    public final TextView trailingText;

    /**
     * The arguments go in as card, icon, title, startIcon, endIcon, subtitle, trailingText.
     * Swapping two ImageView or TextView arguments would compile but wire the wrong view.
     */
    public CardViews(MaterialCardView card, ImageView icon, TextView title, ImageView startIcon, ImageView endIcon, TextView subtitle, TextView trailingText) {
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.subtitle = subtitle;
        this.trailingText = trailingText;
    }
}
