/*
 * Splits training content into titled blocks of two kinds: one holds a list of paragraph entries
 * and the other a single raw HTML string. The abstract base keeps only the title they share.
 */
package app.training.content;

import java.util.List;

/** A titled unit of training content. */
public abstract class ContentBlock {
  public final String title;

  public ContentBlock(String title) {
    this.title = title;
  }

  public static final class ParagraphsBlock extends ContentBlock {
    public final List<ParagraphContent> paragraphs;

    public ParagraphsBlock(String title, List<ParagraphContent> paragraphs) {
      super(title);
      this.paragraphs = paragraphs;
    }
  }

  /** A content block holding raw HTML content. */
  public static final class HtmlContentBlock extends ContentBlock {
    public final String htmlContent;

    public HtmlContentBlock(String title, String htmlContent) {
      super(title);
      this.htmlContent = htmlContent;
    }
  }
}
