/*
 * Models the states a document screen can be in, as a closed set of subclasses of one abstract
 * base. Loading and Empty carry no data and are exposed as shared instances. Solid holds a title
 * with one piece of content, Paragraphed holds a title with a list of ParagraphItem, and
 * ParseError holds a message that may be null. The three data-carrying subclasses compare, hash
 * and print by their fields, so two blocks built from equal values are interchangeable.
 */
package app.model.document;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.rule.adapter.ParagraphItem;

import java.util.List;

public abstract class DocumentBlock {

  /**
   * The marker argument is ignored; each subclass passes null to reach this constructor.
   */
  public DocumentBlock(DefaultConstructorMarker marker) {
  }

  public DocumentBlock() {
  }

  /**
   * Loading state
   */
  public static final class Loading extends DocumentBlock {

    /**
     * Loading does not override equals, so two Loading objects are equal only when they are the
     * same object; INSTANCE gives one shared value for such comparisons.
     */
    public static final Loading INSTANCE = new Loading();

    public Loading() {
      super(null);
    }
  }

  /**
   * Solid document block
   */
  public static final class Solid extends DocumentBlock {

    public final String title;
    /**
     * Typed as CharSequence rather than String, so the content may carry styled text.
     */
    public final CharSequence content;

    public Solid(String title, CharSequence content) {
      super(null);
      // A null title or content makes construction throw, so every Solid has both fields set.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      this.title = title;
      this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Solid)) {
        return false;
      }
      Solid solid = (Solid) obj;
      if (!Intrinsics.areEqual(title, solid.title)) {
        return false;
      }
      // Content is compared through its own equals, so whether two contents match depends on their
      // runtime class.
      return Intrinsics.areEqual(content, solid.content);
    }

    @Override
    public final int hashCode() {
      // The hash combines both fields as 31 * title hash + content hash; a title hashing to 2 and
      // content hashing to 5 give 67.
      return content.hashCode() + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return new StringBuilder("Solid(title=").append(title).append(", content=").append(content).append(')')
          .toString();
    }
  }

  /**
   * Paragraphed document block
   */
  public static final class Paragraphed extends DocumentBlock {

    public final String title;
    /**
     * Compared with List.equals, which matches element by element through ParagraphItem.equals.
     */
    public final List<ParagraphItem> paragraphs;

    public Paragraphed(String title, List<ParagraphItem> paragraphs) {
      super(null);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
      this.title = title;
      this.paragraphs = paragraphs;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Paragraphed)) {
        return false;
      }
      Paragraphed paragraphed = (Paragraphed) obj;
      if (!Intrinsics.areEqual(title, paragraphed.title)) {
        return false;
      }
      return Intrinsics.areEqual(paragraphs, paragraphed.paragraphs);
    }

    @Override
    public final int hashCode() {
      return paragraphs.hashCode() + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return new StringBuilder("Paragraphed(title=").append(title).append(", paragraphs=")
          .append(paragraphs).append(')').toString();
    }
  }

  /**
   * document parsing error
   */
  public static final class ParseError extends DocumentBlock {

    /**
     * Unlike the other fields in this hierarchy, the message is not null-checked and may be null.
     */
    public final String message;

    public ParseError(String message) {
      super(null);
      this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ParseError)) {
        return false;
      }
      return Intrinsics.areEqual(message, ((ParseError) obj).message);
    }

    @Override
    public final int hashCode() {
      String str = message;
      // A null message hashes to 0, consistent with equals, where two null messages compare equal.
      return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
      // The printed name is DocumentParseError, not the class name.
      return new StringBuilder("DocumentParseError(message=").append(message).append(')').toString();
    }
  }

  /**
   * Empty block
   */
  public static final class Empty extends DocumentBlock {

    /**
     * Shared instance; as with Loading, equality is by identity.
     */
    public static final Empty INSTANCE = new Empty();

    public Empty() {
      super(null);
    }
  }
}
