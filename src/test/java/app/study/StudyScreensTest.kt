/*
 * Runs the section, chapter and rule fragments under Robolectric against the data and repository
 * Koin modules, with view models whose open callbacks append to opened instead of navigating. Each
 * test starts Koin in setUp, and tearDown closes the database Koin built before stopping Koin.
 * show attaches a fragment to a TestHost activity, waits for its list to fill and lays it out so
 * rows exist to click. The tests then compare opened with the requests they expect, in order; the
 * last test polls NorbeVelViewModel's sectionItems without any fragment.
 */
package app.study

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import app.billing.purchase.PurchaseProvider
import app.billing.purchase.PurchaseProvider2
import app.core.ExerciseType
import app.core.request.ChapterDetailRequest
import app.core.request.ExerciseRequest.ExerciseRuleRequest
import app.core.request.RuleContentRequest
import app.core.request.RuleDetailRequest
import di.DataModule
import app.TestHost
import app.norbevel.NorbeVelViewModel
import app.repository.di.RepositoryModuleKt
import app.ruledetail.RuleDetailFragment
import app.ruledetail.RuleDetailViewModel
import app.study.chapter.detail.ChapterDetailFragment
import app.study.chapter.detail.ChapterDetailViewModel
import app.study.section.detail.SectionDetailFragment
import app.study.section.detail.SectionDetailViewModel
import app.ui.binding.ListSectionBinding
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
import org.robolectric.shadows.ShadowDialog

/** Section, chapter and rule screens on the shipped content, through their data bindings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyScreensTest {
    /**
     * Collects the arguments of every view model callback wired in setUp, in call order, so a test
     * can check what each tap asked to open.
     */
    private val opened = mutableListOf<Any>()

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule.dataModule, RepositoryModuleKt.repositoryModule, module {
                single<PurchaseProvider> { PurchaseProvider2(RuntimeEnvironment.getApplication()) }
                viewModel { (id: String) -> SectionDetailViewModel(id, get(), { opened += it }) }
                viewModel { (r: ChapterDetailRequest) -> ChapterDetailViewModel(r, get(), { opened += it }) }
                // The rule view model's two-argument callback appends both values, so one exercise
                // tap adds two entries: in the rule test, a type at index 1 and then its request
                // at index 2. The last callback appends the fixed marker "premium", which that
                // test expects as the final entry.
                viewModel { (r: RuleDetailRequest) -> RuleDetailViewModel(r, get(), { t, e -> opened += t; opened += e }, { opened += it }, { opened += "premium" }) }
            })
        }
    }

    /**
     * Closes the Room database Koin resolved, then stops Koin; startKoin in the next setUp throws
     * if a Koin context is still running.
     */
    @After
    fun tearDown() {
        (GlobalContext.get().get(AppDatabase::class) as RoomDatabase).close()
        stopKoin()
    }

    private fun show(fragment: Fragment, args: Bundle): View {
        fragment.arguments = args
        val activity = Robolectric.buildActivity(TestHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the adapter to fill: each pass runs the queued main-looper tasks and sleeps 10
        // ms, for at most 10 seconds. Reaching the deadline does not fail the test here, so an
        // empty list only shows up in later asserts.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // RecyclerView creates child rows only on layout; zero specs measure unconstrained, and an
        // 800 by 4000 area gives room for the rows that row(i) reads.
        view.measure(0, 0); view.layout(0, 0, 800, 4000)
        return view
    }

    /**
     * Index i is the attached child position, which equals the adapter position here because show
     * lays the list out from the top without scrolling.
     */
    private fun View.row(i: Int) = findViewById<RecyclerView>(R.id.recycler_view).getChildAt(i)

    @Test
    fun sectionAndChapterShowTheirHeadersAndOpenTheTappedRow() {
        val section = show(SectionDetailFragment(), Bundle().apply { putString("section_id", "s0") })
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.content_scroll_view).visibility)
        // getBinding reads the binding stored on the fragment's root view, so the header text is
        // checked through that binding rather than by a view id.
        assertEquals("Окончания существительных", DataBindingUtil.getBinding<ListSectionBinding>(section)!!.sectionHeader.subtitleText.text.toString())
        section.row(1).performClick()
        // The chapter screen is shown in a second host activity; the section tap before it only
        // appended to opened.
        val chapter = show(ChapterDetailFragment(), Bundle().apply { putParcelable("request", ChapterDetailRequest("s0", "c0")) })
        chapter.row(0).performClick()
        // Order matters: the section tap's chapter request comes first, then rule r0 of c0 from
        // the chapter's row 0.
        assertEquals(listOf(ChapterDetailRequest("s0", "c1"), RuleDetailRequest("s0", "c0", "r0")), opened)
    }

    @Test
    fun ruleOpensItsTextItsExercisesAndAsksForPremium() {
        val rule = show(RuleDetailFragment(), Bundle().apply { putParcelable("request", RuleDetailRequest("s0", "c0", "r0")) })
        // Three rows are expected for rule r0; row 2 is tapped later for the premium prompt.
        assertEquals(3, rule.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        rule.findViewById<View>(R.id.read_button).performClick()
        rule.row(0).performClick()
        assertEquals(listOf(RuleContentRequest("s0", "c0", "r0", null), ExerciseType.QUIZ), opened.take(2))
        assertEquals("e_quiz0", (opened[2] as ExerciseRuleRequest).exerciseId)
        rule.row(2).performClick()
        // Tapping row 2 is expected to show an AlertDialog; its positive button must reach the
        // premium callback, and the idle runs whatever the click posted.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("premium", opened.last())
    }

    @Test
    fun sectionListLeavesOutPrivateSections() {
        // Built directly with what Koin resolves for its first parameter and null as the second;
        // with no fragment involved, the test polls sectionItems with the same 10-second loop.
        val model = NorbeVelViewModel(GlobalContext.get().get(), null)
        val deadline = System.currentTimeMillis() + 10_000
        while (model.sectionItems.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly two sections are expected, as title and subtitle pairs in this order, so any
        // further section makes the list longer and fails.
        assertEquals(listOf("Падежи" to "Окончания существительных", "Глаголы" to "Вид и время"), model.sectionItems.value!!.map { it.title to it.subtitle })
    }
}
