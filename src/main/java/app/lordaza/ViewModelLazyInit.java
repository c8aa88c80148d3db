/*
 * Supplies the LordaZaViewModel for a lazy delegate. Each invoke asks Koin for the view model of
 * that class in the owner's ViewModelStore, passing the parameters function so the definition
 * receives the request.
 */
package app.lordaza;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the LordaZaViewModel for the given owner on first request.
 */
public final class ViewModelLazyInit extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;
    public final kotlin.jvm.functions.Function0 parameters;

    public ViewModelLazyInit(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The two nulls leave Koin's optional arguments at their defaults. Because the
        // ViewModelStore keeps the instance, a later call for the same owner returns it instead of
        // building a new one.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner, null, null, Reflection.getOrCreateKotlinClass(LordaZaViewModel.class), parameters);
    }
}
