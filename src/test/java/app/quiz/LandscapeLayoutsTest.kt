/*
 * Inflates the quiz and correct-or-not layouts under the land qualifier. It checks that data
 * binding picked the landscape variants and that every view the fragments reach through the
 * binding exists in them. Data binding gives each layout variant its own Impl class, so the class
 * check shows which variant was chosen.
 */
package app.quiz

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.lordaza.databinding.LordaZaFragmentBinding
import app.quiz.databinding.QuizFragmentBinding
import app.quiz.databinding.QuizFragmentTabletBindingImpl
import app.report.databinding.LordaZaReportBindingAltImpl
import com.syneren.russian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** In landscape the exercise screens bind through their landscape binding classes, with every view the fragments use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "land")
class LandscapeLayoutsTest {
    @Test
    fun exerciseScreensBindTheirLandscapeLayouts() {
        // The inflater is wrapped in the app theme so that theme attributes used by the layouts
        // resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Russian_DayNight))
        val quiz = DataBindingUtil.inflate<QuizFragmentBinding>(inflater, R.layout.quiz_fragment, null, false)
        assertTrue(quiz is QuizFragmentTabletBindingImpl)
        // Binding fields for views that some layout variants lack can be null, so each view the
        // quiz screen uses is checked here.
        listOf(quiz.divider, quiz.checkLayout.recyclerView, quiz.editLayout.editText, quiz.headerBinding, quiz.actionButton,
            quiz.loadingProgressBar, quiz.emptyResponseBinding, quiz.documentParseErrorBinding).forEach { assertNotNull(it) }

        // The correct_or_not_fragment layout binds to LordaZaFragmentBinding, and its landscape
        // Impl is LordaZaReportBindingAltImpl.
        val cards = DataBindingUtil.inflate<LordaZaFragmentBinding>(inflater, R.layout.correct_or_not_fragment, null, false)
        assertTrue(cards is LordaZaReportBindingAltImpl)
        // In this variant the primary button is right_button and the secondary button is
        // wrong_button.
        assertEquals(R.id.right_button to R.id.wrong_button, cards.primaryButton.id to cards.secondaryButton.id)
        listOf(cards.contentLayout, cards.headerBinding, cards.actionButton, cards.showingTextView, cards.correctOptionTextView,
            cards.explanationTextView, cards.loadingProgressBar, cards.emptyResponseBinding, cards.documentParseErrorBinding).forEach { assertNotNull(it) }
    }
}
