/*
 * Holds the six views of one bundle list item, built once per view holder so they can be filled
 * without repeated lookups.
 */
package app.training.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class BundleItemBinding {
  public final MaterialCardView card;
  public final TextView titleView;
  public final View divider;
  public final ImageView icon;
  public final TextView progressText;
  public final TextView averageText;
  /**
   * Parameters come in a different order from the fields, with averageText second and titleView
   * last, so callers must pass views in this order.
   */
  public BundleItemBinding(MaterialCardView card, TextView averageText, View divider, ImageView
      icon, TextView progressText, TextView titleView) {
    this.card = card;
    this.titleView = titleView;
    this.divider = divider;
    this.icon = icon;
    this.progressText = progressText;
    this.averageText = averageText;
  }
}
