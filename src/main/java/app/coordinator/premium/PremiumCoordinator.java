/*
 * A single action for opening the premium screen; ProfileCoordinator extends it.
 */
package app.coordinator.premium;

public interface PremiumCoordinator {
    void openPremium();
}
