/*
 * Adds opening the profile root and the settings screen to the premium and back/resume callbacks.
 */
package app.coordinator.profile;

import app.coordinator.Coordinator;
import app.coordinator.premium.PremiumCoordinator;

public interface ProfileCoordinator extends PremiumCoordinator, Coordinator {
    void openProfile();

    void openSettings();
}
