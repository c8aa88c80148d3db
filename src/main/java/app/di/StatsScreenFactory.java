/*
 * Koin definition body that builds a ProfileViewModel from scope dependencies alone. A single
 * ProfileCoordinator is resolved and wrapped twice, in ShowPremiumRef and ShowSettingsRef, so
 * premium and settings navigation go through the same coordinator.
 */
package app.di;

import app.coordinator.profile.ProfileCoordinator;
import app.profile.ProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class StatsScreenFactory extends Lambda implements Function2 {
    public static final StatsScreenFactory INSTANCE = new StatsScreenFactory();

    public StatsScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ProfileCoordinator profileCoordinator = (ProfileCoordinator) scope.get(Reflection.getOrCreateKotlinClass(ProfileCoordinator.class), null, null);
        // Premium callback first, settings callback second, matching the ProfileViewModel
        // constructor order.
        return new ProfileViewModel(new ShowPremiumRef(profileCoordinator), new ShowSettingsRef(profileCoordinator));
    }
}
