package app.nav.review;

import app.coordinator.Coordinator;
import app.coordinator.router.ExerciseRouter;
import app.coordinator.router.ProfileRouter;
import app.coordinator.router.ReportRouter;

/**
 * Main-screen navigation contract: exercise, report and profile routing plus the profile, study and
 * training tabs.
 */
public interface MainCoordinator extends ExerciseRouter, ReportRouter, ProfileRouter, Coordinator {
    void openProfile();

    void openNorbeVel();

    void openTraining();

    void start();

    void backUp();
}
