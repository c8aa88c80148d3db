/*
 * Pairs an HTML header with HTML body text for one paragraph of training content, and compares
 * pairs by value on both strings.
 */
package app.training.content;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphContent {
  public final String htmlContentHeader;
  public final String htmlContent;

  public ParagraphContent(String htmlContentHeader, String htmlContent) {
    this.htmlContentHeader = htmlContentHeader;
    this.htmlContent = htmlContent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ParagraphContent)) {
      return false;
    }
    ParagraphContent that = (ParagraphContent) other;
    return Intrinsics.areEqual(this.htmlContentHeader, that.htmlContentHeader) && Intrinsics.areEqual(this.htmlContent,
        that.htmlContent);
  }

  @Override
  public int hashCode() {
    // Hashing dereferences both strings, so both must be non-null here; equal pairs give equal
    // hashes because the same two fields drive equals.
    int result = htmlContentHeader.hashCode();
    return (result * 31 + htmlContent.hashCode());
  }

  @Override
  public String toString() {
    return "ParagraphContent(" + "htmlContentHeader=" + htmlContentHeader + ", htmlContent="
           + htmlContent + ')';
  }
}
