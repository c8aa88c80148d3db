/*
 * Routes the sections flow by state name: each open or show method calls pushState, then asks the
 * ContentNavigator for the matching screen. onBackPressed and onResume act on currentState: back
 * from an exercise shows the exercise list, back from section detail or the study centre finishes
 * the navigator, report calls popUntil with exercise, and the detail, premium, rule-content and
 * quiz-item states call popState.
 */
package app.nav.sections;

import app.coordinator.BaseCoordinator;
import app.core.ExerciseType;
import app.core.request.ChapterDetailRequest;
import app.core.request.ExerciseRequest;
import app.core.request.RuleContentRequest;
import app.core.request.RuleDetailRequest;
import app.navigation.ContentNavigator;
import app.quiz.progress.card.CardProgress;
import app.quiz.result2.QuizResult;
import app.quiz.result.item.QuizItem;
import app.quiz.progress.sentence.SentenceProgress;

public final class SectionRouter extends BaseCoordinator implements SectionNavigator {
    public final ContentNavigator contentNavigator;

    public SectionRouter(ContentNavigator navigator) {
        super(navigator);
        this.contentNavigator = navigator;
    }

    @Override
    public void onBackPressed() {
        String currentState = currentState();
        // A null state means nothing is recorded; returning first also keeps the string switch
        // from throwing NullPointerException.
        if (currentState == null) return;

        switch (currentState) {
            case "exercise":
                // The exercise state is not popped here; only the exercise list is shown.
                contentNavigator.showExerciseList();
                break;
            case "report":
                // A report goes back by unwinding toward the exercise state rather than by a
                // single pop.
                popUntil("exercise");
                break;
            case "premium":
            case "chapter_detail":
            case "rule_detail":
            case "rule_content":
            case "quiz_report_item":
                popState();
                break;

            case "study_centre":
            case "section_detail":
                // No method in this class pushes study_centre; both states close the navigator.
                contentNavigator.finish();
                break;
        }
    }

    @Override
    public void onResume() {
        String currentState = currentState();
        if (currentState == null) return;

        // Unlike back, resume leaves exercise, section_detail and study_centre untouched.
        switch (currentState) {
            case "report":
                popUntil("exercise");
                break;
            case "premium":
            case "chapter_detail":
            case "rule_detail":
            case "rule_content":
            case "quiz_report_item":
                popState();
                break;
        }
    }

    @Override
    public void openExercise(ExerciseType type, ExerciseRequest request) {
        // All three types push the same exercise state, so back and resume treat them alike; a
        // null type throws NullPointerException here.
        switch (type) {
            case CORRECT_OR_NOT:
                pushState("exercise");
                contentNavigator.showLordaZa(request);
                break;
            case FILL_GAPS:
                pushState("exercise");
                contentNavigator.showFillGaps(request);
                break;
            case QUIZ:
                pushState("exercise");
                contentNavigator.showQuiz(request);
                break;
        }
    }

    @Override
    public void openSectionDetail() {
        // The default section is the one with id s0.
        openSection("s0");
    }

    @Override
    public void goBack() {
        // Pops one state without calling the navigator, so no screen change is requested here.
        popState();
    }

    @Override
    public void openSection(String sectionId) {
        pushState("section_detail");
        contentNavigator.showSection(sectionId);
    }

    @Override
    public void openChapterDetail(ChapterDetailRequest request) {
        pushState("chapter_detail");
        contentNavigator.showChapter(request);
    }

    @Override
    public void showReport(SentenceProgress progress) {
        pushState("report");
        contentNavigator.showSentenceReport(progress);
    }

    @Override
    public void showExercise(CardProgress progress) {
        // Despite its name, this records a report state and shows the card report for the
        // progress.
        pushState("report");
        contentNavigator.showCardReport(progress);
    }

    @Override
    public void showQuizResult(QuizResult result) {
        pushState("report");
        contentNavigator.showQuizResult(result);
    }

    @Override
    public void openPremium() {
        pushState("premium");
        contentNavigator.showPremium();
    }

    @Override
    public void showScreen(RuleContentRequest request) {
        pushState("rule_content");
        contentNavigator.showRuleContent(request);
    }

    @Override
    public void openRuleDetail(RuleDetailRequest request) {
        pushState("rule_detail");
        contentNavigator.showRuleDetail(request);
    }

    @Override
    public void showQuizItem(QuizItem item) {
        pushState("quiz_report_item");
        contentNavigator.showQuizItem(item);
    }
}
