/*
 * Koin definition body that builds a ModuleDetailViewModel for a module id String passed as the
 * first caller parameter. It resolves ContentRepository and TrainingNavigator from the scope and
 * wraps the navigator in BundleDetailCallback, so bundle requests from the view model reach
 * TrainingNavigator.openTrainingBundle.
 */
package app.di;

import app.data.repository.ContentRepository;
import app.nav.training.TrainingNavigator;
import app.training.summary.ModuleDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ModuleDetailScreenFactory extends Lambda implements Function2 {
    public static final ModuleDetailScreenFactory INSTANCE = new ModuleDetailScreenFactory();

    public ModuleDetailScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold a String; another type fails the cast with ClassCastException.
        String moduleId = (String) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Each scope.get uses a null qualifier and null parameters, selecting the unqualified
        // definition.
        return new ModuleDetailViewModel(moduleId, (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), new BundleDetailCallback((TrainingNavigator) scope.get(Reflection.getOrCreateKotlinClass(TrainingNavigator.class), null, null)));
    }
}
