/*
 * Training-flow navigation contract: beyond inherited exercise, profile and report routing, it
 * opens exercises by type, a training module by id or the default one, and bundles.
 */
package app.nav.training;

import app.coordinator.Coordinator;
import app.coordinator.router.ExerciseRouter;
import app.coordinator.router.ProfileRouter;
import app.coordinator.router.ReportRouter;
import app.core.ExerciseType;
import app.core.request.BundleRequest;
import app.core.request.ExerciseRequest;

public interface TrainingNavigator extends ExerciseRouter, ProfileRouter, ReportRouter, Coordinator {
    void openExercise(ExerciseType type, ExerciseRequest request);

    void openTrainingModule(String trainingModuleId);

    void openTrainingBundle(BundleRequest request);

    void openTrainingModule();
}
