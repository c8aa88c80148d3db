package app.training.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;

/**
 * Views of the module detail screen. It has one list, and its card header is a DetailsBinding, not
 * a SummaryBinding.
 */
public final class TrainingCentreContentBinding {
  public final FrameLayout root;
  public final NestedScrollView scrollView;
  public final MessageBinding header;
  public final RepeatBinding summary;
  /**
   * CardHeaderObserver fills this card.
   */
  public final DetailsBinding cardHeader;
  public final ProgressBar progressBar;
  public final RecyclerView list;
  public TrainingCentreContentBinding(FrameLayout root, NestedScrollView scrollView, MessageBinding
      header, RepeatBinding summary, DetailsBinding cardHeader, ProgressBar progressBar,
      RecyclerView list) {
    this.root = root;
    this.scrollView = scrollView;
    this.header = header;
    this.summary = summary;
    this.cardHeader = cardHeader;
    this.progressBar = progressBar;
    this.list = list;
  }
}
