/*
 * A router that adds a report screen built from sentence progress.
 */
package app.coordinator.router;

import app.quiz.progress.sentence.SentenceProgress;

public interface ReportRouter extends Router {
    void showReport(SentenceProgress sentenceProgress);
}
