/*
 * Extends BaseView with opening a quiz from an exercise request, showing its result, and showing a
 * single quiz item.
 */
package app.view.contract;

import app.core.request.ExerciseRequest;
import app.quiz.result.item.QuizItem;
import app.quiz.result2.QuizResult;

public interface ListView extends BaseView {
    void showQuiz(ExerciseRequest exerciseRequest);

    void showQuizResult(QuizResult quizResult);

    void showQuizItem(QuizItem quizItem);
}
