/*
 * Routes the training flow by state name: each open or show method calls pushState, then asks the
 * app.navigation.TrainingNavigator for the matching screen. onBackPressed and onResume act on
 * currentState: back from an exercise shows the exercise list, back from a training module
 * finishes the navigator, report calls popUntil with exercise, and bundle, rule-content and
 * quiz-item states call popState.
 */
package app.nav.training;

import app.coordinator.BaseCoordinator;
import app.core.ExerciseType;
import app.core.request.BundleRequest;
import app.core.request.ExerciseRequest;
import app.core.request.RuleContentRequest;
import app.quiz.progress.card.CardProgress;
import app.quiz.result2.QuizResult;
import app.quiz.result.item.QuizItem;
import app.quiz.progress.sentence.SentenceProgress;

public final class TrainingRouter extends BaseCoordinator implements TrainingNavigator {
    /**
     * Typed as app.navigation.TrainingNavigator, a different type from the TrainingNavigator
     * interface this class implements in its own package.
     */
    public final app.navigation.TrainingNavigator trainingNavigator;

    public TrainingRouter(app.navigation.TrainingNavigator navigator) {
        super(navigator);
        this.trainingNavigator = navigator;
    }

    @Override
    public void onBackPressed() {
        final String state = currentState();
        // A null state means nothing is recorded; returning first keeps the string switch from
        // throwing NullPointerException.
        if (state == null) return;

        switch (state) {
            case "exercise":
                trainingNavigator.showExerciseList();
                break;
            case "report":
                popUntil("exercise");
                break;
            case "quiz_report_item":
                popState();
                break;

            case "training_bundle":
            case "rule_content":
                popState();
                break;

            case "training_module":
                // Back from a module closes the navigator instead of popping the state.
                trainingNavigator.finish();
                break;
        }
    }

    @Override
    public void onResume() {
        final String state = currentState();
        if (state == null) return;

        // Resume leaves exercise and training_module untouched and only unwinds report and the
        // one-pop states.
        switch (state) {
            case "report":
                popUntil("exercise");
                break;
            case "rule_content":
            case "quiz_report_item":
                popState();
                break;

            case "training_bundle":
                popState();
                break;
        }
    }

    @Override
    public void openExercise(ExerciseType type, ExerciseRequest request) {
        // Every type pushes exercise, so back and resume treat them alike; a null type throws
        // NullPointerException at the switch.
        switch (type) {
            case CORRECT_OR_NOT:
                pushState("exercise");
                trainingNavigator.showLordaZa(request);
                break;
            case FILL_GAPS:
                pushState("exercise");
                trainingNavigator.showFillGaps(request);
                break;
            case QUIZ:
                pushState("exercise");
                trainingNavigator.showQuiz(request);
                break;
        }
    }

    @Override
    public void goBack() {
        popState();
    }

    @Override
    public void openTrainingModule(String trainingModuleId) {
        pushState("training_module");
        trainingNavigator.showTrainingModule(trainingModuleId);
    }

    @Override
    public void openTrainingBundle(BundleRequest request) {
        pushState("training_bundle");
        trainingNavigator.showTrainingBundle(request);
    }

    @Override
    public void openTrainingModule() {
        // The no-argument overload pushes the same training_module state as the id version but
        // shows the main training screen.
        pushState("training_module");
        trainingNavigator.showMainTraining();
    }

    @Override
    public void showReport(SentenceProgress progress) {
        pushState("report");
        trainingNavigator.showSentenceReport(progress);
    }

    @Override
    public void showExercise(CardProgress progress) {
        // Despite its name, this records a report state and shows the card report.
        pushState("report");
        trainingNavigator.showCardReport(progress);
    }

    @Override
    public void showQuizResult(QuizResult result) {
        pushState("report");
        trainingNavigator.showQuizResult(result);
    }

    @Override
    public void showScreen(RuleContentRequest request) {
        pushState("rule_content");
        trainingNavigator.showRuleContent(request);
    }

    @Override
    public void showQuizItem(QuizItem item) {
        pushState("quiz_report_item");
        trainingNavigator.showQuizItem(item);
    }
}
