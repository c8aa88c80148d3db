/*
 * Supplies a Koin ViewModelOwner on demand: when invoked as a no-argument Kotlin function, it
 * casts the held owner to a ViewModelStoreOwner, reads its ViewModelStore and wraps that store,
 * passing null as the second argument.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Lambda that wraps the view model store of a store owner in an {@code l.a.b.a.a};
 * both supported kinds (0 and 1) do the same, any other kind throws.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; only 0 and 1 are handled.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside invoke, so a wrong type fails there with
     * ClassCastException, not at construction.
     */
    public final Object owner;

    public ViewModelStoreProvider(int kind, Object owner) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Throwing null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner;
            Intrinsics.checkNotNullParameter(owner, "storeOwner");
            ViewModelStore viewModelStore = owner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, null);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner;
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, null);
    }
}
