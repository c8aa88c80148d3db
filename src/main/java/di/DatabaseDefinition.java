/*
 * Koin definition function that builds the persistent Room database. invoke casts its two
 * arguments to the definition scope and parameters, checks that both are non-null, and then builds
 * a database file named data_base from that scope's Android context, with the 1-to-2 migration
 * registered. ModuleDefinition registers it as a Single.
 */
package di;

import com.syneren.russian.data.LocalDatabaseImpl;

import data.db.Migrations;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

public final class DatabaseDefinition extends Lambda implements Function2 {

  /**
   * The function holds no state, so one shared instance serves every registration.
   */
  public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

  public DatabaseDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object scope, Object params) {
    org.koin.core.scope.Scope definitionScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
    Intrinsics.checkNotNullParameter(definitionScope, "$this$single");
    Intrinsics.checkNotNullParameter(parameters, "it");
    RoomDatabase.Builder<LocalDatabaseImpl> builder =  Room.databaseBuilder(ModuleExtKt.androidContext(
        definitionScope), LocalDatabaseImpl.class, "data_base");
    // Without a registered migration, Room fails to open a version-1 file at version 2 instead of
    // upgrading it; each later schema version needs its own Migration added here.
    builder.addMigrations(Migrations.MIGRATION_1_2);
    RoomDatabase database = builder.build();
    // The check throws if build returned null; the string only labels that failure.
    Intrinsics.checkNotNullExpressionValue(database,
        "databaseBuilder(androidContext(), LocalDatabaseImpl::class.java, DB_NAME)\n            .addMigrations(MIGRATION_1_2)\n            .build()");
    return database;
  }
}
