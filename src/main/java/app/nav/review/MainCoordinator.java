package app.nav.review;

import app.coordinator.Coordinator;
import app.coordinator.router.ExerciseRouter;
import app.coordinator.router.ProfileRouter;
import app.coordinator.router.ReportRouter;

/**
 * Main-screen navigation contract: exercise, report and profile routing plus premium, study centre
 * and section detail.
 */
public interface MainCoordinator extends ExerciseRouter, ReportRouter, ProfileRouter, Coordinator {
    void openPremium();

    void openNorbeVel();

    void openSectionDetail();

    void start();

    void backUp();
}
