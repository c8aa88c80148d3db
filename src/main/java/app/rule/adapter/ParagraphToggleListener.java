/*
 * Created once per bind by ParagraphAdapter, each listener toggles only the holder it was given.
 * The current visibility of the content text is the only state: the click reads it, then sets the
 * opposite visibility and the matching arrow.
 */
package app.rule.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.syneren.russian.R;

import app.rule.adapter.ParagraphAdapter.ParagraphViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expands or collapses a paragraph's content when its card is clicked.
 */
public final class ParagraphToggleListener implements OnClickListener {
  /**
   * The holder captured at bind time; rebinding the holder installs a new listener in place of
   * this one.
   */
  public final ParagraphViewHolder holder;

  public ParagraphToggleListener(ParagraphViewHolder paragraphViewHolder) {
    this.holder = paragraphViewHolder;
  }

  @Override
  public final void onClick(View view) {
    ParagraphViewHolder paragraphViewHolder = this.holder;
    Intrinsics.checkNotNullParameter(paragraphViewHolder, "this$0");
    // 0 is View.VISIBLE; any other state, GONE or INVISIBLE, counts as collapsed and is expanded
    // on click.
    if (paragraphViewHolder.binding.contentText.getVisibility() == 0) {
      // 8 is View.GONE, so the collapsed content also stops taking layout space.
      paragraphViewHolder.binding.contentText.setVisibility(8);
      paragraphViewHolder.binding.arrowIcon.setBackgroundResource(R.drawable.arrow_down_icon);
    } else {
      paragraphViewHolder.binding.contentText.setVisibility(0);
      paragraphViewHolder.binding.arrowIcon.setBackgroundResource(R.drawable.arrow_up_icon);
    }
  }
}
