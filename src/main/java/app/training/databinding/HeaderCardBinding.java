/*
 * Groups a header card with its icon, badge, title and subtitle views as final fields; the
 * constructor only stores its arguments, in the same order as the fields.
 */
package app.training.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class HeaderCardBinding {
  public final MaterialCardView card;
  public final ImageView icon;
  public final ImageView badge;
  public final TextView titleView;
  public final TextView subtitleView;
  public HeaderCardBinding(MaterialCardView card, ImageView icon, ImageView badge, TextView titleView,
      TextView subtitleView) {
    this.card = card;
    this.icon = icon;
    this.badge = badge;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
