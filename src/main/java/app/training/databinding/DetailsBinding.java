/*
 * Keeps the four header card text views that are filled with a module's title, subtitle, average
 * score and percentage, each set once by the constructor.
 */
package app.training.databinding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class DetailsBinding {
  public final TextView averageView;
  public final TextView percentageView;
  public final TextView subtitleView;
  public final TextView titleView;
  public DetailsBinding(MaterialCardView root, TextView averageView, TextView availableBundlesView,
       TextView percentageView, TextView subtitleShortView, TextView subtitleView, TextView
       titleView) {
    this.averageView = averageView;
    this.percentageView = percentageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
