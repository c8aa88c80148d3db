/*
 * Wraps a ProfileCoordinator as a no-argument Kotlin function; each invoke calls that
 * coordinator's openPremium and returns Unit.
 */
package app.di;

import app.coordinator.profile.ProfileCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowPremiumRef extends FunctionReferenceImpl implements Function0 {
    public ShowPremiumRef(ProfileCoordinator profileCoordinator) {
        // Arity 0; the given coordinator is the fixed receiver for every call.
        super(0, profileCoordinator, ProfileCoordinator.class, "showPremium", "showPremium()V", 0);
    }

    @Override
    public Object invoke() {
        ((ProfileCoordinator) this.receiver).openPremium();
        return Unit.INSTANCE;
    }
}
