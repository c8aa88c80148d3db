/*
 * Runs the fill-the-gaps exercise inside SingleActivity. start() opens rule r0 through the
 * navigator, waits for its three exercise rows and taps the second one. It returns the exercise
 * fragment and its data binding once the first sentence's words are laid out. The tests then drive
 * the exercise by tapping gap spans and toggle buttons, and check the verify and continue steps,
 * the report, and the way back to the rule. top() idles before each lookup, so every check sees
 * committed transactions.
 */
package app.fillgaps

import android.content.DialogInterface
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.TestHost.Companion.idle
import app.TestHost.Companion.idleUntil
import app.core.request.RuleDetailRequest
import app.fillgaps.span.HintSpan
import app.fillgaps.ui.ReportFragment
import app.nav.sections.SectionNavigator
import app.ruledetail.RuleDetailFragment
import app.ui.binding2.ResultDefaultBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.syneren.russian.R
import com.syneren.russian.app.singleactivity.SingleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Fill-the-gaps opened from a rule's exercise list in SingleActivity, on the shipped content. */
@RunWith(RobolectricTestRunner::class)
class FillGapsFragmentTest {
    /**
     * Stops the global Koin context the application started, so that the next test's activity can
     * start its own.
     */
    @After
    fun tearDown() = GlobalContext.stop()

    private lateinit var activity: SingleActivity

