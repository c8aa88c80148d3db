/*
 * Builds the exercise coordinator singleton by fetching the AppNavigator from the scope and
 * wrapping it in an ExerciseCoordinatorImpl.
 */
package app.coordinator.di;

import app.coordinator.exercise.ExerciseCoordinatorImpl;
import app.navigation.AppNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;


public final class ExerciseCoordinatorDef extends Lambda implements Function2 {
    public static final ExerciseCoordinatorDef INSTANCE = new ExerciseCoordinatorDef();

    public ExerciseCoordinatorDef() {
        // Arity 2 matches a definition lambda: the scope receiver plus the parameters.
        super(2);
    }

    @Override // i.q.a.p
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters are null-checked but otherwise unused, and the navigator comes only from
        // the scope, with no qualifier.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ExerciseCoordinatorImpl((AppNavigator) scope.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null));
    }
}
