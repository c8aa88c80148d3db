/*
 * Koin definition lambda that builds a FirestoreRepository. When called with the resolving Scope
 * and the definition parameters, it fetches the AppDatabase instance from that scope and passes it
 * to the repository constructor. The parameters are cast but never read.
 */
package app.data.repository.di;

import app.data.repository.FirestoreRepository;
import data.db.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentRepositoryDefinition extends Lambda implements Function2 {
    public static final ContentRepositoryDefinition INSTANCE = new ContentRepositoryDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        // Null qualifier and null parameters ask Koin for the default AppDatabase binding, so one
        // must be registered or the lookup fails.
        return new FirestoreRepository((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }

    public ContentRepositoryDefinition() {
        // Arity 2 matches Function2: the scope receiver plus the parameters.
        super(2);
    }
}
