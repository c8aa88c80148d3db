/*
 * Supplies a QuizViewModel on demand: invoking it asks Koin for the instance scoped to the owner's
 * view model store.
 */
package app.quiz.exercise;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

// Resolves the QuizViewModel for the given owner with the supplied parameters
public final class ViewModelInjector extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 parameters;

    public ViewModelInjector(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Koin returns the owner's stored instance if one exists; otherwise it builds one using
        // the parameters function.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, null, Reflection.getOrCreateKotlinClass(QuizViewModel.class), this.parameters);
    }
}
