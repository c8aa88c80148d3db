/*
 * Produces the instance registered under the training navigator type: a TrainingRouter around the
 * navigator resolved from the scope.
 */
package app.coordinator.di;

import app.nav.training.TrainingRouter;
import app.navigation.TrainingNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;


public final class ReportCoordinatorDef extends Lambda implements Function2 {
    public static final ReportCoordinatorDef INSTANCE = new ReportCoordinatorDef();

    public ReportCoordinatorDef() {
        // Arity 2 matches a definition lambda: the scope receiver plus the parameters.
        super(2);
    }

    @Override // i.q.a.p
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Looks up the TrainingNavigator imported from app.navigation, with no qualifier or
        // parameters.
        return new TrainingRouter((TrainingNavigator) scope.get(Reflection.getOrCreateKotlinClass(TrainingNavigator.class), null, null));
    }
}
