/*
 * Declares the content source that exercise and study screens read from: lookups keyed by section,
 * chapter, rule and paragraph ids or by one exercise id, and three methods that take an
 * ExerciseRequest with the answers a user gave and return a progress or result object. The
 * fill-gaps view model calls getRuleSections with the request's exerciseId, then later passes its
 * collected reports to loadParagraphs, both under Dispatchers.IO. It handles
 * WrappedRepositoryException and RepositoryException from the load.
 */
package app.data.repository

import app.core.request.ExerciseRequest
import app.training.TrainingModuleDetail
import app.training.content.ContentBlock
import app.training.exercise.ExerciseBundleDetail
import app.content.exercises.InstructionExercise
import app.content.gaps.Sentence
import app.quiz.media.Card
import app.content.progress.ChapterDetail
import app.content.progress.RuleDetail
import app.content.progress.Section
import app.content.progress.SectionDetail
import app.quiz.progress.card.CardProgress
import app.quiz.progress.card.ReportCard
import app.quiz.result2.QuizResult
import app.quiz.result.item.QuizItem
import app.quiz.progress.sentence.ReportSentence
import app.quiz.progress.sentence.SentenceProgress

/**
 * Every method is a suspend function, called from a coroutine; it returns the value once it is
 * loaded.
 */
public interface ContentRepository {
    suspend fun getSections(): List<Section>

    suspend fun getParagraphList(request: ExerciseRequest, wrongCards: List<ReportCard>, seenCount: Int): CardProgress

    suspend fun getParagraphMarkup(request: ExerciseRequest, answeredQuizzes: List<QuizItem>): QuizResult

    suspend fun getRuleDescription(sectionId: String, chapterId: String, ruleId: String): RuleDetail

    suspend fun getRuleExample(exerciseId: String): SectionDetail

    suspend fun getRuleExamples(exerciseId: String): List<Card>

    suspend fun getRuleInfo(id: String): TrainingModuleDetail

    /**
     * The fill-gaps view model shows the returned sentences one at a time, in list order.
     */
    suspend fun getRuleSections(exerciseId: String): List<Sentence>

    suspend fun getRuleTerms(exerciseId: String): List<InstructionExercise>

    suspend fun getRuleTitle(id: String): ExerciseBundleDetail

    suspend fun getSolidAnswer(sectionId: String, chapterId: String): ChapterDetail

    suspend fun getSolidRule(sectionId: String, chapterId: String, ruleId: String): ContentBlock

    /**
     * Unlike getSolidRule, the result type is narrowed to HtmlContentBlock, which carries a title
     * and htmlContent.
     */
    suspend fun getSolidSection(sectionId: String, chapterId: String, ruleId: String, paragraphId: String): ContentBlock.HtmlContentBlock

    /**
     * The fill-gaps view model calls this at most once per run, guarded by its finishing flag,
     * with one ReportSentence per verified sentence in verification order.
     */
    suspend fun loadParagraphs(request: ExerciseRequest, cards: List<ReportSentence>): SentenceProgress
}
