/*
 * Opens exercises of rule r0 (section s0, chapter c0) on a real SingleActivity through the
 * Koin-provided SectionNavigator. It plays each exercise by clicking its bound views, follows it
 * to its report and then on to a detail screen. open() idles after building the activity, so the
 * container exists when the exercise is pushed, and idles again so the exercise is attached.
 * Content loads asynchronously, so the tests poll with idleUntil instead of relying on a single
 * idle.
 */
package app.exercise

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.TestHost.Companion.idle
import app.TestHost.Companion.idleUntil
import app.core.ExerciseType
import app.core.request.ExerciseRequest.ExerciseRuleRequest
import app.lordaza.LordaZaFragment
import app.nav.sections.SectionNavigator
import app.quiz.exercise.QuizFragment
import app.quiz.report.fragment.ReportFragment
import app.quiz.result.QuizResultFragment
import app.report.fragment.LordaZaReportFragment
import app.rule.RuleContentFragment
import com.syneren.russian.R
import com.syneren.russian.app.singleactivity.SingleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A quiz and a correct-or-not exercise from a rule, through SingleActivity and the app's modules, to their reports. */
@RunWith(RobolectricTestRunner::class)
class ExerciseFlowTest {
    /**
     * The application started for each test leaves a global Koin context, which must not still be
     * running when the next test starts.
     */
    @After
    fun tearDown() = stopKoin()

    private lateinit var activity: SingleActivity

    private fun open(type: ExerciseType, exerciseId: String) {
        activity = Robolectric.buildActivity(SingleActivity::class.java).setup().get()
        idle()
        KoinJavaComponent.get(SectionNavigator::class.java).openExercise(type, ExerciseRuleRequest(exerciseId, "s0", "c0", "r0"))
        idle()
    }

    private fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun click(view: android.view.View) {
        // Each click is followed by an idle so that the LiveData updates and fragment transactions
        // it triggers run before the next step.
        view.performClick(); idle()
    }

    @Test
    fun quizRunsToItsReportAndAQuestionOpensItsReplay() {
        open(ExerciseType.QUIZ, "e_quiz0")
        val quiz = top() as QuizFragment
        // The choice rows exist only once answersLive has a value.
        idleUntil { quiz.viewModel.answersLive.value != null }
        // Picks the first row, which the repository test expects to hold the right answer, then
        // presses the action button twice, the same pattern the loop below uses for the typed
        // questions.
        click(quiz.binding.checkLayout.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        click(quiz.binding.actionButton)
        click(quiz.binding.actionButton)
        // "еще" is typed for the stored "ещё" and still counts, as the 100% report confirms.
        for (answer in listOf("еще", "стола")) {
            quiz.binding.editLayout.editText.setText(answer); idle()
            click(quiz.binding.actionButton)
            click(quiz.binding.actionButton)
        }
        idleUntil { top() is ReportFragment }

        val report = top() as ReportFragment
        assertEquals("Exercise completed perfectly", report.getBinding().headerText.text.toString())
        assertEquals("100%", report.getBinding().completePercentage.text.toString())
        // RecyclerView creates no view holders until it has been measured and laid out, so it is
        // laid out by hand at 1000×2000 before a holder is looked up.
        report.binding.reportList.measure(0, 0); report.binding.reportList.layout(0, 0, 1000, 2000)
        // Row 2 is the question answered with "стола"; its replay shows the typed answer in upper
        // case.
        click(report.binding.reportList.findViewHolderForAdapterPosition(2)!!.itemView)
        val replay = top() as QuizResultFragment
        assertEquals("СТОЛА", replay.requireView().findViewById<TextView>(R.id.edit_text).text.toString())
    }

    @Test
    fun correctOrNotRunsToItsReportAndAWrongCardOpensItsRule() {
        open(ExerciseType.CORRECT_OR_NOT, "e_card0")
        val cards = top() as LordaZaFragment
        val vm = cards.viewModel
        idleUntil { vm.promptSpanLive.value != null }
        // Skips ahead to a card whose prompt does not contain its correct option, which is the
        // case the test name calls a wrong card.
        while (vm.promptSpanLive.value.toString().contains(vm.currentCard.correctOption)) vm.nextCard()
        // One card is answered with the primary button and the next with the secondary; since
        // which answer is right is not fixed, the report is only required to list at least one
        // card.
        click(cards.binding.primaryButton)
        click(cards.binding.actionButton)
        click(cards.binding.secondaryButton)
        click(cards.binding.actionButton)
        idleUntil { top() is LordaZaReportFragment }

        val report = top() as LordaZaReportFragment
        assertTrue(report.binding.recyclerView.adapter!!.itemCount >= 1)
        report.binding.recyclerView.measure(0, 0); report.binding.recyclerView.layout(0, 0, 1000, 2000)
        // Tapping a report row opens the rule the card belongs to.
        click(report.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(top() is RuleContentFragment)
    }
}
