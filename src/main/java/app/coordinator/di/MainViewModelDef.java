package app.coordinator.di;

import app.coordinator.profile.ProfileCoordinator;
import app.nav.review.AppCoordinator;
import app.nav.sections.SectionNavigator;
import app.learning.core.coordinator.training.TrainingCoordinator;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

/**
 * Factory for the MainCoordinator definition; it builds an AppCoordinator from three other
 * coordinators.
 */
public final class MainViewModelDef extends k_2 implements p {
    public static final MainViewModelDef INSTANCE = new MainViewModelDef();

    public MainViewModelDef() {
        super(2);
    }

    @Override // i.q.a.p
    public Object g(Object scopeArg, Object parametersArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a parameters = (l.a.c.k.a) parametersArg;
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        // SectionNavigator, TrainingCoordinator and ProfileCoordinator are each registered in
        // CoordinatorModuleInit, in the same module.
        return new AppCoordinator((SectionNavigator) scope.a(m.a(SectionNavigator.class), null, null), (TrainingCoordinator) scope.a(m.a(TrainingCoordinator.class), null, null), (ProfileCoordinator) scope.a(m.a(ProfileCoordinator.class), null, null));
    }
}
