package app.fillgaps

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.TestHost
import app.ads.di.AdModule
import app.di.network.DataModule
import app.fillgaps.ui.ReportFragment
import app.fillgaps.ui.ReportViewModel
import app.quiz.progress.sentence.ReportSentence
import app.quiz.progress.sentence.ReportSentence.ReportGap
import app.quiz.progress.sentence.SentenceProgress
import com.syneren.russian.R
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FillGapsReportTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun reportShowsMedalScoreAndOneCardPerSentence() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AdModule.adModule, DataModule.module, module { viewModel { (report: SentenceProgress) -> ReportViewModel(report) } })
        }
        val sentences = listOf(
            ReportSentence("У меня нет ч*шк*.", listOf(ReportGap("s0", "c0", "r0", null, "а", "а", null, null),
                ReportGap("s0", "c0", "r0", null, "ы", "и", null, null)), null),
            ReportSentence("Я думаю о сво*м брате.", listOf(ReportGap("s0", "c1", "r0", null, "ё", "ё", null, null)), "Упражнение 1"))
        val fragment = TestHost.show(ReportFragment(), "report" to SentenceProgress(true, 3.33f, 1, 3, sentences))

        val root = fragment.requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.medal_icon).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.new_best_icon).visibility)
        assertEquals("3,33", root.findViewById<TextView>(R.id.score).text.toString())
        assertEquals("66%", root.findViewById<TextView>(R.id.complete_percentage).text.toString())
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Упражнение 1", list.getChildAt(1).findViewById<TextView>(R.id.source_text_view).text.toString())
    }
}
