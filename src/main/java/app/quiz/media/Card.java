package app.quiz.media;

import f.i.b.e_2;

import i.c_2;
import i.q.b.j_2;
import i.q.b.k_2;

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
   * This initializer runs before the constructor body assigns explanationHtml. That works only
   * because ExplanationLazy reads the field when b() is called, not when it is created.
   */
  public final c_2 explanation = b.c.b.c.a.o1(new ExplanationLazy());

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
    // All ten constructor fields are compared, but not explanation, which follows from
    // explanationHtml.
    return j_2.a(this.id, that.id) && j_2.a(this.sectionId, that.sectionId)
           && j_2.a(this.chapterId, that.chapterId) && j_2.a(this.ruleId, that.ruleId)
           && j_2.a(this.paragraphId, that.paragraphId) && j_2.a(this.correctOption, that.correctOption)
           && j_2.a(this.incorrectOption, that.incorrectOption) && j_2.a(this.attachments, that.attachments)
           && j_2.a(this.explanationHtml, that.explanationHtml) && j_2.a(this.explanationReference, that.explanationReference);
  }

  @Override
  public int hashCode() {
    // sectionId, chapterId, ruleId, paragraphId, explanationHtml and explanationReference may be
    // null and hash as 0. id, correctOption, incorrectOption and attachments must be non-null.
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
   * A non-static inner class, so it sees the enclosing card's explanationHtml.
   */
  final class ExplanationLazy extends k_2 implements i.q.a.a {
    ExplanationLazy() {
      super(0);
    }

    @Override
    public Object b() {
      // A card without explanation HTML yields null rather than an empty result.
      if (explanationHtml != null) {
        return e_2.r(explanationHtml, 0);
      } else {
        return null;
      }
    }
  }
}
