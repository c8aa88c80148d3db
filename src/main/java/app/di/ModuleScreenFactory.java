/*
 * Koin definition body that builds a MainViewModel from three scope dependencies: MainRouter,
 * MainCoordinator and PurchaseProvider, each resolved fresh from the scope on every invoke. Unlike
 * the other factories here, it wraps no dependency in a callback; the view model gets the router
 * and coordinator objects themselves.
 */
package app.di;

import app.billing.purchase.PurchaseProvider;
import app.main.navigation.MainViewModel;
import app.nav.review.MainCoordinator;
import app.navigation.MainRouter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ModuleScreenFactory extends Lambda implements Function2 {
    public static final ModuleScreenFactory INSTANCE = new ModuleScreenFactory();

    public ModuleScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // The parameters carry nothing this view model needs, but null still throws
        // NullPointerException naming it.
        Intrinsics.checkNotNullParameter(params, "it");
        // Constructor order is router, coordinator, purchase provider; each lookup uses a null
        // qualifier and no parameters.
        return new MainViewModel((MainRouter) scope.get(Reflection.getOrCreateKotlinClass(MainRouter.class), null, null), (MainCoordinator) scope.get(Reflection.getOrCreateKotlinClass(MainCoordinator.class), null, null), (PurchaseProvider) scope.get(Reflection.getOrCreateKotlinClass(PurchaseProvider.class), null, null));
    }
}
