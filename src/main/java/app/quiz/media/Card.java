/*
 * Models a quiz card as immutable taxonomy ids, two answer options, attachments and optional HTML
 * explanation text, with value equality over all ten constructor fields. The explanation field
 * builds styled text from explanationHtml on first access through a Kotlin Lazy, so the HTML is
 * parsed at most once per card and only if something asks for it. Equality, hashing and toString
 * leave that derived value out.
 */
package app.quiz.media;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * A quiz card with its taxonomy ids, answer options, attachments and an optional HTML
 * explanation.
 *
 * {@code explanation} lazily parses {@code explanationHtml}, or yields null when it is absent.
 */
public final class Card {
  public final String id;
  public final String sectionId;
  public final String chapterId;
  public final String ruleId;
  public final String paragraphId;
  public final String correctOption;
  public final String incorrectOption;
  public final List<Attachment> attachments;
  public final String explanationHtml;
  public final String explanationReference;

  /**
   * The lambda reads explanationHtml only when the value is first requested, after the constructor
   * has assigned it, even though this initializer runs before the constructor body.
   */
  public final Lazy<Spanned> explanation = kotlin.LazyKt.lazy(new ExplanationLazy());

  public Card(String id, String sectionId, String chapterId, String ruleId, String paragraphId, String correctOption, String incorrectOption, List<Attachment> attachments, String explanationHtml, String explanationReference) {
    this.id = id;
    this.sectionId = sectionId;
    this.chapterId = chapterId;
    this.ruleId = ruleId;
    this.paragraphId = paragraphId;
    this.correctOption = correctOption;
    this.incorrectOption = incorrectOption;
    this.attachments = attachments;
    this.explanationHtml = explanationHtml;
    this.explanationReference = explanationReference;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Card)) {
      return false;
    }
    Card that = (Card) other;
    return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.sectionId, that.sectionId)
           && Intrinsics.areEqual(this.chapterId, that.chapterId) && Intrinsics.areEqual(this.ruleId, that.ruleId)
           && Intrinsics.areEqual(this.paragraphId, that.paragraphId) && Intrinsics.areEqual(this.correctOption, that.correctOption)
           && Intrinsics.areEqual(this.incorrectOption, that.incorrectOption) && Intrinsics.areEqual(this.attachments, that.attachments)
           && Intrinsics.areEqual(this.explanationHtml, that.explanationHtml) && Intrinsics.areEqual(this.explanationReference, that.explanationReference);
  }

  @Override
  public int hashCode() {
    // Only the four taxonomy ids and the two explanation strings are null-checked; id, both
    // options and attachments are dereferenced directly, so hashing needs them non-null.
    int result = id.hashCode();
    result = (31 * result) + ((sectionId == null ? 0 : sectionId.hashCode()));
    result = (31 * result) + ((chapterId == null ? 0 : chapterId.hashCode()));
    result = (31 * result) + ((ruleId == null ? 0 : ruleId.hashCode()));
    result = (31 * result) + ((paragraphId == null ? 0 : paragraphId.hashCode()));
    result = (31 * result) + (correctOption.hashCode());
    result = (31 * result) + (incorrectOption.hashCode());
    result = (31 * result) + (attachments.hashCode());
    result = (31 * result) + ((explanationHtml == null ? 0 : explanationHtml.hashCode()));
    return (31 * result) + ((explanationReference == null ? 0 : explanationReference.hashCode()));
  }

  @Override
  public String toString() {
    return "Card(" + "id=" + id + ", sectionId=" + sectionId + ", chapterId=" + chapterId
           + ", ruleId=" + ruleId + ", paragraphId=" + paragraphId + ", correctOption="
           + correctOption + ", incorrectOption=" + incorrectOption + ", attachments="
           + attachments + ", explanationHtml=" + explanationHtml + ", explanationReference="
           + explanationReference + ')';
  }

  /**
   * An inner, non-static class, so invoke can read the enclosing card's explanationHtml; Lambda(0)
   * declares zero arguments to match Function0.
   */
  final class ExplanationLazy extends Lambda<Spanned> implements kotlin.jvm.functions.Function0<Spanned> {
    ExplanationLazy() {
      super(0);
    }

    @Override
    public Spanned invoke() {
      if (explanationHtml != null) {
        // Legacy mode separates block-level elements such as paragraphs with blank lines, matching
        // the framework's older fromHtml behaviour.
        return HtmlCompat.fromHtml(explanationHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
      } else {
        // A card without explanation HTML yields null, so callers of explanation.getValue() must
        // handle a missing explanation.
        return null;
      }
    }
  }
}
