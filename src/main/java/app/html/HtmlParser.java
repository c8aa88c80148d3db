/*
 * Converts an HTML-like XML fragment into styled Android text. fromHtml feeds the UTF-8 bytes of
 * the input to one shared SAX parser with a fresh SpanHandler, then trims trailing whitespace from
 * the handler's builder. SpanHandler appends element text to a SpannableStringBuilder and keeps a
 * stack of open tags, each recording the builder length at its start and a few of its attributes.
 * On each end tag it pops that record and lays spans (size, bold, italic, alignment,
 * sub/superscript, custom marks) over the text written since the start. Start and end tags also
 * insert newlines, blank lines and paragraph tabs, and the ends-with helpers inspect the builder's
 * tail so these separators are not doubled.
 */
package app.html;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TabStopSpan;
import android.text.style.UnderlineSpan;

import app.text.span.AccentMarkSpan;
import app.text.span.AnnotationSpan;
import app.text.span.SignSpan;
import app.text.span.TickedUnderlineSpan;
import app.ui.list.ListHolder;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class HtmlParser {

    public static final HtmlParser INSTANCE = null;
    /**
     * Created once when the class loads; saxParser below comes from it, so every fromHtml call
     * reuses the same parser object.
     */
    public static final SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    public static final SAXParser saxParser;
    /**
     * Read only when an end tag builds an AnnotationSpan, so changing them affects text parsed
     * afterwards, not spans already created.
     */
    public static int bulletColor = 0xFF444444, annotationColor = 0xFFFF0000;

    static {
        // Any failure to create the parser escapes the static initializer, so the class fails to
        // initialize and none of its members can be used.
        try {
            saxParser = parserFactory.newSAXParser();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The input must be well-formed XML with a single root element, since SAX rejects anything
     * else; parse errors are rethrown as they are, without a checked declaration.
     */
    public static CharSequence fromHtml(String htmlContent) {
        try {
            SpanHandler handler = new SpanHandler();
            // A new handler per call keeps builder and tag stack from carrying over between
            // parses; only the parser itself is shared.
            saxParser.parse(new ByteArrayInputStream(htmlContent.getBytes(kotlin.text.Charsets.UTF_8)), handler);
            // Drop trailing whitespace
            CharSequence text = handler.builder;
            // Scans back to the last non-whitespace character: for "Hi\n\n" length steps 3, 2, 1,
            // charAt(1) is 'i', so subSequence(0, 2) is returned, which as a
            // SpannableStringBuilder subsequence keeps its spans.
            int length = text.length();
            while (--length >= 0) {
                if (!kotlin.text.CharsKt.isWhitespace(text.charAt(length)))
                    return text.subSequence(0, length + 1);
            }
            // Reached when the text is empty or only whitespace.
            return "";
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Ends the text with a blank line, appending only the newlines that are missing.
     */
    private static void appendParagraph(SpannableStringBuilder $this$appendParagraph) {
        // Checks the blank-line case first: text ending "a\n\n" gets nothing, "a\n" gets one
        // newline, "a" gets two; a lone "\n" is not a blank line, so it also gets one, and empty
        // text gets two.
        if (!endsWithBlankLine($this$appendParagraph)) {
            if (endsWithNewline($this$appendParagraph))
                $this$appendParagraph.append("\n");
            else
                $this$appendParagraph.append("\n\n");
        }
    }

    /**
     * Returns false for empty text because lastOrNull yields null there; endsWithNewline behaves
     * the same way.
     */
    public static boolean endsWithTab(CharSequence $this$endsWithTab) {
        Character lastChar = StringsKt.lastOrNull($this$endsWithTab);
        return lastChar != null && lastChar == '\t';
    }

    public static boolean endsWithNewline(CharSequence $this$endsWithNewline) {
        Character lastChar = StringsKt.lastOrNull($this$endsWithNewline);
        return lastChar != null && lastChar == '\n';
    }

    public static boolean endsWithBlankLine(CharSequence $this$endsWithBlankLine) {
        // Needs at least two characters, and only the last two are checked; both must be '\n'.
        if ($this$endsWithBlankLine.length() < 2) return false;
        return
            $this$endsWithBlankLine.charAt($this$endsWithBlankLine.length() - 1) == '\n' &&
                    $this$endsWithBlankLine.charAt($this$endsWithBlankLine.length() - 2) == '\n';
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable,
        // checked or not, propagates unchanged; the method never returns, and its RuntimeException
        // return type only lets callers write throw rethrow(e) so the compiler sees the branch
        // end.
        throw (T) thrown;
    }

    /**
     * SAX callback handler for one parse: startElement may add separators and pushes a TagHolder,
     * characters appends text, and endElement pops the holder and styles the range from its start
     * to the current end. The builder and stack persist, so one instance serves a single document.
     */
    public static final class SpanHandler extends DefaultHandler {

        /**
         * Accumulates the output text and spans; fromHtml reads it after parsing finishes.
         */
        public final SpannableStringBuilder builder = new SpannableStringBuilder();

        /**
         * Open elements, innermost last; each holder's startPosition is the builder length when
         * that element opened.
         */
        public final ListHolder<TagHolder> tagStack = new ListHolder<>();

        @Override
        public void characters(char[] ch, int start, int length) {
            String text = new String(ch, start, length);
            // Text outside every element and any whitespace-only run are dropped; other runs lose
            // leading and trailing '\n' characters but keep spaces and tabs.
            if (!StringsKt.isBlank(text) && CollectionsKt.lastOrNull(tagStack.items) != null)
                builder.append(trimNewLines(text).toString());
        }

        /**
         * Removes leading and trailing newline characters.
         */
        private String trimNewLines(String text) {
            // Two indices close in from both ends past '\n' only: "\nab\n" ends with start 1 and
            // end 2, giving "ab", while an all-newline string leaves start past end and yields an
            // empty result.
            int start = 0;
            int end = text.length() - 1;
            while (start <= end && text.charAt(start) == '\n')
                start++;
            while (end >= start && text.charAt(end) == '\n')
                end--;
            return text.subSequence(start, end + 1).toString();
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            // Pops the innermost open element, whose startPosition bounds every span below; most
            // cases skip styling when nothing was written since the element opened.
            TagHolder lastTag = CollectionsKt.removeLastOrNull(tagStack.items);
            if (lastTag != null && qName != null) {
                Object aSpan = null;
                switch (qName) {
                    case "li":
                        // Ends a non-empty list item with a newline unless its text already ends
                        // with one.
                        if (lastTag.startPosition != builder.length() && !endsWithNewline(this.builder))
                            builder.append('\n');
                        break;
                    case "ul":
                        // The whole list, from its opening to now, gets one AnnotationSpan in
                        // bulletColor, applied after the switch.
                        if (lastTag.startPosition != builder.length())
                            aSpan = new AnnotationSpan(66, 12, 18, bulletColor);
                        break;
                    case "blockquote":
                        // Only blockquotes with class "annotation" and some content are marked;
                        // class is the one attribute startElement keeps for blockquote. The span
                        // is set before appendParagraph, so the trailing blank line falls outside
                        // it.
                        if ("annotation".equals(lastTag.attributes.get("class")) &&
                                lastTag.startPosition != builder.length()) {
                            builder.setSpan(
                                    new AnnotationSpan(0, 12, 18, annotationColor),
                                    lastTag.startPosition,
                                    builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            appendParagraph(builder);
                        }
                        break;
                    case "strike":
                        if (lastTag.startPosition != builder.length())
                            aSpan = new StrikethroughSpan();
                        break;
                    case "u":
                        if (lastTag.startPosition != builder.length())
                            aSpan = new UnderlineSpan();
                        break;
                    case "h1":
                    case "h2":
                    case "h3":
                    case "h4":
                    case "h5":
                    case "h6":
                        // The size comes from the tag name recorded at start: h1 gives 1.35 and
                        // each level down is 0.05 smaller, down to 1.1 for h6.
                        if (lastTag.startPosition != builder.length()) {
                            Number relSize = null;
                            String tagName = lastTag.tagName;
                            if (tagName != null) {
                                switch (tagName) {
                                    case "h1":
                                        relSize = 1.35f;
                                        break;
                                    case "h2":
                                        relSize = 1.3f;
                                        break;
                                    case "h3":
                                        relSize = 1.25f;
                                        break;
                                    case "h4":
                                        relSize = 1.2f;
                                        break;
                                    case "h5":
                                        relSize = 1.15f;
                                        break;
                                    case "h6":
                                        relSize = 1.1f;
                                        break;
                                }
                            }
                            if (relSize == null) {
                                builder.append("\n\n");
                                break;
                            }
                            // Size, bold and any alignment cover only the heading text; they are
                            // set before the two closing newlines, so the separator stays
                            // unstyled.
                            builder.setSpan(
                                    new RelativeSizeSpan(relSize.floatValue()),
                                    lastTag.startPosition,
                                    builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            builder.setSpan(
                                    new StyleSpan(Typeface.BOLD),
                                    lastTag.startPosition,
                                    builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            // align is kept at start only for headings; left, center and right map
                            // to normal, center and opposite alignment, and any other value leaves
                            // alignment unset.
                            String align = lastTag.attributes.get("align");
                            if (align != null) {
                                switch (align) {
                                    case "left":
                                        builder.setSpan(
                                                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                                                lastTag.startPosition,
                                                builder.length(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                        break;
                                    case "center":
                                        builder.setSpan(
                                                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                                lastTag.startPosition,
                                                builder.length(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                        break;
                                    case "right":
                                        builder.setSpan(
                                                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                                                lastTag.startPosition,
                                                builder.length(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                        break;
                                }
                            }
                            builder.append("\n\n");
                        }
                        break;
                    case "sub":
                        // Sub and superscript set their position span here and leave a half-size
                        // RelativeSizeSpan in aSpan, so both cover the same range.
                        if (lastTag.startPosition != builder.length()) {
                            builder.setSpan(
                                    new SubscriptSpan(),
                                    lastTag.startPosition,
                                    builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            aSpan = new RelativeSizeSpan(.5f);
                        }
                        break;
                    case "sup":
                        if (lastTag.startPosition != builder.length()) {
                            builder.setSpan(
                                    new SuperscriptSpan(),
                                    lastTag.startPosition,
                                    builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            aSpan = new RelativeSizeSpan(.5f);
                        }
                        break;
                    case "span":
                        if (lastTag.startPosition != builder.length()) {
                            // The class attribute picks one custom span for root, prefix or
                            // suffix; any other class, or none, leaves the text unstyled.
                            String clazz = lastTag.attributes.get("class");
                            if (clazz != null) {
                                switch (clazz) {
                                    case "root":
                                        aSpan = new SignSpan();
                                        break;
                                    case "prefix":
                                        aSpan = new TickedUnderlineSpan();
                                        break;
                                    case "suffix":
                                        aSpan = new AccentMarkSpan();
                                        break;
                                }
                            }
                        }
                        break;
                    case "i":
                        if (lastTag.startPosition != builder.length())
                            aSpan = new StyleSpan(Typeface.ITALIC);
                        break;
                    case "b":
                        if (lastTag.startPosition != builder.length())
                            aSpan = new StyleSpan(Typeface.BOLD);
                        break;
                    case "p":
                        // An indent tab left over from an empty paragraph is dropped
                        if (endsWithTab(builder))
                            builder.delete(builder.length() - 1, builder.length());
                        // Every paragraph ends with one newline, even an empty one: at top level
                        // "<p></p>" first appends a tab, which is removed here, leaving only "\n".
                        builder.append('\n');
                        break;
                    case "br":
                        builder.append('\n');
                        break;
                }
                // Spans chosen above share one range, the element's start to the current end,
                // exclusive at both edges so text appended later does not extend them.
                if (aSpan != null) {
                    builder.setSpan(
                            aSpan,
                            lastTag.startPosition,
                            builder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // Only attributes read by endElement are kept: class for blockquote and span, align
            // for headings; other tags get an empty map, so their lookups return null, and an
            // absent attribute is stored as a null value.
            Map<String, String> attributesMap = new HashMap<>();
            switch (qName) {
                case "blockquote":
                    attributesMap.put("class", attributes != null ? attributes.getValue("class") : null);
                    // A blockquote adds one newline unless the text already ends with a blank
                    // line.
                    if (!endsWithBlankLine(builder))
                        builder.append('\n');
                    break;
                case "ul":
                    // A list always starts on a new line.
                    if (!endsWithNewline(builder))
                        builder.append('\n');
                    break;
                case "p":
                    // No tab is added when the text already ends with one, so paragraphs opened
                    // with nothing between them share a single pending tab.
                    if (!endsWithTab(builder)) {
                        // Paragraphs are indented with a tab, except inside a blockquote
                        if (
                            tagStack.items.stream()
                            .noneMatch(it -> it.tagName.equals("blockquote")) &&
                            !"no_indent".equals(attributes != null ? attributes.getValue("class") : null)
                        ) {
                            builder.append('\t');
                            // The tab stop, at offset 96, is attached to the tab character alone;
                            // the blockquote check scans every open element, so paragraphs at any
                            // depth inside a blockquote stay unindented.
                            builder.setSpan(
                                    new TabStopSpan.Standard(96),
                                    builder.length() - 1,
                                    builder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                        }
                    }
                    break;
                case "h1":
                case "h2":
                case "h3":
                case "h4":
                case "h5":
                case "h6":
                    attributesMap.put("align", attributes != null ? attributes.getValue("align") : null);
                    // A heading first removes a pending paragraph tab, then starts on a new line
                    // unless only whitespace has been written, so a leading heading adds no empty
                    // line.
                    if (endsWithTab(builder))
                        builder.delete(builder.length() - 1, builder.length());
                    if (!StringsKt.isBlank(builder))
                        builder.append('\n');
                    break;
                case "span":
                    attributesMap.put("class", attributes != null ? attributes.getValue("class") : null);
                    break;
            }
            // Pushed after any separators above, so the element's spans start at its own first
            // character rather than at an inserted newline or tab.
            tagStack.items.add(new TagHolder(qName, builder.length(), attributesMap));
        }

        /**
         * Immutable record of one open element: its name, where its text begins in the builder and
         * the attributes kept for it.
         */
        public static final class TagHolder {

            public TagHolder(String tagName, int startPosition, Map<String, String> attributesMap) {
                this.tagName = tagName;
                this.startPosition = startPosition;
                this.attributes = attributesMap;
            }

            public final String tagName;

            public final int startPosition;

            public final Map<String, String> attributes;

            /**
             * Equality is by value over all three fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof HtmlParser.SpanHandler.TagHolder)) return false;
                HtmlParser.SpanHandler.TagHolder other = (HtmlParser.SpanHandler.TagHolder) obj;
                return (
                    (Objects.equals(tagName, other.tagName) &&
                     startPosition == other.startPosition) &&
                    Objects.equals(attributes, other.attributes)
                );
            }

            @Override
            public int hashCode() {
                // Combines the same three fields with the multiply-by-31 scheme, so holders equal
                // under equals hash alike.
                int result = tagName.hashCode();
                result = 31 * result + startPosition;
                result = 31 * result + attributes.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "TagHolder(tagName=" + tagName + ", startPosition=" + startPosition + ", attributesMap=" + attributes + ')';
            }
        }

    }

}
