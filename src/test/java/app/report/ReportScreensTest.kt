/*
 * Shows the quiz report, the replay of one answer and the correct-or-not report in TestHost, with
 * result objects passed as fragment arguments. It checks the headers, the lists and where a tapped
 * row leads. Koin supplies the ad module, the network DataModule and two view model factories,
 * chosen by the parameter type QuizResult or CardProgress. Their callbacks add whatever a row
 * hands out to opened.
 */
package app.report

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TestHost
import app.TestHost.Companion.idle
import app.ads.di.AdModule
import app.core.request.RuleContentRequest
import app.di.network.DataModule
import app.quiz.adapter.CheckCard
import app.quiz.adapter.CheckCardAdapter
import app.quiz.databinding.QuizEditBinding
import app.quiz.databinding.QuizListBinding
import app.quiz.progress.card.CardProgress
import app.quiz.progress.card.ReportCard
import app.quiz.report.fragment.ReportFragment
import app.quiz.result.QuizResultFragment
import app.quiz.result.item.FreeAnswerItem
import app.quiz.result.item.MultipleChoiceItem
import app.quiz.result.item.QuizItem
import app.quiz.result2.QuizResult
import app.report.fragment.LordaZaReportFragment
import androidx.databinding.DataBindingUtil
import app.quiz.report.fragment.ReportViewModel as QuizReportViewModel
import app.report.fragment.ReportViewModel
import com.syneren.russian.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The quiz report, its answer replay and the correct-or-not report, each on a result handed in as the app hands it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportScreensTest {
    /**
     * The quiz report hands out the tapped QuizItem and the correct-or-not report a
     * RuleContentRequest, so the list is typed Any.
     */
    private val opened = mutableListOf<Any>()

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AdModule.adModule, DataModule.module, module {
                viewModel { (report: QuizResult) -> QuizReportViewModel(report) { opened.add(it) } }
                viewModel { (report: CardProgress) -> ReportViewModel(report) { opened.add(it) } }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Finds the bound row at that adapter position, taps it, and runs queued main-looper work so
     * the callback has fired before the next assertion.
     */
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle()
    }

    /**
     * A wrong free answer whose stored given answer is "СТОЛ" and whose expected answer is
     * "стола".
     */
    private val free = FreeAnswerItem(false, "Поставьте «стол» в родительный падеж.", "<p>Нет ___.</p>", "СТОЛ", "стола", "s0", "c0", "r0", null, null, null)

    @Test
    fun quizReportShowsHeaderAndQuestionsAndATapOpensTheReplay() {
        val right = MultipleChoiceItem(true, "Выберите форму.", null, listOf(MultipleChoiceItem.Answer("книги", true, true, "s0", "c0", "r0", null, null, null)))
        // One right item and one wrong item, so the percentage is 1 of 2, 50 per cent. The first
        // argument is true, and the new-best icon shows.
        val fragment = TestHost.show(ReportFragment(), "report" to QuizResult(true, 5f, listOf(right, free)))
        val header = fragment.getBinding()
        assertEquals(View.VISIBLE, header.medalIcon.visibility)
        assertEquals("Exercise completed perfectly", header.headerText.text.toString())
        assertEquals(View.VISIBLE, header.newBestIcon.visibility)
        assertEquals("50%", header.completePercentage.text.toString())
        assertEquals(2, fragment.binding.reportList.adapter!!.itemCount)
        // Row 1 is the free answer, and the tap hands that same item to the callback.
        fragment.binding.reportList.tap(1)
        assertEquals(listOf<QuizItem>(free), opened)

        // The replay fragment takes a single item as its "item" argument and picks the free-answer
        // layout for it.
        val replay = TestHost.show(QuizResultFragment(), "item" to free)
        val edit = DataBindingUtil.getBinding<QuizEditBinding>(replay.requireView())!!
        // Both answers appear exactly as stored in the item, and the field is locked.
        assertEquals("СТОЛ", edit.editText.text.toString())
        assertFalse(edit.editText.isEnabled)
        assertEquals("Right answer: стола", edit.rightAnswerTextView.text.toString())

        // A multiple-choice item gets the checklist layout instead, with one card per stored
        // answer.
        val checklist = DataBindingUtil.getBinding<QuizListBinding>(TestHost.show(QuizResultFragment(), "item" to right).requireView())!!
        val card = (checklist.recyclerView.adapter as CheckCardAdapter).items.single()
        assertEquals(Triple("книги", true, CheckCard.CheckIndicator.RIGHT), Triple(card.text, card.checked, card.indicator))
    }

    @Test
    fun correctOrNotReportListsWrongCardsAndARowOpensItsRule() {
        val card = ReportCard("k1", "s0", "c0", "r1", "p0", "пять стульев", null, "<p>Пять — стульев.</p>", "§ 5")
        // The first argument is false, so the new-best icon is hidden. The one wrong card makes
        // the list and its title visible.
        val fragment = TestHost.show(LordaZaReportFragment(), "report" to CardProgress(false, 2.5f, listOf(card), 2))
        assertEquals("Not completed", fragment.getBinding().headerText.text.toString())
        assertEquals(View.GONE, fragment.getBinding().newBestIcon.visibility)
        val list = fragment.binding.recyclerView
        assertEquals(View.VISIBLE, fragment.binding.recyclerViewTitle.visibility)
        list.tap(0)
        // The request is built from the card's second to fifth constructor values: s0, c0, r1 and
        // p0.
        assertEquals(RuleContentRequest("s0", "c0", "r1", "p0"), opened.single())
    }
}
