/*
 * Builds the SQLite layer behind LocalDatabaseImpl: one table, exercise_result, with seven
 * indexes, at schema version 2. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops, validates and opens that schema, then hands the resulting callback to the configured
 * open-helper factory. On open, the delegate stores the connection and starts the invalidation
 * tracker, which createInvalidationTracker sets to watch only exercise_result. The DAO is built
 * lazily, once per database instance, and shared by all callers.
 */
package com.syneren.russian.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.dao.ExerciseResultDao;
import data.dao.ExerciseResultDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalDatabaseImpl_Impl extends LocalDatabaseImpl {
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 given to the Delegate is the schema version, and the two strings after the delegate
    // are the identity hashes RoomOpenHelper checks against the row kept in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // exercise_id is NOT NULL, and the unique index below allows one row per exercise_id, so
        // inserting a second row with an existing exercise_id violates that index; the five
        // grouping ids are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `section_id` TEXT, `chapter_id` TEXT, `rule_id` TEXT, `module_id` TEXT, `bundle_id` TEXT, `exercise_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `score` REAL NOT NULL, `time_in_millis` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_result_section_id` ON `exercise_result` (`section_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_result_chapter_id` ON `exercise_result` (`chapter_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_result_rule_id` ON `exercise_result` (`rule_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_result_module_id` ON `exercise_result` (`module_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_result_bundle_id` ON `exercise_result` (`bundle_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_result_score` ON `exercise_result` (`score`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_result_exercise_id` ON `exercise_result` (`exercise_id`)");
        // room_master_table keeps a single row, id 42, holding the schema identity hash; INSERT OR
        // REPLACE keeps it at one row if createAllTables runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ed2eaa4d4311f32dbc30dbfac82e224')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when data is discarded instead of migrated; each registered callback hears of the
        // destructive migration only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `exercise_result`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is saved and the invalidation tracker started before any user callback
        // runs, so a callback's onOpen already sees an observed database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after a migration and removes full-text-search sync triggers through DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description and compares it with what TableInfo.read finds on
        // disk; any difference in a column's type, nullability or primary-key position, or in the
        // index set, fails validation. For example, id is the only column marked NOT NULL with
        // primary-key position 1, and every other column has position 0.
        final HashMap<String, TableInfo.Column> _columnsExerciseResult = new HashMap<String, TableInfo.Column>(10);
        _columnsExerciseResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExerciseResult.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, 1));
        _columnsExerciseResult.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, 1));
        _columnsExerciseResult.put("rule_id", new TableInfo.Column("rule_id", "TEXT", false, 0, null, 1));
        _columnsExerciseResult.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, 1));
        _columnsExerciseResult.put("bundle_id", new TableInfo.Column("bundle_id", "TEXT", false, 0, null, 1));
        _columnsExerciseResult.put("exercise_id", new TableInfo.Column("exercise_id", "TEXT", true, 0, null, 1));
        _columnsExerciseResult.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsExerciseResult.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsExerciseResult.put("time_in_millis", new TableInfo.Column("time_in_millis", "INTEGER", true, 0, null, 1));
        // exercise_result has no foreign keys, so the expected set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseResult = new HashSet<TableInfo.Index>(7);
        _indicesExerciseResult.add(new TableInfo.Index("index_exercise_result_section_id", false, Arrays.asList("section_id")));
        _indicesExerciseResult.add(new TableInfo.Index("index_exercise_result_chapter_id", false, Arrays.asList("chapter_id")));
        _indicesExerciseResult.add(new TableInfo.Index("index_exercise_result_rule_id", false, Arrays.asList("rule_id")));
        _indicesExerciseResult.add(new TableInfo.Index("index_exercise_result_module_id", false, Arrays.asList("module_id")));
        _indicesExerciseResult.add(new TableInfo.Index("index_exercise_result_bundle_id", false, Arrays.asList("bundle_id")));
        _indicesExerciseResult.add(new TableInfo.Index("index_exercise_result_score", false, Arrays.asList("score")));
        // Only the exercise_id index is unique, matching the CREATE UNIQUE INDEX above.
        _indicesExerciseResult.add(new TableInfo.Index("index_exercise_result_exercise_id", true, Arrays.asList("exercise_id")));
        final TableInfo _infoExerciseResult = new TableInfo("exercise_result", _columnsExerciseResult, _foreignKeysExerciseResult, _indicesExerciseResult);
        final TableInfo _existingExerciseResult = TableInfo.read(_db, "exercise_result");
        // On a mismatch the result is invalid, and its message prints both the expected and the
        // found description for comparison.
        if (! _infoExerciseResult.equals(_existingExerciseResult)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_result(com.syneren.russian.data.entity.ExerciseResult).\n"
                  + " Expected:\n" + _infoExerciseResult + "\n"
                  + " Found:\n" + _existingExerciseResult);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9ed2eaa4d4311f32dbc30dbfac82e224", "bedda8e6259336aa957812219a9633e1");
    // The callback ties the delegate above into whichever open helper
    // config.sqliteOpenHelperFactory supplies, under the configured database name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so observers are
    // notified only for changes to exercise_result.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exercise_result");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread. If the DELETE throws, setTransactionSuccessful is
    // skipped and endTransaction in finally ends the transaction without committing it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exercise_result`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Volatile so the unsynchronized first read in exerciseResultDao sees a fully constructed DAO
   * published by another thread.
   */
  public volatile ExerciseResultDao _exerciseResultDao;

  @Override
  public ExerciseResultDao exerciseResultDao() {
    // Fast path once the DAO exists, taken without locking.
    if (_exerciseResultDao != null) {
      return _exerciseResultDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that two threads passing the first null check together
        // still create only one instance.
        if(_exerciseResultDao == null) {
          _exerciseResultDao = new ExerciseResultDaoImpl(this);
        }
        return _exerciseResultDao;
      }
    }
  }

  /**
   * Maps each DAO to the type converter classes it needs; ExerciseResultDao needs none, so its
   * list is empty.
   */
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExerciseResultDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
