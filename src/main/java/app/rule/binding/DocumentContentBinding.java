package app.rule.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;

import com.syneren.russian.R;

/**
 * Views of a document screen, fixed for the binding's life since every field is final. actions and
 * viewState are nested bindings rather than single views.
 */
public final class DocumentContentBinding {
  public final RepeatBinding actions;
  public final TextView contentView;
  public final FrameLayout root;
  public final ScrollView scrollView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public final MessageBinding viewState;

  public DocumentContentBinding(FrameLayout root, TextView titleView,
      ScrollView scrollView, TextView contentView,
      MessageBinding viewState, RepeatBinding actions,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.root = root;
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.viewState = viewState;
    this.actions = actions;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public static DocumentContentBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.rule_content_fragment, null, false);
    return new DocumentContentBinding((FrameLayout) root, root.findViewById(R.id.content_header_text_view),
        root.findViewById(R.id.content_scroll_view), root.findViewById(R.id.content_text_view),
        MessageBinding.bind(root.findViewById(R.id.document_parse_error_binding)),
        RepeatBinding.bind(root.findViewById(R.id.empty_response_binding)),
        root.findViewById(R.id.loading_progress_bar), root.findViewById(R.id.recycler_view));
  }
}
