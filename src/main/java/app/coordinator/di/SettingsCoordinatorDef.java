/*
 * Produces the instance registered under the section navigator type: a SectionRouter around the
 * ContentNavigator resolved from the scope.
 */
package app.coordinator.di;

import app.nav.sections.SectionRouter;
import app.navigation.ContentNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;


public final class SettingsCoordinatorDef extends Lambda implements Function2 {
    public static final SettingsCoordinatorDef INSTANCE = new SettingsCoordinatorDef();

    public SettingsCoordinatorDef() {
        // Arity 2 matches a definition lambda: the scope receiver plus the parameters.
        super(2);
    }

    @Override // i.q.a.p
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters are null-checked but unused, and the ContentNavigator is resolved by type
        // alone.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SectionRouter((ContentNavigator) scope.get(Reflection.getOrCreateKotlinClass(ContentNavigator.class), null, null));
    }
}
