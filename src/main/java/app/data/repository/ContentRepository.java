package app.data.repository;

import app.core.request.ExerciseRequest;
import app.training.TrainingModuleDetail;
import app.training.content.ContentBlock;
import app.training.exercise.ExerciseBundleDetail;
import app.content.exercises.InstructionExercise;
import app.content.gaps.Sentence;
import app.quiz.media.Card;
import app.content.progress.ChapterDetail;
import app.content.progress.RuleDetail;
import app.content.progress.Section;
import app.content.progress.SectionDetail;
import app.quiz.progress.card.CardProgress;
import app.quiz.progress.card.ReportCard;
import app.quiz.result2.QuizResult;
import app.quiz.result.item.QuizItem;
import app.quiz.progress.sentence.ReportSentence;
import app.quiz.progress.sentence.SentenceProgress;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every method is a Kotlin suspend function. The Object returned is either the value or the
 * suspension marker, and in the latter case the value arrives through the continuation.
 */
public interface ContentRepository {
    Object getAllRules(Continuation<? super List<Section>> continuation);

    Object getParagraphList(ExerciseRequest exerciseRequest, List<ReportCard> list, int count, Continuation<? super CardProgress> continuation);

    Object getParagraphMarkup(ExerciseRequest exerciseRequest, List<? extends QuizItem> list, Continuation<? super QuizResult> continuation);

    Object getRuleDescription(String first, String second, String third, Continuation<? super RuleDetail> continuation);

    Object getRuleExample(String id, Continuation<? super SectionDetail> continuation);

    Object getRuleExamples(String id, Continuation<? super List<Card>> continuation);

    Object getRuleInfo(String id, Continuation<? super TrainingModuleDetail> continuation);

    Object getRuleSections(String id, Continuation<? super List<Sentence>> continuation);

    Object getRuleTerms(String id, Continuation<? super List<? extends InstructionExercise>> continuation);

    Object getRuleTitle(String id, Continuation<? super ExerciseBundleDetail> continuation);

    Object getSolidAnswer(String first, String second, Continuation<? super ChapterDetail> continuation);

    Object getSolidRule(String first, String second, String third, Continuation<? super ContentBlock> continuation);

    /**
     * Unlike getSolidRule, the result type is narrowed to HtmlContentBlock, which carries a title
     * and htmlContent.
     */
    Object getSolidSection(String first, String second, String third, String fourth, Continuation<? super ContentBlock.HtmlContentBlock> continuation);

    Object loadParagraphs(ExerciseRequest exerciseRequest, List<ReportSentence> list, Continuation<? super SentenceProgress> continuation);
}
