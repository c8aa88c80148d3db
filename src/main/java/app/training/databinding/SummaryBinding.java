/*
 * Keeps the title, subtitle and percentage text views of a summary card as final fields, set once
 * by the constructor from its positional arguments.
 */
package app.training.databinding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class SummaryBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView percentageView;
  public SummaryBinding(MaterialCardView root, TextView titleView, TextView averageView,
      TextView subtitleView, TextView availableBundlesView, TextView percentageView) {
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.percentageView = percentageView;
  }
}
