/*
 * Builds the repository through the real Koin data and repository modules, then checks what it
 * reads from the shipped content and how it stores exercise results. Each test gets a fresh Koin
 * graph in setUp. tearDown closes the graph's AppDatabase and stops Koin, so that no open database
 * or context reaches the next test. It also clears the content-file property that one test sets.
 * Test bodies run in runBlocking so that plain JUnit can call the repository.
 */
package app.data.repository

import android.app.Application
import android.os.Parcel
import androidx.room.RoomDatabase
import app.content.exercises.GapFillExercise
import app.content.exercises.MultipleChoiceExercise
import app.core.request.ExerciseRequest.ExerciseBundleRequest
import app.core.request.ExerciseRequest.ExerciseRuleRequest
import di.DataModule
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.quiz.progress.sentence.ReportSentence
import app.quiz.result.item.QuizItem
import app.repository.di.RepositoryModuleKt
import app.training.content.ContentBlock
import data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** FirestoreRepository as the Koin modules join it, on the content file the app ships. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirestoreRepositoryTest {
    /**
     * Resolved from the Koin graph, so it uses whatever database and content source the modules
     * wire in.
     */
    private lateinit var repository: ContentRepository

    @Before
    fun setUp() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(DataModule.dataModule, RepositoryModuleKt.repositoryModule) }
        repository = GlobalContext.get().get(ContentRepository::class)
    }

    @After
    fun tearDown() {
        // Cleared here so that it is reset even when an assertion in the broken-content test
        // fails; the database is closed before stopKoin, while the graph can still hand it out.
        System.clearProperty("firestore.content")
        (GlobalContext.get().get(AppDatabase::class) as RoomDatabase).close()
        stopKoin()
    }

    /**
     * Only isCorrect matters to the result calls below; the instruction is empty and parceling
     * writes nothing.
     */
    private fun item(correct: Boolean) = object : QuizItem() {
        override fun getInstruction() = ""
        override fun isCorrect() = correct
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /**
     * Each pair becomes one gap in s0/c0/r0, with the pair's two strings as the gap's two text
     * fields; the score expected below counts a gap as right when its two strings match.
     */
    private fun sentence(vararg gaps: Pair<String, String>) =
        ReportSentence("", gaps.map { ReportSentence.ReportGap("s0", "c0", "r0", null, it.first, it.second, null, null) }, null)

    @Test
    fun studyContent() = runBlocking {
        assertEquals(listOf("s0", "s1"), repository.getSections().map { it.id })
        assertEquals(listOf("c0", "c1"), repository.getRuleExample("s0").chapters.map { it.id })
        assertEquals(listOf("r0", "r1"), repository.getSolidAnswer("s0", "c0").rules.map { it.id })
        assertEquals(listOf("e_quiz0 QUIZ false", "e_gaps0 FILL_GAPS false", "e_card0 CORRECT_OR_NOT true"),
            repository.getRuleDescription("s0", "c0", "r0").exercises.map { "${it.id} ${it.type} ${it.isPremium}" })
        // A rule body is either one HTML block or a list of paragraphs: r0 comes back as HTML and
        // r1 as two paragraphs, and r1's p0 has its own title.
        assertTrue((repository.getSolidRule("s0", "c0", "r0") as ContentBlock.HtmlContentBlock).htmlContent.contains("<b>нет</b>"))
        assertEquals(2, (repository.getSolidRule("s0", "c0", "r1") as ContentBlock.ParagraphsBlock).paragraphs.size)
        assertEquals("Пять и больше", repository.getSolidSection("s0", "c0", "r1", "p0").title)
    }

    @Test
    fun trainingContent() = runBlocking {
        assertEquals(listOf("b0", "b1"), repository.getRuleInfo("main").bundles.map { it.id })
        val sold = repository.getRuleTitle("b1")
        // Bundle b1 is sold under its own SKU and every one of its exercises is locked, while the
        // free bundle b0 locks none.
        assertEquals("com.example.russian.bundle0", sold.sku)
        assertTrue(sold.exercises.all { it.isLocked })
        assertFalse(repository.getRuleTitle("b0").exercises.any { it.isLocked })
    }

    @Test
    fun exercisesOfEachType() = runBlocking {
        val quizzes = repository.getRuleTerms("e_quiz0")
        // One exercise mixes kinds: the first item is multiple choice with the right answer first,
        // and the second is a gap with a typed answer.
        assertEquals(listOf(true, false, false), (quizzes[0] as MultipleChoiceExercise).answers.map { it.isRightAnswer })
        assertEquals("ещё", (quizzes[1] as GapFillExercise).rightAnswer)
        assertEquals(listOf(2, 1), repository.getRuleSections("e_gaps0").map { it.gaps.size })
        val cards = repository.getRuleExamples("e_card0")
        assertEquals(listOf("нет времени", "пять стульев"), cards.map { it.correctOption })
        assertEquals(listOf(true, false), cards[1].attachments.map { it.isPrefix })
    }

    @Test
    fun resultsKeepTheBestGradeAndShowAsProgress() = runBlocking {
        val quiz = ExerciseRuleRequest("e_quiz0", "s0", "c0", "r0")
        // Three right out of four gives 3.75, which is 3/4 × 5. The later all-wrong attempt scores
        // 0 and fails, yet the rule's list still shows 3.75, so a worse result does not replace
        // the best one.
        val first = repository.getParagraphMarkup(quiz, listOf(item(true), item(true), item(true), item(false)))
        assertEquals(true to 3.75f, first.isSuccessful to first.percentage)
        val worse = repository.getParagraphMarkup(quiz, listOf(item(false)))
        assertEquals(false to 0f, worse.isSuccessful to worse.percentage)
        assertEquals(3.75f, repository.getRuleDescription("s0", "c0", "r0").exercises[0].score)
        // The gaps are scored over all sentences: three gaps, two of them with matching strings,
        // give 10/3, which is again 2/3 × 5.
        val gaps = repository.loadParagraphs(ExerciseRuleRequest("e_gaps0", "s0", "c0", "r0"), listOf(sentence("а" to "а", "ы" to "и"), sentence("ё" to "ё")))
        assertEquals(10f / 3, gaps.score, 0.001f)
        // With an empty list the card set passes with the full 5, and bundle b0 shows that score
        // on its second exercise.
        val cards = repository.getParagraphList(ExerciseBundleRequest("e_card1", "main", "b0"), emptyList(), 3)
        assertEquals(true to 5f, cards.passed to cards.score)
        assertEquals(5f, repository.getRuleTitle("b0").exercises[1].score)
        // The expected progress values match one exercise with a result in bundle b0 and two in
        // section s0, the quiz and the gaps.
        assertEquals(1, repository.getRuleInfo("main").bundles[0].progress)
        assertEquals(2, repository.getSections()[0].progress)
    }

    @Test
    fun missingDataAndMissingField() = runBlocking {
        try {
            // An unknown section fails with a wrapped error whose message ends with the document
            // path that was looked up.
            repository.getRuleExample("s9"); fail()
        } catch (e: WrappedRepositoryException) {
            assertTrue(e.message!!.endsWith("Path: /sections/s9"))
        }
        // The property names a bundled file whose training module has no subtitle; the repository
        // built after it is set reads that file.
        System.setProperty("firestore.content", "/firestore/broken.json")
        try {
            FirestoreRepository(GlobalContext.get().get(AppDatabase::class)).getRuleInfo("main"); fail()
        } catch (e: RepositoryException) {
            // A missing field is reported by its name in backticks, followed by the path of the
            // document.
            assertEquals("Document must have field `subtitle`. Path: /training_modules/main", e.message)
        }
    }
}
