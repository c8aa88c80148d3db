/*
 * Builds the AdManager for Koin. invoke receives the resolving Scope and the DefinitionParameters,
 * rejects either if null, and returns a fresh AdManagerImpl that uses neither argument.
 */
package app.ads.di;

import app.ads.AdManagerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;


public final class AdManagerFactory extends Lambda implements Function2 {
    public static final AdManagerFactory instance = new AdManagerFactory();

    @Override
    public Object invoke(Object p1, Object p2) {
        final Scope it = (Scope) p1;
        final DefinitionParameters params = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(it, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new AdManagerImpl();
    }

    public AdManagerFactory() {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
    }
}
