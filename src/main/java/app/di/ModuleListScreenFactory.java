/*
 * Koin definition body that builds a TrainingCentreViewModel from scope dependencies alone. It
 * resolves ContentRepository and TrainingNavigator and wraps the navigator in
 * ModuleDetailCallback, so a module id chosen in the view model reaches
 * TrainingNavigator.openTrainingModule.
 */
package app.di;

import app.data.repository.ContentRepository;
import app.nav.training.TrainingNavigator;
import app.training2.TrainingCentreViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ModuleListScreenFactory extends Lambda implements Function2 {
    public static final ModuleListScreenFactory INSTANCE = new ModuleListScreenFactory();

    public ModuleListScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // No parameter is read, yet a null parameters object still throws NullPointerException
        // naming it.
        Intrinsics.checkNotNullParameter(params, "it");
        // A null qualifier and null parameters resolve the unqualified definitions.
        return new TrainingCentreViewModel((ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), new ModuleDetailCallback((TrainingNavigator) scope.get(Reflection.getOrCreateKotlinClass(TrainingNavigator.class), null, null)));
    }
}
