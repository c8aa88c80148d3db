package app.fillgaps

import android.app.Application
import android.content.DialogInterface
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.RoomDatabase
import app.TestHost
import app.TestHost.Companion.idle
import app.TestHost.Companion.idleUntil
import app.core.request.ExerciseRequest
import app.data.di.DataModuleKt
import app.fillgaps.span.HintSpan
import app.quiz.progress.sentence.SentenceProgress
import app.repository.di.RepositoryModuleKt
import app.ui.binding2.ResultDefaultBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FillGapsFragmentTest {
    @After
    fun tearDown() {
        (GlobalContext.get().get(AppDatabase::class) as RoomDatabase).close()
        stopKoin()
    }

    private fun MaterialButtonToggleGroup.pick(text: String) =
        (0 until childCount).map { getChildAt(it) as MaterialButton }.first { it.text == text }.performClick()

    private fun tapGap(binding: ResultDefaultBinding, gap: Int) {
        val word = binding.flowLayout.getChildAt(3) as TextView
        val text = word.text as Spanned
        text.getSpans(0, text.length, GapClickableSpan::class.java).sortedBy { text.getSpanStart(it) }[gap].onClick(word)
        idle()
    }

    private val results = mutableListOf<SentenceProgress>()
    private var exits = 0

    private fun start(): Pair<FillGapsFragment, ResultDefaultBinding> {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModuleKt.dataModule, RepositoryModuleKt.repositoryModule,
                module { viewModel { (request: ExerciseRequest) -> FillGapsViewModel2(request, get(), { exits++ }) { results.add(it) } } })
        }
        val fragment = TestHost.show(FillGapsFragment(), "request" to ExerciseRequest.ExerciseRuleRequest("e_gaps0", "s0", "c0", "r0"))
        val binding = DataBindingUtil.getBinding<ResultDefaultBinding>(fragment.requireView())!!
        idleUntil { binding.flowLayout.childCount > 0 }
        return fragment to binding
    }

    @Test
    fun closeAsksBeforeLeaving() {
        val (_, binding) = start()
        binding.headerBinding.retryButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(0, exits)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, exits)
    }

    @Test
    fun gapsAreFilledVerifiedAndTheNextSentenceStartsUnanswered() {
        val (fragment, binding) = start()
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertEquals(View.GONE, binding.loadingProgressBar.visibility)
        assertEquals(4, binding.flowLayout.childCount)
        assertEquals("Verify", binding.button.text.toString())
        assertFalse(binding.button.isEnabled)
        assertEquals(200, binding.headerBinding.progressBar.max)

        fun answers() = (0 until binding.toggleGroup.childCount).map { (binding.toggleGroup.getChildAt(it) as MaterialButton).text.toString() }.toSet()
        tapGap(binding, 1)
        assertEquals(setOf("и", "ы"), answers())
        binding.toggleGroup.pick("ы")
        idle()
        // the word's first gap is still empty, so the selection moves back to it
        assertFalse(binding.button.isEnabled)
        assertEquals(setOf("а", "я"), answers())
        binding.toggleGroup.pick("а")
        idle()
        assertTrue(binding.button.isEnabled)
        // tapping a gap again shows its answers with the pick marked
        tapGap(binding, 1)
        assertEquals("ы", binding.toggleGroup.findViewById<MaterialButton>(binding.toggleGroup.checkedButtonId).text.toString())

        binding.button.performClick()
        idle()
        assertEquals("Continue", binding.button.text.toString())
        assertEquals(View.GONE, binding.toggleGroup.visibility)
        val word = (binding.flowLayout.getChildAt(3) as TextView).text as Spanned
        assertEquals("чашкы.", word.toString())
        val hints = word.getSpans(0, word.length, HintSpan::class.java).mapNotNull { it.hint?.text }
        assertEquals(listOf("и"), hints)
        assertEquals(false, fragment.viewModel2.medal.value!!.content)

        binding.button.performClick()
        idleUntil { binding.flowLayout.childCount == 5 }
        assertEquals("Verify", binding.button.text.toString())
        assertFalse(binding.button.isEnabled)
        assertEquals(View.VISIBLE, binding.sourceTextView.visibility)

        binding.toggleGroup.pick("ё")
        binding.button.performClick()
        idle()
        assertEquals(true, fragment.viewModel2.medal.value!!.content)
        binding.button.performClick()
        binding.button.performClick()
        idleUntil { results.isNotEmpty() }
        Thread.sleep(200)
        idle()
        // one wrong gap of three, saved and handed on once
        assertEquals(1, results.size)
        assertEquals(3, results[0].max)
        assertEquals(1, results[0].count)
        assertEquals(2, results[0].sentences.size)
    }
}
