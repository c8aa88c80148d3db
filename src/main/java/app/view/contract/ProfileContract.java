/*
 * Extends BaseView with showing card progress, plus showLordaZa, which takes an exercise request.
 */
package app.view.contract;

import app.core.request.ExerciseRequest;
import app.quiz.progress.card.CardProgress;

public interface ProfileContract extends BaseView {
    void showCardReport(CardProgress cardProgress);

    void showLordaZa(ExerciseRequest exerciseRequest);
}
