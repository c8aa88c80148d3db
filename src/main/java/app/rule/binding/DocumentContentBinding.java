package app.rule.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;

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
}
