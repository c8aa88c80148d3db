/*
 * Grades the current exercise and advances the quiz when the fragment's action button is tapped,
 * using the button's verify state as a two-step switch. In the verify step it compares the user's
 * input with the exercise, marks the cards or text field, posts a medal event and appends a result
 * item to the view model's answeredQuizzes; it then sets the state to CONTINUE. In the continue
 * step it either shows the next quiz or, after the last one, builds paragraph markup from all
 * collected answers on an IO thread and hands it to onSelected.
 */
package app.quiz.exercise

import android.view.View
import androidx.lifecycle.viewModelScope
import app.content.exercises.GapFillExercise
import app.content.exercises.MultipleChoiceExercise
import app.core.Event
import app.core.Locales
import app.quiz.adapter.CheckCard
import app.quiz.model.QuizAnswer
import app.quiz.model.VerifyState
import app.quiz.result.item.FreeAnswerItem
import app.quiz.result.item.MultipleChoiceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionButtonClickListener(
        private val fragment: QuizFragment
) : View.OnClickListener {

    /**
     * Runs inside the fragment's scope so viewModel resolves to the fragment's view model; states
     * other than the two handled ones are ignored.
     */
    override fun onClick(view: View): Unit = with(fragment) {
        when (viewModel.verifyStateLive.value) {
            VerifyState.VERIFY_ENABLED -> {
                // Exercise types other than the two branches below are not graded, but still reach
                // the result update and the switch to CONTINUE.
                when (val currentQuiz = viewModel.quizzes[viewModel.quizIndex]) {
                    is MultipleChoiceExercise -> {
                        // Holds the user's checked flag for each answer, not whether it was right,
                        // and is copied into the result item below.
                        val rightChecks = MutableList(currentQuiz.answers.size) { false }
                        var success = true
                        // Cards line up with answers by index, so there must be no more cards than
                        // answers; if answersLive holds null the loop is skipped and success stays
                        // true.
                        viewModel.answersLive.value?.forEachIndexed { i, card ->
                            val answer = currentQuiz.answers[i]
                            card.indicator = if (answer.isRightAnswer) {
                                CheckCard.CheckIndicator.RIGHT
                            } else {
                                CheckCard.CheckIndicator.WRONG
                            }
                            // One mismatch in either direction, a missed right answer or a checked
                            // wrong one, fails the whole exercise.
                            if (answer.isRightAnswer != card.checked) {
                                success = false
                            }
                            rightChecks[i] = card.checked
                        }
                        // Pushes the cards, now carrying their indicators, to answers so observers
                        // redraw the marks.
                        viewModel.answers.value = viewModel.answersLive.value
                        viewModel.mutableMedal.value = Event(success)
                        viewModel.answeredQuizzes.add(MultipleChoiceItem(
                                success,
                                currentQuiz.instruction,
                                currentQuiz.content,
                                currentQuiz.answers.mapIndexed { i, answer ->
                                    MultipleChoiceItem.Answer(
                                            answer.value,
                                            answer.isRightAnswer,
                                            rightChecks[i],
                                            answer.sectionId,
                                            answer.chapterId,
                                            answer.ruleId,
                                            answer.paragraphId,
                                            answer.explanationHtml,
                                            answer.explanationReference
                                    )
                                }
                        ))
                    }
                    is GapFillExercise -> {
                        val rightAnswer = currentQuiz.rightAnswer.toUpperCase(Locales.RUSSIAN)
                        val userAnswer = viewModel.editTextValue
                        // A typed "\u0415" where "\u0401" is expected still counts as right
                        val answerResult = userAnswer.length == rightAnswer.length &&
                                userAnswer.indices.all { i ->
                                    userAnswer[i] == rightAnswer[i] ||
                                            (userAnswer[i] == '\u0415' && rightAnswer[i] == '\u0401')
                                }
                        viewModel.editState.value = QuizAnswer.TextAnswer(
                                rightAnswer,
                                answerResult
                        )
                        viewModel.mutableMedal.value = Event(answerResult)
                        // Stores the raw typed text and the original rightAnswer, not the
                        // upper-cased copy used for comparison.
                        viewModel.answeredQuizzes.add(
                                FreeAnswerItem(
                                        answerResult,
                                        currentQuiz.instruction,
                                        currentQuiz.content,
                                        viewModel.editTextValue,
                                        currentQuiz.rightAnswer,
                                        currentQuiz.sectionId,
                                        currentQuiz.chapterId,
                                        currentQuiz.ruleId,
                                        currentQuiz.paragraphId,
                                        currentQuiz.explanationHtml,
                                        currentQuiz.explanationReference
                                )
                        )
                    }
                }
                // Result is the quiz index times 100, so index 2 gives 200.
                viewModel.mutableResult.value = viewModel.quizIndex * 100
                viewModel.verifyState.value = VerifyState.CONTINUE
            }
            VerifyState.CONTINUE -> {
                // With 5 quizzes, indices 0 to 3 advance here and index 4 goes on to build the
                // markup.
                if (viewModel.quizIndex < viewModel.quizzes.size - 1) {
                    viewModel.quizIndex++
                    viewModel.showCurrentQuiz()
                } else {
                    viewModel.viewModelScope.launch {
                        // The repository call runs on the IO dispatcher; the coroutine resumes in
                        // viewModelScope, so onSelected runs on the main thread and is skipped
                        // when null.
                        val markup = withContext(Dispatchers.IO){
                            viewModel.repository.getParagraphMarkup(
                                viewModel.request,
                                viewModel.answeredQuizzes
                            )
                        }
                        viewModel.onSelected?.invoke(markup)
                    }
                }
            }
            else -> {}
        }
    }

}
