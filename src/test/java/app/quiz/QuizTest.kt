/*
 * Runs QuizFragment on the shipped exercise e_quiz0 and works it by tapping checklist rows, typing
 * answers and pressing the action button. Before each test Koin starts with a QuizViewModel whose
 * exit callback sets exited and whose finish callback stores the QuizResult. The fragment is then
 * shown and waited on until the first question's answers are posted. Each helper runs queued
 * main-looper work after acting, so view model updates reach the views before the next assertion.
 */
package app.quiz

import android.app.Application
import androidx.appcompat.app.AlertDialog
import androidx.room.RoomDatabase
import app.TestHost
import app.TestHost.Companion.idle
import app.TestHost.Companion.idleUntil
import app.core.request.ExerciseRequest
import app.core.request.ExerciseRequest.ExerciseRuleRequest
import di.DataModule
import app.quiz.adapter.CheckCard.CheckIndicator
import app.quiz.exercise.QuizFragment
import app.quiz.exercise.QuizViewModel
import app.quiz.model.VerifyState
import app.quiz.result2.QuizResult
import app.repository.di.RepositoryModuleKt
import data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The quiz screen on the shipped exercise e_quiz0: a checklist question, then two free answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizTest {
    private var result: QuizResult? = null
    private var exited = false
    /**
     * Set in setUp for each test; the helpers and vm read it.
     */
    private lateinit var fragment: QuizFragment

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule.dataModule, RepositoryModuleKt.repositoryModule, module {
                viewModel { (request: ExerciseRequest) -> QuizViewModel(request, get(), { exited = true }, { result = it }) }
            })
        }
        fragment = TestHost.show(QuizFragment(), "request" to ExerciseRuleRequest("e_quiz0", "s0", "c0", "r0"))
        // answersLive being set means the first question has loaded.
        idleUntil { fragment.viewModel.answersLive.value != null }
    }

    @After
    fun tearDown() {
        (GlobalContext.get().get(AppDatabase::class) as RoomDatabase).close()
        stopKoin()
    }

    /**
     * The row is looked up by adapter position, so it has to be bound and on screen, or the !!
     * throws.
     */
    private fun tapRow(position: Int) {
        fragment.binding.checkLayout.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun action() {
        fragment.binding.actionButton.performClick()
        idle()
    }

    private fun type(text: String) {
        fragment.binding.editLayout.editText.setText(text)
        idle()
    }

    /**
     * A getter, so it reads the fragment's view model on every use.
     */
    private val vm get() = fragment.viewModel

    @Test
    fun rightChecklistThenEAcceptedForYoThenWrongAnswerShowsTheRightOneAndTheResultIsSaved() {
        assertEquals("Выберите правильную форму.", fragment.binding.checkLayout.instructionTextView.text.toString())
        // Nothing is checked yet, so the check button is off.
        assertFalse(fragment.binding.actionButton.isEnabled)
        tapRow(0)
        assertTrue(fragment.binding.actionButton.isEnabled)
        action()
        // Checking marks row 0 right and the other two rows wrong, and the action button becomes
        // Continue.
        assertEquals(listOf(CheckIndicator.RIGHT, CheckIndicator.WRONG, CheckIndicator.WRONG), vm.answersLive.value!!.map { it.indicator })
        assertEquals(true, vm.medal.value!!.content)
        assertEquals("Continue", fragment.binding.actionButton.text.toString())

        action()
        type("еще")
        // The edit text upper-cases what is typed, so "еще" reads back as "ЕЩЕ".
        assertEquals("ЕЩЕ", fragment.binding.editLayout.editText.text.toString())
        // The typed answer is judged right, and the field is then locked and drawn in the
        // fragment's success colour.
        action()
        assertEquals(true, vm.medal.value!!.content)
        assertFalse(fragment.binding.editLayout.editText.isEnabled)
        assertEquals(fragment.successColor, fragment.binding.editLayout.editText.currentTextColor)

        action()
        type("стол")
        // A wrong answer is judged false, and the expected answer is shown under the field.
        action()
        assertEquals(false, vm.medal.value!!.content)
        assertEquals("Right answer: СТОЛА", fragment.binding.editLayout.rightAnswerTextView.text.toString())

        // The last Continue ends the quiz, and the result arrives through the callback once queued
        // work runs. It holds one item per question in order, a max of 3 and the finished flag.
        action()
        idleUntil { result != null }
        assertEquals(listOf(true, true, false), result!!.items.map { it.isCorrect })
        assertEquals(3, result!!.max)
        assertTrue(result!!.isFinished)
    }

    @Test
    fun wrongChecklistLocksItsRowsAndTheCheckedCountStartsAgainOnTheNextQuestion() {
        // Two rows are checked but only row 0 is right, so the check fails.
        tapRow(0)
        tapRow(1)
        action()
        assertEquals(false, vm.medal.value!!.content)
        // A row tapped after the check changes nothing: the state stays CONTINUE and the checked
        // flags stay as they were.
        tapRow(2)
        assertEquals(VerifyState.CONTINUE, vm.verifyStateLive.value)
        assertEquals(listOf(true, true, false), vm.answersLive.value!!.map { it.checked })
        // Only the checked question counts as answered so far.
        assertEquals(1, vm.answeredQuizzes.size)
        action()
        // After moving to the next question, errorCount reads 0.
        assertEquals(0, vm.errorCount)

        // Closing asks for confirmation in an AlertDialog, and its positive button runs the exit
        // callback.
        fragment.binding.headerBinding.closeButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(exited)
    }
}
