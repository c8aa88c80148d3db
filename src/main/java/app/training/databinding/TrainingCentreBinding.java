package app.training.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the training centre screen: three lists (top, bundles, empty), a summary card and a
 * loading and retry state. Every field is set once.
 */
public final class TrainingCentreBinding {
  public final FrameLayout root;
  public final NestedScrollView scrollView;
  public final RecyclerView topList;
  public final MessageBinding header;
  public final RepeatBinding summary;
  public final RecyclerView bundlesList;
  public final SummaryBinding cardHeader;
  public final ProgressBar progressBar;
  public final MaterialButton retryButton;
  public final RecyclerView emptyList;
  /**
   * Arguments are stored as given, in field order, with no null checks.
   */
  public TrainingCentreBinding(FrameLayout root, NestedScrollView scrollView, RecyclerView topList,
      MessageBinding header, RepeatBinding summary, RecyclerView bundlesList, SummaryBinding
      cardHeader, ProgressBar progressBar, MaterialButton retryButton, RecyclerView emptyList) {
    this.root = root;
    this.scrollView = scrollView;
    this.topList = topList;
    this.header = header;
    this.summary = summary;
    this.bundlesList = bundlesList;
    this.cardHeader = cardHeader;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.emptyList = emptyList;
  }
}
