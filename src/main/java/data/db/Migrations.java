/*
 * Schema migrations for the Room database; MIGRATION_1_2 runs when a version-1 database file is
 * opened at version 2.
 */
package data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migrations {

  /**
   * Adds the module and bundle columns to exercise_result and indexes them.
   */
  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // ADD COLUMN with no default leaves every existing row NULL in the new columns, and the DAO
      // reads that back as a null id.
      database.execSQL("ALTER TABLE exercise_result ADD COLUMN module_id TEXT");
      database.execSQL("ALTER TABLE exercise_result ADD COLUMN bundle_id TEXT");
      database.execSQL("CREATE INDEX IF NOT EXISTS index_exercise_result_module_id ON exercise_result (module_id)");
      database.execSQL("CREATE INDEX IF NOT EXISTS index_exercise_result_bundle_id ON exercise_result (bundle_id)");
    }
  };
}
