/*
 * Builds the profile coordinator singleton by fetching the MainNavigator from the scope and
 * passing it to ProfileCoordinatorImpl.
 */
package app.coordinator.di;

import app.coordinator.profile.ProfileCoordinatorImpl;
import app.navigation.MainNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;


public final class ProfileCoordinatorDef extends Lambda implements Function2 {
    public static final ProfileCoordinatorDef INSTANCE = new ProfileCoordinatorDef();

    public ProfileCoordinatorDef() {
        // Arity 2 matches a definition lambda: the scope receiver plus the parameters.
        super(2);
    }

    @Override // i.q.a.p
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters are null-checked but unused, and the navigator is resolved by type alone,
        // with no qualifier.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ProfileCoordinatorImpl((MainNavigator) scope.get(Reflection.getOrCreateKotlinClass(MainNavigator.class), null, null));
    }
}
