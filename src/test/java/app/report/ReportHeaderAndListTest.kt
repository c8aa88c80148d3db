/*
 * Builds the quiz and correct-or-not report view models straight from result objects and checks
 * the header values they post. It then binds ReportAdapter rows by hand to check which taps open a
 * rule. Each view model gets null as its second argument, which is where ReportScreensTest passes
 * the row callback.
 */
package app.report

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.core.request.Medal
import app.core.request.RuleContentRequest
import app.quiz.progress.card.CardProgress
import app.quiz.progress.card.ReportCard
import app.quiz.report.listener.ReportAdapter
import app.quiz.result.item.FreeAnswerItem
import app.quiz.result2.QuizResult
import app.report.fragment.ReportViewModel
import com.syneren.russian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.quiz.report.fragment.ReportViewModel as QuizReportViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportHeaderAndListTest {

    /**
     * Only the first argument varies, and it says whether the answer was right.
     */
    private fun answer(right: Boolean) =
        FreeAnswerItem(right, "Q", null, "A", "A", "s", "c", "r", null, null, null)

    /**
     * ruleId may be null, which the adapter test uses for a row with no rule.
     */
    private fun card(id: String, ruleId: String?) =
        ReportCard(id, "s1", "c1", ruleId, null, "Вода", null, null, null)

    @Test
    fun headerShowsMedalNewBestAndPercentOfRightAnswers() {
        // Four of five answers are right, and the expected 80 per cent agrees with 4 / 5 × 100.
        // With a score of 4.0 the expected medal is BRONZE.
        val quiz = QuizReportViewModel(
            QuizResult(true, 4.0f, listOf(answer(true), answer(false), answer(true), answer(true), answer(true))), null
        )
        val header = quiz.header.value!!
        assertEquals(Medal.BRONZE, header.medal)
        assertTrue(header.isNewBest)
        assertEquals(80, header.completePercentage)
        assertEquals(listOf(true, false, true, true, true), quiz.items.value!!.map { it.isRightQuiz })

        // A score of 4.5 with one wrong card and a max of 4 is expected to give SILVER and 75 per
        // cent, which agrees with (4 − 1) / 4 × 100.
        val cards = ReportViewModel(CardProgress(false, 4.5f, listOf(card("1", "r1")), 4), null).header.value!!
        assertEquals(Medal.SILVER, cards.medal)
        assertEquals(75, cards.completePercentage)
        // A score of 3.4 with no wrong cards gives no medal.
        assertEquals(null, ReportViewModel(CardProgress(false, 3.4f, emptyList(), 4), null).header.value!!.medal)
    }

    @Test
    fun rowOpensItsRuleAndARecycledRowWithoutRuleOpensNothing() {
        val opened = mutableListOf<RuleContentRequest>()
        val adapter = ReportAdapter(listOf(card("1", "r1"), card("2", null))) { opened.add(it) }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Russian_DayNight)
        // The parent is themed so the row layout inflates with the app theme's attributes.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)

        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertEquals("r1", opened.single().ruleId)

        // The same holder is rebound to the card without a rule. Its click must not reach the
        // callback, so the listener set by the first bind must not stay in effect.
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()
        assertEquals(1, opened.size)
    }
}
