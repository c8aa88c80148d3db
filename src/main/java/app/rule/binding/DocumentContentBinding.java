/*
 * Holds the views of the rule_content_fragment layout for a document screen. inflate builds the
 * layout without a parent, finds each child by id and passes them to the constructor, wrapping the
 * two included sub-layouts through MessageBinding.bind and RepeatBinding.bind. The fields give a
 * text header and scrollable text body, a list view, a progress bar and two message views, which a
 * screen can show or hide to match a document state.
 */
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
 * Views of a document screen, fixed for the binding's life since every field is final. The
 * empty-response and document-parse-error views are nested bindings rather than single views.
 */
public final class DocumentContentBinding {
  public final RepeatBinding emptyResponseBinding;
  public final TextView contentTextView;
  public final FrameLayout root;
  public final ScrollView contentScrollView;
  public final ProgressBar loadingProgressBar;
  public final RecyclerView recyclerView;
  public final TextView contentHeaderTextView;
  public final MessageBinding documentParseErrorBinding;

  /**
   * Parameter names differ from the fields: viewState is stored as documentParseErrorBinding and
   * actions as emptyResponseBinding.
   */
  public DocumentContentBinding(FrameLayout root, TextView titleView,
      ScrollView scrollView, TextView contentView,
      MessageBinding viewState, RepeatBinding actions,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.root = root;
    this.contentHeaderTextView = titleView;
    this.contentScrollView = scrollView;
    this.contentTextView = contentView;
    this.documentParseErrorBinding = viewState;
    this.emptyResponseBinding = actions;
    this.loadingProgressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public static DocumentContentBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root unattached; the caller must
    // add root to a container itself.
    View root = inflater.inflate(R.layout.rule_content_fragment, null, false);
    // The root is cast to FrameLayout, and the arguments follow the constructor order: header,
    // scroll view, content text, parse-error binding, empty-response binding, progress bar, list
    // view.
    return new DocumentContentBinding((FrameLayout) root, root.findViewById(R.id.content_header_text_view),
        root.findViewById(R.id.content_scroll_view), root.findViewById(R.id.content_text_view),
        MessageBinding.bind(root.findViewById(R.id.document_parse_error_binding)),
        RepeatBinding.bind(root.findViewById(R.id.empty_response_binding)),
        root.findViewById(R.id.loading_progress_bar), root.findViewById(R.id.recycler_view));
  }
}