    private fun top(): Fragment? {
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    private fun start(): Pair<FillGapsFragment, ResultDefaultBinding> {
        activity = Robolectric.buildActivity(SingleActivity::class.java).setup().get()
        KoinJavaComponent.get(SectionNavigator::class.java).openRuleDetail(RuleDetailRequest("s0", "c0", "r0"))
        val list = top()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The rule's exercises load asynchronously; the three rows are r0's quiz, gaps and card
        // set, and they exist only after the manual layout that follows.
        idleUntil { list.adapter!!.itemCount == 3 }
        list.measure(0, 0); list.layout(0, 0, 800, 4000)
        // Row 1 is the fill-the-gaps exercise, second in r0's list.
        list.getChildAt(1).performClick()
        val fragment = top() as FillGapsFragment
        val binding = DataBindingUtil.getBinding<ResultDefaultBinding>(fragment.requireView())!!
        // The sentence arrives after the fragment appears, and its words become children of the
        // flow layout.
        idleUntil { binding.flowLayout.childCount > 0 }
        return fragment to binding
    }

    /**
     * Clicks the toggle button labelled with the given answer; first() throws if no button has
     * that text.
     */
    private fun MaterialButtonToggleGroup.pick(text: String) {
        (0 until childCount).map { getChildAt(it) as MaterialButton }.first { it.text == text }.performClick()
        idle()
    }

    private fun tapGap(binding: ResultDefaultBinding, gap: Int) {
        // Child 3 is the word that holds the first sentence's gaps; its GapClickableSpans are
        // sorted by start offset, so index 0 is the leftmost gap.
        val word = binding.flowLayout.getChildAt(3) as TextView
        val text = word.text as Spanned
        text.getSpans(0, text.length, GapClickableSpan::class.java).sortedBy { text.getSpanStart(it) }[gap].onClick(word)
        idle()
    }

    @Test
    fun closeAsksBeforeLeaving() {
        val (_, binding) = start()
        // The bottom navigation is hidden while the exercise is open.
        assertEquals(View.GONE, activity.binding.bottomNavigationView.visibility)
        // Confirming the leave dialog with its positive button returns to the rule screen.
        binding.headerBinding.closeButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(top() is RuleDetailFragment)
    }

    @Test
    fun gapsAreFilledVerifiedContinuedReportedAndUpReturnsToTheRule() {
        val (fragment, binding) = start()
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertEquals(View.GONE, binding.loadingProgressBar.visibility)
        assertEquals(4, binding.flowLayout.childCount)
        assertEquals("Verify", binding.button.text.toString())
        assertFalse(binding.button.isEnabled)
        assertEquals(200, binding.headerBinding.progressBar.max)

        fun answers() = (0 until binding.toggleGroup.childCount).map { (binding.toggleGroup.getChildAt(it) as MaterialButton).text.toString() }.toSet()
        // Starting on the word's second gap offers that gap's two answers.
        tapGap(binding, 1)
        assertEquals(setOf("и", "ы"), answers())
        binding.toggleGroup.pick("ы")
        // the word's first gap is still empty, so the selection moves back to it
        assertFalse(binding.button.isEnabled)
        // The first gap's answers are offered now, and Verify is enabled only after both gaps hold
        // a pick.
        assertEquals(setOf("а", "я"), answers())
        binding.toggleGroup.pick("а")
        assertTrue(binding.button.isEnabled)
        // tapping a gap again shows its answers with the pick marked
        tapGap(binding, 1)
        assertEquals("ы", binding.toggleGroup.findViewById<MaterialButton>(binding.toggleGroup.checkedButtonId).text.toString())

        // Verify marks "ы" as wrong: the word keeps the picked letters, "чашкы.", gains a HintSpan
        // with the right letter "и", and no medal is given.
        binding.button.performClick()
        idle()
        assertEquals("Continue", binding.button.text.toString())
        assertEquals(View.GONE, binding.toggleGroup.visibility)
        val word = (binding.flowLayout.getChildAt(3) as TextView).text as Spanned
        assertEquals("чашкы.", word.toString())
        assertEquals(listOf("и"), word.getSpans(0, word.length, HintSpan::class.java).mapNotNull { it.hint?.text })
        assertEquals(false, fragment.viewModel.medal.value!!.content)

        // Continue loads the next sentence, which lays out as five words, resets the button to a
        // disabled Verify, and shows the source text.
        binding.button.performClick()
        idleUntil { binding.flowLayout.childCount == 5 }
        assertEquals("Verify", binding.button.text.toString())
        assertFalse(binding.button.isEnabled)
        assertEquals(View.VISIBLE, binding.sourceTextView.visibility)

        // The second sentence's single gap is answered right with "ё", which turns the medal on.
        binding.toggleGroup.pick("ё")
        binding.button.performClick()
        idle()
        assertEquals(true, fragment.viewModel.medal.value!!.content)
        // The back stack depth is noted so that the two quick clicks below can be shown to push
        // the report only once.
        val entries = activity.supportFragmentManager.backStackEntryCount
        binding.button.performClick()
        binding.button.performClick()
        idleUntil { top() is ReportFragment }
        // A short real-time wait followed by an idle gives any duplicate save or navigation time
        // to land before the count is checked.
        Thread.sleep(200)
        idle()
        // saved and reported once: one wrong gap of three
        assertEquals(entries + 1, activity.supportFragmentManager.backStackEntryCount)
        val report = top()!!.requireView()
        // 66 is 2/3 as a percentage with the fraction dropped, and 3,33 is 2/3 × 5 written with a
        // decimal comma, the format ScoreFormatterTest checks.
        assertEquals("66%", report.findViewById<TextView>(R.id.complete_percentage).text.toString())
        assertEquals("3,33", report.findViewById<TextView>(R.id.score).text.toString())
        assertEquals(View.GONE, report.findViewById<View>(R.id.medal_icon).visibility)
        val cards = report.findViewById<RecyclerView>(R.id.recycler_view)
        // The report's list has child views only after this manual layout.
        report.measure(0, 0); report.layout(0, 0, 800, 4000)
        assertEquals(2, cards.adapter!!.itemCount)
        assertEquals("Упражнение 1", cards.getChildAt(1).findViewById<TextView>(R.id.source_text_view).text.toString())

        // Up on the report unwinds to the rule, whose exercise row shows the saved score
        shadowOf(activity).clickMenuItem(android.R.id.home)
        val rule = top()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(top() is RuleDetailFragment)
        // Reads row 1's score text null-safely, because the row may not be laid out yet.
        fun score() = rule.getChildAt(1)?.findViewById<TextView>(R.id.score_text_view)?.text.toString()
        // The rule screen reloads its exercises, so the list is laid out again on every poll until
        // the row shows a score.
        idleUntil { rule.measure(0, 0); rule.layout(0, 0, 800, 4000); score().startsWith("Score") }
        // The same 10/3 as on the report, written here with a point instead of a comma.
        assertEquals("Score: 3.33", score())
    }
}
