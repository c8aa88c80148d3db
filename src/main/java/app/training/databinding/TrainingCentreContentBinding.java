/*
 * Finds and holds the views of the module content screen: a scroll view, one recycler view, a
 * progress bar, two nested bindings for included layouts and a details binding for the header
 * card. bind looks everything up once from the inflated root. CardHeaderObserver later reads
 * cardHeader through the fragment's binding to show header data.
 */
package app.training.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;

import com.google.android.material.card.MaterialCardView;
import com.syneren.russian.R;

public final class TrainingCentreContentBinding {
  public final FrameLayout root;
  public final NestedScrollView scrollView;
  public final MessageBinding header;
  public final RepeatBinding summary;
  public final DetailsBinding cardHeader;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public TrainingCentreContentBinding(FrameLayout root, NestedScrollView scrollView, MessageBinding
      header, RepeatBinding summary, DetailsBinding cardHeader, ProgressBar progressBar,
      RecyclerView list) {
    this.root = root;
    this.scrollView = scrollView;
    this.header = header;
    this.summary = summary;
    this.cardHeader = cardHeader;
    this.progressBar = progressBar;
    this.recyclerView = list;
  }

  /**
   * The root must be a FrameLayout, and header_card must exist because its six child text views
   * are looked up on it directly. Plain lookups are stored as they are, so a missing ID leaves
   * that field null.
   */
  public static TrainingCentreContentBinding bind(View root) {
    View card = root.findViewById(R.id.header_card);
    return new TrainingCentreContentBinding((FrameLayout) root, root.findViewById(R.id.content_scroll_view),
        MessageBinding.bind(root.findViewById(R.id.document_parse_error_binding)),
        RepeatBinding.bind(root.findViewById(R.id.empty_response_binding)),
        new DetailsBinding((MaterialCardView) card, card.findViewById(R.id.average_score_text_view),
            card.findViewById(R.id.available_bundles_text_view), card.findViewById(R.id.percentage_text_view),
            card.findViewById(R.id.subtitle_short_text_view), card.findViewById(R.id.subtitle_text_view),
            card.findViewById(R.id.title_text_view)),
        root.findViewById(R.id.loading_progress_bar), root.findViewById(R.id.recycler_view));
  }
}
