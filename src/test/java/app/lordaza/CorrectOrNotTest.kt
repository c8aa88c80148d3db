/*
 * Drives LordaZaViewModel on the shipped exercise e_card0 and checks how each answer is judged and
 * which result reaches the finishing callback. The first test builds the view model directly and
 * the second goes through LordaZaFragment. Before each test Koin starts with the data and
 * repository modules and a factory that builds the view model from the request and stores each
 * finished CardProgress in result. After each test the Room database is closed before Koin is
 * stopped. The show helper steps through cards until the prompt does, or does not, contain the
 * card's correct option, so each test can pick the kind of card it answers.
 */
package app.lordaza

import android.app.Application
import android.os.Looper
import androidx.room.RoomDatabase
import app.TestHost
import app.TestHost.Companion.idle
import app.TestHost.Companion.idleUntil
import app.core.request.ExerciseRequest
import app.core.request.ExerciseRequest.ExerciseRuleRequest
import di.DataModule
import app.data.repository.ContentRepository
import app.quiz.answer.OptionState
import app.quiz.answer.OptionStyle
import app.quiz.progress.card.CardProgress
import app.repository.di.RepositoryModuleKt
import data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Correct-or-not on the shipped exercise e_card0: the right button calls rejectAnswer, the wrong one confirmAnswer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CorrectOrNotTest {

    /**
     * Filled by the view model's finishing callback; it stays null until a run of cards ends,
     * which the second test waits on.
     */
    private var result: CardProgress? = null

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule.dataModule, RepositoryModuleKt.repositoryModule, module {
                // The request arrives as a Koin parameter when the fragment asks for its view
                // model; the third constructor argument is passed as null.
                viewModel { (request: ExerciseRequest) -> LordaZaViewModel(request, get(), null) { result = it } }
            })
        }
    }

    /**
     * Closes the Room database first, because GlobalContext.get() only reaches it while Koin is
     * running; stopping Koin afterwards lets the next test start a fresh context.
     */
    @After
    fun tearDown() {
        (GlobalContext.get().get(AppDatabase::class) as RoomDatabase).close()
        stopKoin()
    }

    /**
     * Moves through at most 100 cards and stops on the first one where "the prompt contains the
     * current card's correct option" equals correct. If no card fits, the loop ends after the
     * 100th nextCard call and the caller answers whatever card is then current.
     */
    private fun LordaZaViewModel.show(correct: Boolean) {
        repeat(100) {
            if (promptSpanLive.value.toString().contains(currentCard.correctOption) == correct) return
            nextCard()
        }
    }

    /**
     * Throws if no medal has been posted yet; in these tests the content is true when the last
     * answer was judged right.
     */
    private fun LordaZaViewModel.medalGiven() = medal.value!!.content

    @Test
    fun answersAreJudgedAndTheWrongCardsMakeTheResult() {
        // Built directly, not through Koin, with the repository taken from the running Koin
        // context.
        val vm = LordaZaViewModel(ExerciseRuleRequest("e_card0", "s0", "c0", "r0"),
            GlobalContext.get().get(ContentRepository::class), null) { result = it }
        // Sleeping gives work on other threads time to run, and idling the main looper delivers
        // what it posted; the loop repeats until the first prompt arrives and has no deadline.
        while (vm.promptSpanLive.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

        // A prompt that holds the correct option, rejected, is judged right, and rejectAnswer
        // reports through submitStateLive.
        vm.show(correct = true); vm.rejectAnswer()
        assertEquals(OptionStyle.RIGHT_ANSWER to true, vm.submitStateLive.value to vm.medalGiven())
        // The same kind of prompt confirmed is judged wrong; confirmAnswer reports through
        // optionsStateLive, and no correct option is posted as the result event.
        vm.show(correct = true); vm.confirmAnswer()
        assertEquals(OptionStyle.WRONG_ANSWER to false, vm.optionsStateLive.value to vm.medalGiven())
        assertEquals(OptionState.Unanswered.INSTANCE, vm.resultEventLive.value)
        // A prompt without the correct option, rejected, is wrong; the view model then posts the
        // correct option and the explanation text from the shipped content of e_card0.
        vm.show(correct = false); vm.rejectAnswer()
        assertEquals(OptionStyle.WRONG_ANSWER to false, vm.submitStateLive.value to vm.medalGiven())
        assertEquals(OptionState.CorrectOption("нет времени"), vm.resultEventLive.value)
        assertEquals("Время — времени.", vm.answerTextLive.value.toString().trim())
        // Confirming such a prompt is right and makes the result section visible.
        vm.show(correct = false); vm.confirmAnswer()
        assertEquals(OptionStyle.RIGHT_ANSWER to true, vm.optionsStateLive.value to vm.medalGiven())
        assertEquals(true, vm.resultVisibleLive.value)

        // continueCoroutine suspends, so runBlocking waits for it to hand the CardProgress to the
        // callback. The two entries match the two wrong answers, both given on card k0, so a card
        // is listed once per wrong answer.
        runBlocking { vm.continueCoroutine() }
        assertEquals(listOf("k0", "k0"), result!!.cards.map { it.cardId })
        assertEquals(2, result!!.max)
    }

    @Test
    fun theScreenTakesAnAnswerPerCardAndContinuesToTheResult() {
        // The request goes to the fragment as its "request" argument.
        val fragment = TestHost.show(LordaZaFragment(), "request" to ExerciseRuleRequest("e_card0", "s0", "c0", "r0"))
        idleUntil { fragment.viewModel.promptSpanLive.value != null }
        val binding = fragment.binding
        assertEquals(fragment.viewModel.promptSpanLive.value.toString(), binding.showingTextView.text.toString())
        // No answer has been given yet, so the continue button stays off.
        assertFalse(binding.actionButton.isEnabled)

        // Tapping the primary button answers the card. It turns the continue button on and makes
        // both answer buttons unclickable, so each card takes a single answer.
        binding.primaryButton.performClick(); idle()
        assertTrue(binding.actionButton.isEnabled)
        assertFalse(binding.secondaryButton.isClickable || binding.primaryButton.isClickable)
        // This is the first answer, so whichever way it was judged, the medal is true exactly when
        // no wrong card has been recorded.
        assertEquals(true, fragment.viewModel.medal.value!!.content == fragment.viewModel.wrongCards.isEmpty())

        // Continue moves to the second card, k1, and the answer buttons take taps again.
        binding.actionButton.performClick(); idle()
        assertEquals("k1", fragment.viewModel.currentCard.id)
        assertTrue(binding.secondaryButton.isClickable)
        binding.secondaryButton.performClick(); idle()
        // The last continue ends the run. The result comes through the callback only after queued
        // work runs, so the test waits for it, then expects the result's cards to equal the view
        // model's wrongCards.
        binding.actionButton.performClick()
        idleUntil { result != null }
        assertEquals(2, result!!.max)
        assertEquals(fragment.viewModel.wrongCards, result!!.cards)
    }
}
