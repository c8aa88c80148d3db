/*
 * Adds no methods and serves as the exercise coordinator's lookup type.
 */
package app.coordinator.exercise;

import app.coordinator.Coordinator;

public interface ExerciseCoordinator extends Coordinator {
}
