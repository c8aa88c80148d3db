/*
 * Builds the root coordinator, registered as MainCoordinator, as an AppCoordinator composed of the
 * section navigator, the training navigator and the profile coordinator, all taken from the scope.
 */
package app.coordinator.di;

import app.coordinator.profile.ProfileCoordinator;
import app.nav.review.AppCoordinator;
import app.nav.sections.SectionNavigator;
import app.nav.training.TrainingNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;


public final class MainViewModelDef extends Lambda implements Function2 {
    public static final MainViewModelDef INSTANCE = new MainViewModelDef();

    public MainViewModelDef() {
        super(2);
    }

    @Override // i.q.a.p
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters are checked but unused; every input comes from the container.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The three lookups run in argument order, and if any type is not registered the lookup
        // throws, so no coordinator is built.
        return new AppCoordinator((SectionNavigator) scope.get(Reflection.getOrCreateKotlinClass(SectionNavigator.class), null, null), (TrainingNavigator) scope.get(Reflection.getOrCreateKotlinClass(TrainingNavigator.class), null, null), (ProfileCoordinator) scope.get(Reflection.getOrCreateKotlinClass(ProfileCoordinator.class), null, null));
    }
}
