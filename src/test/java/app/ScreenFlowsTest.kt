/*
 * Each test gets a fresh SingleActivity, taps through screens and checks which fragment sits in
 * fragment_container after every step. Koin is stopped afterwards so the next test's activity can
 * start it again. top idles the main looper before reading the container, so transactions queued
 * by a click are applied first.
 */
package app

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bundle.detail.BundleDetailFragment
import app.premium.PremiumFragment
import app.profile.settings.SettingsFragment
import app.rule.RuleContentFragment
import app.ruledetail.RuleDetailFragment
import app.study.chapter.detail.ChapterDetailFragment
import com.syneren.russian.R
import com.syneren.russian.app.singleactivity.SingleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The study, training and profile flows through SingleActivity, the real modules and the shipped content. */
@RunWith(RobolectricTestRunner::class)
class ScreenFlowsTest {
    /**
     * JUnit makes a new instance per test method, so each test starts from its own activity.
     * setup() takes it through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(SingleActivity::class.java).setup().get()

    @After
    fun tearDown() = stopKoin()

    private fun top(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        // The !! turns an empty container into an immediate NullPointerException.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /** Taps row [index] of the top screen's list once its rows have loaded. */
    private fun tap(index: Int, list: Int = R.id.recycler_view) {
        val view = top().requireView()
        val rows = view.findViewById<RecyclerView>(list)
        // After ten seconds the loop ends anyway. getChildAt then returns null, so a list that
        // never filled fails the tap with a NullPointerException.
        val deadline = System.currentTimeMillis() + 10_000
        // Laid out on each pass: a screen back from the stack reloads, and its rows show only once loaded.
        while (rows.childCount <= index && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            // measure(0, 0) passes unspecified specs, and the 800 by 4000 px layout gives the
            // RecyclerView room to attach rows. Without a layout pass its childCount stays at
            // zero.
            view.measure(0, 0); view.layout(0, 0, 800, 4000)
        }
        // The index counts attached children, which matches row order only while the list is
        // unscrolled.
        rows.getChildAt(index).performClick()
    }

    @Test
    fun studyFlowReachesTheRuleTextAndThePremiumScreen() {
        tap(0)
        assertTrue(top() is ChapterDetailFragment)
        tap(0)
        assertTrue(top() is RuleDetailFragment)
        top().requireView().findViewById<View>(R.id.read_button).performClick()
        assertTrue(top() is RuleContentFragment)
        val text = top().requireView().findViewById<TextView>(R.id.content_text_view)
        val deadline = System.currentTimeMillis() + 10_000
        // The rule text arrives asynchronously, so this polls until it is non-empty or the same
        // ten-second deadline passes.
        while (text.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(text.text.startsWith("\tПосле слова нет"))
        // Back pops the rule text screen off the stack, leaving the rule detail screen on top
        // again.
        activity.onBackPressed()
        assertTrue(top() is RuleDetailFragment)
        // Row 2 opens a dialog rather than a screen; its positive button must lead to the premium
        // screen.
        tap(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(top() is PremiumFragment)
    }

    @Test
    fun trainingFlowOpensABundleAndProfileOpensSettings() {
        // Setting the selected item switches screens as a user tap on the navigation bar would, so
        // the following tap reads the training list.
        activity.binding.bottomNavigationView.selectedItemId = R.id.navigation_training
        tap(0)
        assertTrue(top() is BundleDetailFragment)
        activity.binding.bottomNavigationView.selectedItemId = R.id.navigation_profile
        // The lookup runs on the top screen's view, so the profile screen must already be on top
        // after the selection.
        top().requireView().findViewById<View>(R.id.settings_view).performClick()
        assertTrue(top() is SettingsFragment)
    }
}
