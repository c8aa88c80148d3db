package app.coordinator.di;

import app.coordinator.exercise.ExerciseCoordinatorImpl;
import app.navigation.AppNavigator;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

/**
 * Factory registered for ExerciseCoordinator; it wraps the AppNavigator taken from the scope.
 */
public final class ExerciseCoordinatorDef extends k_2 implements p {
    public static final ExerciseCoordinatorDef INSTANCE = new ExerciseCoordinatorDef();

    public ExerciseCoordinatorDef() {
        // Arity 2 matches the scope and parameters arguments that g takes.
        super(2);
    }

    @Override // i.q.a.p
    public Object g(Object scopeArg, Object parametersArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a parameters = (l.a.c.k.a) parametersArg;
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        return new ExerciseCoordinatorImpl((AppNavigator) scope.a(m.a(AppNavigator.class), null, null));
    }
}
