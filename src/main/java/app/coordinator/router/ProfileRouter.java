/*
 * A router that adds screens for a single quiz item and a quiz result.
 */
package app.coordinator.router;

import app.quiz.result2.QuizResult;
import app.quiz.result.item.QuizItem;

public interface ProfileRouter extends Router {
    void showQuizItem(QuizItem quizItem);

    void showQuizResult(QuizResult quizResult);
}
