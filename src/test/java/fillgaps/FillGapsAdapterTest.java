/*
 * Checks that FillGapsAdapter renders a ReportSentence into its holder's flow layout, showing the
 * chosen letters in each gap and marking the gaps with HintSpans. The sentence has both gaps in
 * its second word: the first chosen answer equals the right one, the second does not. The holder
 * is bound twice, so the checks also hold after a rebind.
 */
package fillgaps;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fillgaps.span.HintSpan;
import app.quiz.progress.sentence.ReportSentence;
import app.quiz.progress.sentence.ReportSentence.ReportGap;

import com.syneren.russian.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillGapsAdapterTest {
    @Test
    public void rowShowsChosenAnswersAndHintsTheRightOneOnWrongGaps() {
        ReportSentence sentence = new ReportSentence("Мы *е*али домой", Arrays.asList(
                new ReportGap("s", "c", "r", null, "нн", "нн", null, null),
                new ReportGap("s", "c", "r", null, "с", "х", null, null)), "Пушкин");
        // The last color passed is the one expected on the wrong gap's border.
        FillGapsAdapter adapter = new FillGapsAdapter(Collections.singletonList(sentence), 4f, 0xFF00FF00, 0xFFFF0000);
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Russian_DayNight));
        FillGapsAdapter.SentenceViewHolder holder = (FillGapsAdapter.SentenceViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding twice checks that a rebind still leaves three children and two spans, not more.
        adapter.onBindViewHolder(holder, 0);

        // Three children for the three words; child 1 is the word holding both gaps.
        assertEquals(3, holder.getFlowLayout().getChildCount());
        Spanned word = (Spanned) ((TextView) holder.getFlowLayout().getChildAt(1)).getText();
        assertEquals("ннесали", word.toString());
        HintSpan[] spans = word.getSpans(0, word.length(), HintSpan.class);
        assertEquals(2, spans.length);
        // Span order from getSpans is not relied on: the wrong gap starts at offset 3, after "нн"
        // at 0 and 1 and the "е" at 2.
        HintSpan wrong = word.getSpanStart(spans[0]) == 3 ? spans[0] : spans[1];
        assertEquals(3, word.getSpanStart(wrong));
        assertEquals(0xFFFF0000, wrong.borderColor);
        assertNotNull(wrong.hint);
        assertEquals("х", wrong.hint.text);
        // The gap whose chosen answer is right carries no hint.
        assertNull((word.getSpanStart(spans[0]) == 3 ? spans[1] : spans[0]).hint);
        assertEquals("Пушкин", holder.getSourceTextView().getText().toString());
    }
}
