/*
 * Koin definition function that builds a Room database held only in memory, with no file name and
 * no migrations. ModuleDefinition registers it as a Factory, so each resolution through that
 * registration builds a new, empty database, and nothing it stores survives the process.
 */
package di;

import com.syneren.russian.data.LocalDatabaseImpl;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

public final class InMemoryDatabaseDefinition extends Lambda implements Function2 {

  public static final InMemoryDatabaseDefinition INSTANCE = new InMemoryDatabaseDefinition();

  public InMemoryDatabaseDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scope, Object params) {
    org.koin.core.scope.Scope definitionScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
    Intrinsics.checkNotNullParameter(definitionScope, "$this$factory");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // No migration is added because every in-memory database is created fresh at the current
    // schema.
    RoomDatabase.Builder<LocalDatabaseImpl> builder = Room.inMemoryDatabaseBuilder(ModuleExtKt.androidContext(
        definitionScope), LocalDatabaseImpl.class);
    // allows queries on the main thread
    builder.allowMainThreadQueries();
    RoomDatabase database = builder.build();
    Intrinsics.checkNotNullExpressionValue(database,
        "inMemoryDatabaseBuilder(androidContext(), LocalDatabaseImpl::class.java)\n            .allowMainThreadQueries()\n            .build()");
    return database;
  }
}
