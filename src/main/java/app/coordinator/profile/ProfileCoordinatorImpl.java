/*
 * Runs the profile flow on the inherited stack. openProfile resets the stack to a single profile
 * root and shows home, while openSettings and openPremium push a state and then show the matching
 * screen. Back on settings or premium pops one level, and back on profile finishes the navigator.
 * Resume drops a settings or premium state left on top.
 */
package app.coordinator.profile;

import app.coordinator.BaseCoordinator;
import app.navigation.MainNavigator;
import kotlin.jvm.internal.Intrinsics;


public final class ProfileCoordinatorImpl extends BaseCoordinator implements ProfileCoordinator {
    public final MainNavigator mainNavigator;

    public ProfileCoordinatorImpl(MainNavigator mainNavigator) {
        super(mainNavigator);
        Intrinsics.checkNotNullParameter(mainNavigator, "navigator");
        this.mainNavigator = mainNavigator;
    }

    @Override
    public void onBackPressed() {
        String currentState = currentState();
        if (currentState != null) {
            // Hash codes of "premium", "profile" and "settings".
            int hashCode = currentState.hashCode();
            // The hash is compared first and equals then rules out collisions, so any other state,
            // or a matching hash with different text, returns with no change.
            if (hashCode != -318452137) {
                if (hashCode != -309425751) {
                    if (hashCode != 1434631203 || !currentState.equals("settings")) {
                        return;
                    }
                } else if (!currentState.equals("profile")) {
                    return;
                } else {
                    this.mainNavigator.finish();
                    return;
                }
            } else if (!currentState.equals("premium")) {
                return;
            }
            // Reached only when the top state is premium or settings.
            popState();
        }
    }

    @Override
    public void onResume() {
        String currentState = currentState();
        if (Intrinsics.areEqual(currentState, "settings") || Intrinsics.areEqual(currentState, "premium")) {
            popState();
        }
    }

    @Override // app.coordinator.premium.PremiumCoordinator
    public void openPremium() {
        pushState("premium");
        this.mainNavigator.showPremium();
    }

    @Override // app.coordinator.profile.ProfileCoordinator
    public void openProfile() {
        // Clears without popping the navigator, so [profile, settings] becomes [profile] with no
        // popBack call for the dropped state.
        this.stack.items.clear();
        this.stack.items.add("profile");
        onStateChanged();
        this.mainNavigator.showHome();
    }

    @Override // app.coordinator.profile.ProfileCoordinator
    public void openSettings() {
        pushState("settings");
        this.mainNavigator.showSettings();
    }
}
