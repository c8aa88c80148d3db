package app.di;

import app.coordinator.profile.ProfileCoordinator;
import app.profile.ProfileViewModel;

/**
 * Builds ProfileViewModel. The parameters are not read; only the ProfileCoordinator is resolved.
 */
public final class StatsScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final StatsScreenFactory INSTANCE = new StatsScreenFactory();

    public StatsScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        ProfileCoordinator profileCoordinator = (ProfileCoordinator) scope.a(i.q.b.m.a(ProfileCoordinator.class), null, null);
        // Both refs share that one ProfileCoordinator.
        return new ProfileViewModel(new ShowPremiumRef(profileCoordinator), new ShowSettingsRef(profileCoordinator));
    }
}
