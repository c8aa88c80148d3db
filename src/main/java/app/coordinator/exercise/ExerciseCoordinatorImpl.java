/*
 * Decides back and resume handling for the exercise flow from the top of the inherited state stack
 * and passes screen actions to the AppNavigator.
 */
package app.coordinator.exercise;

import app.coordinator.BaseCoordinator;
import app.navigation.AppNavigator;
import kotlin.jvm.internal.Intrinsics;


public final class ExerciseCoordinatorImpl extends BaseCoordinator implements ExerciseCoordinator {
    /**
     * The same object given to the base class, kept with its concrete type, which is the one this
     * class calls finish on.
     */
    public final AppNavigator appNavigator;

    public ExerciseCoordinatorImpl(AppNavigator appNavigator) {
        super(appNavigator);
        Intrinsics.checkNotNullParameter(appNavigator, "navigator");
        this.appNavigator = appNavigator;
    }

    @Override
    public void onBackPressed() {
        String currentState = currentState();
        // An empty stack makes back a no-op.
        if (currentState != null) {
            switch (currentState) {
                case "exercise":
                case "rule_content":
                    popState();
                    return;
                case "home":
                    this.appNavigator.finish();
                    return;
                case "report":
                    // Unwinds everything above exercise and exercise itself: the stack [home,
                    // exercise, report] becomes [home], and the navigator is asked to pop to
                    // exercise.
                    popUntil("exercise");
                    return;
                // Any other top state leaves both the stack and the navigator untouched.
                default:
                    return;
            }
        }
    }

    @Override
    public void onResume() {
        // On resume, rule content and report states are dropped; exercise and home stay.
        String currentState = currentState();
        if (currentState != null) {
            switch (currentState) {
                case "rule_content":
                    popState();
                    return;
                case "home":
                    return;
                case "report":
                    popUntil("exercise");
                    return;
                default:
                    return;
            }
        }
    }
}
