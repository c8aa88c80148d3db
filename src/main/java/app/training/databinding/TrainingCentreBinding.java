/*
 * Finds and holds the views of the training centre screen: a scroll view, three recycler views, a
 * progress bar, a button, two nested bindings for included layouts and a summary binding for the
 * header card. bind does every lookup once against an inflated root, and the constructor just
 * stores what it gets. Callers therefore keep the returned object instead of calling findViewById
 * again.
 */
package app.training.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syneren.russian.R;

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

  /**
   * The root must be a FrameLayout or the cast throws ClassCastException. It must also contain
   * header_card, because the card's children are searched on it directly. Plain findViewById
   * results are stored as they are, so an absent ID leaves that field null.
   */
  public static TrainingCentreBinding bind(View root) {
    // The header card is looked up first so that its five child text views are searched within the
    // card rather than across the whole root.
    View card = root.findViewById(R.id.header_card);
    return new TrainingCentreBinding((FrameLayout) root, root.findViewById(R.id.content_scroll_view),
        root.findViewById(R.id.correct_or_not_recycler_view),
        MessageBinding.bind(root.findViewById(R.id.document_parse_error_binding)),
        RepeatBinding.bind(root.findViewById(R.id.empty_response_binding)),
        root.findViewById(R.id.fill_gaps_recycler_view),
        new SummaryBinding((MaterialCardView) card, card.findViewById(R.id.average_score_text_view),
            card.findViewById(R.id.average_score_title_text_view), card.findViewById(R.id.completed_text_view),
            card.findViewById(R.id.completed_title_text_view), card.findViewById(R.id.title_text_view)),
        root.findViewById(R.id.loading_progress_bar), root.findViewById(R.id.purchase_button),
        root.findViewById(R.id.quiz_recycler_view));
  }
}
