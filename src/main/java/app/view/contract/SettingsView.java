/*
 * Extends BaseView with a sentence progress report and a fill-gaps exercise started from a
 * request.
 */
package app.view.contract;

import app.core.request.ExerciseRequest;
import app.quiz.progress.sentence.SentenceProgress;

public interface SettingsView extends BaseView {
    void showSentenceReport(SentenceProgress sentenceProgress);

    void showFillGaps(ExerciseRequest exerciseRequest);
}
