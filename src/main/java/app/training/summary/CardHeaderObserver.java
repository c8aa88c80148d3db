/*
 * Fills the module detail screen's header card whenever a new CardHeader is emitted, formatting
 * the score and percentage before setting the four text views.
 */
package app.training.summary;

import androidx.lifecycle.Observer;

import app.format.ScoreFormatter;
import app.training.databinding.DetailsBinding;
import app.training.databinding.TrainingCentreContentBinding;

import com.syneren.russian.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardHeaderObserver implements Observer {
  public final ModuleDetailFragment fragment;

  public CardHeaderObserver(ModuleDetailFragment fragment) {
    super();
    this.fragment =  fragment;
  }

  @Override
  public final void onChanged(Object o) {
    ModuleDetailFragment fragment = this.fragment;
    CardHeader header = (CardHeader) o;
    ModuleDetailFragment.Companion companion = ModuleDetailFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TrainingCentreContentBinding rBinding = fragment.binding;
    // The fragment's binding must be non-null when a value arrives; otherwise checkNotNull throws
    // before any view is touched.
    Intrinsics.checkNotNull(rBinding);
    DetailsBinding detailsBinding = rBinding.cardHeader;
    detailsBinding.titleView.setText(header.title);
    detailsBinding.subtitleView.setText(header.subtitle);
    detailsBinding.averageView.setText(ScoreFormatter.INSTANCE.formatScore(header.averageScore));
    // The percentage is boxed into a one-element array for the percentage_format string resource,
    // so a value of 75 becomes its single format argument.
    detailsBinding.percentageView.setText(fragment.getString(R.string.percentage_format, new Object[]{header.completedPercentage}));
  }
}
