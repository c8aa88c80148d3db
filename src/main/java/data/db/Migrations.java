package data.db;

import f.t.u.a;

public final class Migrations {

  /**
   * Adds the module and bundle columns to exercise_result and indexes them.
   */
  public static final a MIGRATION_1_2 = new a(1, 2) {
    @Override
    public void a(f.v.a.b_2 database) {
      // Existing rows get NULL in both new columns, since neither column has a default.
      database.o("ALTER TABLE exercise_result ADD COLUMN module_id TEXT");
      database.o("ALTER TABLE exercise_result ADD COLUMN bundle_id TEXT");
      // IF NOT EXISTS lets the index statements run again without failing.
      database.o("CREATE INDEX IF NOT EXISTS index_exercise_result_module_id ON exercise_result (module_id)");
      database.o("CREATE INDEX IF NOT EXISTS index_exercise_result_bundle_id ON exercise_result (bundle_id)");
    }
  };
}
