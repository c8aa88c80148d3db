/*
 * Feeds FillGapsViewModel one sentence whose middle word holds two gaps. It checks the word items
 * built from that sentence, the starting selection, and how a chosen answer shifts the text offset
 * of the later gap. The view model is used without a fragment, and its LiveData values are read
 * directly with getValue, which needs no observer.
 */
package app.fillgaps;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.content.gaps.Sentence;
import app.fillgaps.model.GapState;
import app.fillgaps.model.WordItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillGapsViewModelTest {
    /**
     * Each gap has one right and one wrong answer, in that order.
     */
    private static Sentence.Gap gap(String right, String wrong) {
        return new Sentence.Gap("s", "c", "r", null,
                Arrays.asList(new Sentence.Answer(right, true), new Sentence.Answer(wrong, false)), null, null);
    }

    @Test
    public void loadsWordsSelectsFirstGapAndShiftsLaterGapsByEarlierAnswers() {
        FillGapsViewModel state = new FillGapsViewModel();
        // Three words come out, and only the middle one holds gaps; the first of its two gaps
        // starts selected, and itemIndex points at that word.
        state.loadSentence(new Sentence("Мы *е*али домой", Arrays.asList(gap("нн", "н"), gap("х", "с")), null));

        List<WordItem> items = state.items.getValue();
        assertEquals(3, items.size());
        assertFalse(items.get(0).hasGaps);
        assertEquals(GapState.SELECTED, items.get(1).gaps.get(0).state);
        assertEquals(GapState.UNSELECTED, items.get(1).gaps.get(1).state);
        assertEquals(1, state.itemIndex);
        // Nothing is filled yet, the offered answers are the two of the selected gap, and no hint
        // is shown.
        assertEquals(Boolean.FALSE, state.isFilled.getValue());
        assertEquals(2, state.gapAnswers.getValue().size());
        assertNull(state.hint.getValue());

        FillGapsViewModel.ItemHolder.GapHolder first = state.itemHolders.get(1).gapHolders.get(0);
        for (int i = 0; i < first.answers.size(); i++) {
            // Finds "нн" by value and selects it by its index in the holder's answer list before
            // the word is rebuilt with toItemData.
            if (first.answers.get(i).value.equals("нн")) first.selectedIndex = i;
        }
        WordItem word = state.itemHolders.get(1).toItemData();
        assertEquals("нн", word.gaps.get(0).gapValue);
        // "*е*али" with "нн" in the first gap: the second gap moves from 2 to 3
        assertEquals(3, word.gaps.get(1).textIndex);
        assertEquals("х", word.gaps.get(1).rightAnswer);
    }
}
