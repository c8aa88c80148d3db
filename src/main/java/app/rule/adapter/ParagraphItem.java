/*
 * Immutable pair of a header and a body, the unit shown by one card in ParagraphAdapter. Equality
 * and hashing use both fields, which lets DocumentBlock.Paragraphed compare its lists element by
 * element.
 */
package app.rule.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphItem {

  public final CharSequence contentHeader;
  public final CharSequence content;

  public ParagraphItem(CharSequence contentHeader, CharSequence content) {
    // Either field being null makes construction throw.
    Intrinsics.checkNotNullParameter(contentHeader, "contentHeader");
    Intrinsics.checkNotNullParameter(content, "content");
    this.contentHeader = contentHeader;
    this.content = content;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ParagraphItem)) {
      return false;
    }
    ParagraphItem paragraphItem = (ParagraphItem) obj;
    if (!Intrinsics.areEqual(contentHeader, paragraphItem.contentHeader)) {
      return false;
    }
    return Intrinsics.areEqual(content, paragraphItem.content);
  }

  @Override
  public final int hashCode() {
    // Hash is 31 * header hash + content hash; header hash 3 and content hash 4 give 97.
    return content.hashCode() + (contentHeader.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return new StringBuilder("ParagraphItem(contentHeader=").append(contentHeader).append(", content=").append(content).append(')').toString();
  }
}
