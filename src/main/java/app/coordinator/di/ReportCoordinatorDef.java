package app.coordinator.di;

import app.nav.training.TrainingRouter;
import app.learning.core.navigation.TrainingNavigator;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

/**
 * Factory registered for TrainingCoordinator; it builds a TrainingRouter around a
 * TrainingNavigator.
 */
public final class ReportCoordinatorDef extends k_2 implements p {
    public static final ReportCoordinatorDef INSTANCE = new ReportCoordinatorDef();

    public ReportCoordinatorDef() {
        super(2);
    }

    /**
     * The parameters argument is checked but not used to build the router.
     */
    @Override // i.q.a.p
    public Object g(Object scopeArg, Object parametersArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a parameters = (l.a.c.k.a) parametersArg;
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        return new TrainingRouter((TrainingNavigator) scope.a(m.a(TrainingNavigator.class), null, null));
    }
}
