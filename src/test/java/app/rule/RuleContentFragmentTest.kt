/*
 * Opens RuleContentFragment in a TestHost activity on shipped rules. Koin supplies the data and
 * repository modules and a RuleContentViewModel built from the request argument. The show helper
 * waits until the loading spinner is hidden. Each test then checks one way a rule can appear: a
 * styled HTML text, a list of paragraph cards, or a retry button when loading rule r9 fails. The
 * Room database is closed before Koin is stopped.
 */
package app.rule

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import app.core.request.RuleContentRequest
import di.DataModule
import app.TestHost
import app.repository.di.RepositoryModuleKt
import com.syneren.russian.R
import data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The rule text screen on the shipped content: one HTML text, or paragraph cards that open on a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleContentFragmentTest {
    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule.dataModule, RepositoryModuleKt.repositoryModule,
                module { viewModel { (request: RuleContentRequest) -> RuleContentViewModel(request, get()) } })
        }
    }

    @After
    fun tearDown() {
        (GlobalContext.get().get(AppDatabase::class) as RoomDatabase).close()
        stopKoin()
    }

    /**
     * Passes the rule id inside a RuleContentRequest under "request", with the last field null,
     * then polls until the spinner is hidden or 10 seconds pass. It returns the view either way,
     * so a slow load shows up as a failed assertion.
     */
    private fun show(ruleId: String): View {
        val activity = Robolectric.buildActivity(TestHost::class.java).setup().get()
        val fragment = RuleContentFragment().apply {
            arguments = Bundle().apply { putParcelable("request", RuleContentRequest("s0", "c0", ruleId, null)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val deadline = System.currentTimeMillis() + 10_000
        while (view.findViewById<View>(R.id.loading_progress_bar).visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            // Advances the main looper's clock by 50 ms and runs whatever falls due, then sleeps
            // so work on other threads can go on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Runs anything posted together with hiding the spinner, so the content views are filled
        // in.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun htmlRuleShowsAsStyledText() {
        val view = show("r0")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.content_scroll_view).visibility)
        assertEquals("После «нет»", view.findViewById<TextView>(R.id.content_header_text_view).text.toString())
        // The HTML reaches the view as a Spanned, and the first StyleSpan must cover exactly the
        // word нет.
        val text = view.findViewById<TextView>(R.id.content_text_view).text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).first()
        assertEquals("нет", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
    }

    @Test
    fun paragraphCardsOpenOnTap() {
        val list = show("r1").findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.VISIBLE, list.visibility)
        // Measured with 0 specs, which mean UNSPECIFIED, and laid out at 800 by 1600 pixels so the
        // RecyclerView creates its rows and getChildAt can return them.
        list.measure(0, 0); list.layout(0, 0, 800, 1600)
        assertEquals(2, list.adapter!!.itemCount)
        // With two items on a screen this tall, child 1 is the second card.
        val card = list.getChildAt(1)
        assertEquals("Пять и больше", card.findViewById<TextView>(R.id.content_header_text_view).text.toString())
        val content = card.findViewById<TextView>(R.id.content_text_view)
        // A card's text starts hidden, and a tap on the card shows it.
        assertEquals(View.GONE, content.visibility)
        card.performClick()
        assertEquals(View.VISIBLE, content.visibility)
    }

    @Test
    fun missingRuleOffersRetryWhichLoadsAgain() {
        val view = show("r9")
        val retry = view.findViewById<View>(R.id.repeat_button)
        // The retry button sits in a container that is visible after rule r9 fails to load.
        assertEquals(View.VISIBLE, (retry.parent as View).visibility)
        // Retrying starts the load again, so once queued work runs the spinner is visible again.
        retry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.loading_progress_bar).visibility)
    }
}
