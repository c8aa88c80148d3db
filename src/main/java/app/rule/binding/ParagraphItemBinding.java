/*
 * Groups the views of one paragraph card that ParagraphAdapter and ParagraphToggleListener touch:
 * the card as click target, the header and content texts, and the arrow icon whose background
 * shows whether the card is expanded.
 */
package app.rule.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ParagraphItemBinding {
  public final ImageView arrowIcon;
  public final MaterialCardView card;
  public final TextView contentText;
  public final TextView headerText;

  /**
   * ParagraphAdapter constructs this only after each view lookup has returned non-null.
   */
  public ParagraphItemBinding(MaterialCardView card, ImageView arrowIcon,
      TextView headerText, TextView contentText, LinearLayout titleView) {
    this.card = card;
    this.arrowIcon = arrowIcon;
    this.headerText = headerText;
    this.contentText = contentText;
  }
}
