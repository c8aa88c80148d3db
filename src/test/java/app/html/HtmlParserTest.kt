/*
 * Feeds HtmlParser short rule-text fragments and checks the plain text it produces and the spans
 * laid over it. The bullet and annotation colours are static fields on the parser, so the first
 * test sets them from a themed context before parsing; the second test checks no colours. Spans
 * are found through the offsets of known words in the result.
 */
package app.html

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.Layout
import android.text.style.AlignmentSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.text.style.TabStopSpan
import androidx.appcompat.view.ContextThemeWrapper
import app.rule.getAttrColor
import app.text.span.AccentMarkSpan
import app.text.span.AnnotationSpan
import app.text.span.SignSpan
import app.text.span.TickedUnderlineSpan
import com.syneren.russian.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules HtmlParser applies to rule texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlParserTest {

    @Test
    fun ruleTextBecomesStyledTextInThemeColours() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Russian_DayNight)
        // Both colours come from the theme's attributes, so the expected colour values below
        // follow the theme.
        HtmlParser.bulletColor = context.getAttrColor(R.attr.colorPrimaryVariant)
        HtmlParser.annotationColor = context.getAttrColor(R.attr.colorSecondaryVariant)

        val text = HtmlParser.fromHtml("<div><p>Падеж <b>именительный</b></p>" +
                "<ul><li>один</li><li>два</li></ul>" +
                "<blockquote class=\"annotation\"><p>Заметка</p></blockquote>\n</div>") as Spanned

        // The paragraph becomes a tab-led line, each list item its own line, and the annotation
        // comes after a blank line; the newline before </div> does not appear in the text.
        assertEquals("\tПадеж именительный\nодин\nдва\n\nЗаметка", text.toString())
        // A single tab stop at the very start carries the paragraph's indent.
        assertEquals(1, text.getSpans(0, 1, TabStopSpan::class.java).size)
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("именительный", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
        // The list and the note each get an AnnotationSpan; sorting by start puts the list first.
        val (list, note) = text.getSpans(0, text.length, AnnotationSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals("один\nдва\n", text.subSequence(text.getSpanStart(list), text.getSpanEnd(list)).toString())
        // The list span carries the bullet colour set above, and the note carries the annotation
        // colour, which this theme resolves to the Material default secondary variant.
        assertEquals(0xFF303F9F.toInt(), list.color)
        assertEquals("Заметка", text.subSequence(text.getSpanStart(note), text.getSpanEnd(note)).toString())
        assertEquals(context.resources.getColor(com.google.android.material.R.color.design_default_color_secondary_variant, null), note.color)
    }

    @Test
    fun headingsMarksAndWordParts() {
        val text = HtmlParser.fromHtml("<div><h2 align=\"center\">Тема</h2><p class=\"no_indent\">H<sub>2</sub>O x<sup>2</sup><br/>" +
                "<u>под</u><strike>нет</strike><span class=\"root\">стол</span><span class=\"prefix\">при</span><span class=\"suffix\">ик</span></p></div>") as Spanned
        // The heading is followed by a blank line, <br/> gives a newline, sub and sup keep their
        // digits inline, and the word-part spans add no characters.
        assertEquals("Тема\n\nH2O x2\nподнетстолприик", text.toString())
        // Returns the spans of one type over the first occurrence of a word.
        fun <T> at(word: String, type: Class<T>) = text.getSpans(text.indexOf(word), text.indexOf(word) + word.length, type).toList()
        assertEquals(1.3f, at("Тема", RelativeSizeSpan::class.java).single().sizeChange)
        assertEquals(Layout.Alignment.ALIGN_CENTER, at("Тема", AlignmentSpan.Standard::class.java).single().alignment)
        // The no_indent paragraph gets no tab stop, unlike the plain paragraph in the first test.
        assertEquals(0, text.getSpans(0, text.length, TabStopSpan::class.java).size)
        // The subscript "2" is found through "2O" and the superscript one through "2\n", because a
        // bare "2" would match the subscript first.
        assertEquals(1, at("2O", SubscriptSpan::class.java).size)
        assertEquals(1, at("2\n", SuperscriptSpan::class.java).size)
        assertEquals(1, at("под", UnderlineSpan::class.java).size)
        assertEquals(1, at("нет", StrikethroughSpan::class.java).size)
        // The root, prefix and suffix classes map to SignSpan, TickedUnderlineSpan and
        // AccentMarkSpan, in that order.
        assertEquals(listOf(1, 1, 1), listOf(at("стол", SignSpan::class.java).size, at("при", TickedUnderlineSpan::class.java).size, at("ик", AccentMarkSpan::class.java).size))
    }
}
