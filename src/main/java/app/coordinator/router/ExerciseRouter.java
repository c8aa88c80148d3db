/*
 * A router that can also open an exercise for a given card progress.
 */
package app.coordinator.router;

import app.quiz.progress.card.CardProgress;

public interface ExerciseRouter extends Router {
    void showExercise(CardProgress cardProgress);
}
