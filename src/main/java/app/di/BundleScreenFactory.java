/*
 * Koin definition body that builds a BundleDetailViewModel. invoke gets the resolving Scope and
 * the caller's DefinitionParameters. It reads a BundleRequest from the first parameter and
 * resolves ContentRepository, PurchaseProvider and TrainingNavigator from the scope. The navigator
 * reaches the view model only inside a StartModuleExerciseCallback, so exercise starts from a
 * bundle go to TrainingNavigator.openExercise.
 */
package app.di;

import app.billing.purchase.PurchaseProvider;
import app.core.request.BundleRequest;
import app.data.repository.ContentRepository;
import app.nav.training.TrainingNavigator;
import app.bundle.detail.BundleDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BundleScreenFactory extends Lambda implements Function2 {
    public static final BundleScreenFactory INSTANCE = new BundleScreenFactory();

    public BundleScreenFactory() {
        // Arity 2 matches the Scope and DefinitionParameters arguments Koin passes to a
        // definition.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // The caller must supply a BundleRequest at index 0; any other type fails the cast with
        // ClassCastException.
        BundleRequest bundleRequest = (BundleRequest) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(BundleRequest.class));
        // Each scope.get uses a null qualifier and null parameters, so the unqualified definition
        // of each type is resolved with no extra arguments.
        return new BundleDetailViewModel(bundleRequest, (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), (PurchaseProvider) scope.get(Reflection.getOrCreateKotlinClass(PurchaseProvider.class), null, null), new StartModuleExerciseCallback((TrainingNavigator) scope.get(Reflection.getOrCreateKotlinClass(TrainingNavigator.class), null, null)));
    }
}
