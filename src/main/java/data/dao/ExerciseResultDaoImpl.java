/*
 * Room data access for the exercise_result table: inserts and updates single results and reads
 * them back as whole rows or as grouped progress aggregates. Each public method prepares its SQL
 * and bindings, then passes a Callable and the caller's Continuation to QueryRunner.execute and
 * returns its result; the two writes pass true and run in a transaction, and the reads pass false
 * plus a new CancellationSignal. The binders, SQL column lists and row readers share ten columns
 * in one order, so a column change must touch all of them. The exercise type is stored as a number
 * through ExerciseTypeIds.
 */
package data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.core.ExerciseType;
import app.exercise.ExerciseTypeIds;
import app.progress.BundleProgress;
import app.progress.ChapterProgress;
import app.progress.ExerciseResult;
import app.progress.RuleProgress;
import app.progress.SectionProgress;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set once in the constructor, and both adapters are built on the
 * same database that the queries and transactions use.
 */
public final class ExerciseResultDaoImpl extends ExerciseResultDao {

  public final RoomDatabase database;

  public final EntityInsertionAdapter<ExerciseResult> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<ExerciseResult> updateAdapter;

  public ExerciseResultDaoImpl(final RoomDatabase database) {
    this.database = database;
    // Insert binder: positions 1 to 10 follow the column list in createQuery, and nullable text
    // ids are sent as SQL NULL.
    this.insertionAdapter = new EntityInsertionAdapter<ExerciseResult>(database) {
      @Override
      public String createQuery() {
        // nullif turns a resultId of 0 into NULL, so an unsaved result does not write a literal id
        // 0; any other id is inserted as given. OR ABORT makes a constraint conflict fail this
        // statement with an exception.
        return "INSERT OR ABORT INTO `exercise_result` (`id`,`section_id`,`chapter_id`,`rule_id`,`module_id`,`bundle_id`,`exercise_id`,`type`,`score`,`time_in_millis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseResult value) {
        final ExerciseResult _tmp;
        _tmp = value;
        // A null id is stored as SQL NULL, which the row readers turn back into a Java null, so
        // null ids survive a round trip; positions 2 to 7 must stay in createQuery's column order.
        stmt.bindLong(1, _tmp.resultId);
        if (_tmp.sectionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp.sectionId);
        }
        if (_tmp.chapterId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp.chapterId);
        }
        if (_tmp.ruleId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp.ruleId);
        }
        if (_tmp.moduleId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp.moduleId);
        }
        if (_tmp.bundleId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp.bundleId);
        }
        if (_tmp.exerciseId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp.exerciseId);
        }
        // The type is stored as the number ExerciseTypeIds.toExerciseId gives, and the readers use
        // toExerciseType, so the two mappings must stay inverses or saved types will read back
        // differently.
        stmt.bindLong(8, ExerciseTypeIds.toExerciseId(_tmp.type));
        // Score is bound as a double here but read back with getFloat, so only float precision
        // survives a round trip.
        stmt.bindDouble(9, _tmp.score);
        stmt.bindLong(10, _tmp.timeInMillis);
      }
    };
    // Update binder: it binds the same ten values as the insert in positions 1 to 10, plus the id
    // again for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExerciseResult>(database) {
      @Override
      public String createQuery() {
        // Rows are matched by id, and SET id reuses the same value, so this statement never
        // changes a row's id. OR ABORT makes a constraint conflict throw and undo this statement's
        // changes.
        return "UPDATE OR ABORT `exercise_result` SET `id` = ?,`section_id` = ?,`chapter_id` = ?,`rule_id` = ?,`module_id` = ?,`bundle_id` = ?,`exercise_id` = ?,`type` = ?,`score` = ?,`time_in_millis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseResult value) {
        final ExerciseResult _tmp;
        _tmp = value;
        stmt.bindLong(1, _tmp.resultId);
        if (_tmp.sectionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp.sectionId);
        }
        if (_tmp.chapterId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp.chapterId);
        }
        if (_tmp.ruleId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp.ruleId);
        }
        if (_tmp.moduleId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp.moduleId);
        }
        if (_tmp.bundleId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp.bundleId);
        }
        if (_tmp.exerciseId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp.exerciseId);
        }
        stmt.bindLong(8, ExerciseTypeIds.toExerciseId(_tmp.type));
        stmt.bindDouble(9, _tmp.score);
        stmt.bindLong(10, _tmp.timeInMillis);
        // Position 11 is the WHERE id: for resultId 42 the statement becomes SET id = 42, ...
        // WHERE id = 42.
        stmt.bindLong(11, _tmp.resultId);
      }
    };
  }

  /**
   * Inserts one result and resolves the continuation with the row id from insertAndReturnId. A
   * failing bind or insert leaves nothing committed, because the transaction ends without being
   * marked successful.
   */
  @Override
  public Object insertResult(final ExerciseResult exerciseResult, Continuation<? super Long> continuation) {
    return QueryRunner.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction() sits in finally and runs on every path, while setTransactionSuccessful()
        // below is reached only after binding and executing the insert succeed. Keep that order
        // when adding steps.
        database.beginTransaction();
        try {
          // Keep this id: updateResult matches rows by id, and a result still holding 0 would
          // match no row inserted through this adapter.
          final long _result = insertionAdapter.insertAndReturnId(exerciseResult);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every column of the stored row whose id equals exerciseResult.resultId and resolves
   * with Unit. The affected-row count from handle is dropped, so an id with no stored row changes
   * nothing and raises no error.
   */
  @Override
  public Object updateResult(final ExerciseResult exerciseResult, Continuation<? super Unit> continuation) {
    return QueryRunner.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(exerciseResult);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a result by exact exercise_id and resolves with it, or with null when nothing
   * matches. A null name binds SQL NULL, and because exercise_id = NULL is never true, that case
   * also resolves with null.
   */
  @Override
  public Object findByName(final String name, Continuation<? super ExerciseResult> continuation) {
    // The pooled statement is acquired here, outside the Callable, and returned to the pool by
    // release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM exercise_result WHERE exercise_id = ?", 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The signal goes to QueryRunner together with the query; this method never cancels it itself.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(database, false, _cancellationSignal, new Callable<ExerciseResult>() {
      @Override
      public ExerciseResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are resolved by column name once per query, and getColumnIndexOrThrow throws
          // if the result set lacks a column, for example after a rename that is not mirrored
          // here.
          final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_id");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in_millis");
          final ExerciseResult _result;
          // Only the first row is read: if several results share this exercise_id, which one comes
          // back is not fixed, because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpResultId;
            _tmpResultId = _cursor.getLong(_cursorIndexOfResultId);
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final String _tmpRuleId;
            if (_cursor.isNull(_cursorIndexOfRuleId)) {
              _tmpRuleId = null;
            } else {
              _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            }
            final String _tmpModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _tmpModuleId = null;
            } else {
              _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final String _tmpExerciseId;
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpExerciseId = null;
            } else {
              _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
            }
            final ExerciseType _tmpType;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfType);
            _tmpType = ExerciseTypeIds.toExerciseType(_tmp);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final long _tmpTimeInMillis;
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            _result = new ExerciseResult(_tmpResultId,_tmpSectionId,_tmpChapterId,_tmpRuleId,_tmpModuleId,_tmpBundleId,_tmpExerciseId,_tmpType,_tmpScore,_tmpTimeInMillis);
          } else {
            // With no matching row the continuation receives null, so callers must treat the
            // result as nullable.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and because this sits in
          // finally it runs on success and on exceptions alike, so neither leaks when a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose exercise_id is in names, in cursor order, possibly several per name
   * and none for a name with no match. The IN list gets one placeholder per element: for names [a,
   * b, c] the SQL ends IN (?,?,?) and a, b and c bind to positions 1, 2 and 3. A null names list
   * throws at size(), before any query runs.
   */
  @Override
  public Object findByNames(final List<String> names, Continuation<? super List<ExerciseResult>> continuation) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM exercise_result WHERE exercise_id IN (");
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which IN never matches; a repeated name adds a placeholder, but
    // each matching row still appears once.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(database, false, _cancellationSignal, new Callable<List<ExerciseResult>>() {
      @Override
      public List<ExerciseResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_id");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in_millis");
          // The list is presized with the row count so that add never has to grow it.
          final List<ExerciseResult> _result = new ArrayList<ExerciseResult>(_cursor.getCount());
          // moveToNext starts from the position before the first row and visits every row; an
          // empty result leaves the list empty rather than null.
          while(_cursor.moveToNext()) {
            final ExerciseResult _item_1;
            final long _tmpResultId;
            _tmpResultId = _cursor.getLong(_cursorIndexOfResultId);
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final String _tmpRuleId;
            if (_cursor.isNull(_cursorIndexOfRuleId)) {
              _tmpRuleId = null;
            } else {
              _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            }
            final String _tmpModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _tmpModuleId = null;
            } else {
              _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final String _tmpExerciseId;
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpExerciseId = null;
            } else {
              _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
            }
            final ExerciseType _tmpType;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfType);
            _tmpType = ExerciseTypeIds.toExerciseType(_tmp_1);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final long _tmpTimeInMillis;
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            _item_1 = new ExerciseResult(_tmpResultId,_tmpSectionId,_tmpChapterId,_tmpRuleId,_tmpModuleId,_tmpBundleId,_tmpExerciseId,_tmpType,_tmpScore,_tmpTimeInMillis);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Aggregates the results for one chapter of one section into one RuleProgress per rule_id. The
   * bind order matters: the SQL tests chapter_id first, so chapterId goes to position 1 and
   * sectionId to position 2, the reverse of the parameter list. Scores 1.0, 0.5 and 0.0 under rule
   * r1 give RuleProgress(sectionId, chapterId, r1, 3, 0.5).
   */
  @Override
  public Object findBySourceAndTarget(final String sectionId, final String chapterId,
                                      Continuation<? super List<RuleProgress>> continuation) {
    // sectionId and chapterId are not grouped, but the WHERE clause fixes both, so every row in a
    // group carries the same values. COUNT(score) and AVG(score) skip NULL scores, and rows with a
    // NULL rule_id form one group whose ruleId reads back as null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT section_id as sectionId, chapter_id as chapterId, rule_id as ruleId, COUNT(score) as completedExerciseCount, AVG(score) as averageScore FROM exercise_result WHERE chapter_id = ? AND section_id = ? GROUP BY rule_id", 2);
    int _argIndex = 1;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    // Changing the order of the SQL conditions requires swapping these two binds.
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(database, false, _cancellationSignal, new Callable<List<RuleProgress>>() {
      @Override
      public List<RuleProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
          final int _cursorIndexOfCompletedExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedExerciseCount");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          final List<RuleProgress> _result = new ArrayList<RuleProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RuleProgress _item;
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final String _tmpRuleId;
            if (_cursor.isNull(_cursorIndexOfRuleId)) {
              _tmpRuleId = null;
            } else {
              _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
            }
            final int _tmpCompletedExerciseCount;
            // The count is read as an int and the average as a float, narrowing SQLite's integer
            // and real results.
            _tmpCompletedExerciseCount = _cursor.getInt(_cursorIndexOfCompletedExerciseCount);
            final float _tmpAverageScore;
            _tmpAverageScore = _cursor.getFloat(_cursorIndexOfAverageScore);
            _item = new RuleProgress(_tmpSectionId,_tmpChapterId,_tmpRuleId,_tmpCompletedExerciseCount,_tmpAverageScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Aggregates the results of one module into one BundleProgress per bundle_id. Two results in
   * bundle b1 scored 0.2 and 0.6 give BundleProgress(moduleId, b1, 2, 0.4). A null moduleId binds
   * NULL, which module_id = ? never matches, so the list comes back empty.
   */
  @Override
  public Object findSentencesByName(final String moduleId,
                                    Continuation<? super List<BundleProgress>> continuation) {
    // moduleId comes from the WHERE value and so is the same in every group; results with a NULL
    // bundle_id collapse into a single group whose bundleId is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT module_id as moduleId, bundle_id as bundleId, COUNT(score) as completedExerciseCount, AVG(score) as averageScore FROM exercise_result WHERE module_id = ? GROUP BY bundle_id", 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(database, false, _cancellationSignal, new Callable<List<BundleProgress>>() {
      @Override
      public List<BundleProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
          final int _cursorIndexOfCompletedExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedExerciseCount");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          final List<BundleProgress> _result = new ArrayList<BundleProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BundleProgress _item;
            final String _tmpModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _tmpModuleId = null;
            } else {
              _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final int _tmpCompletedExerciseCount;
            _tmpCompletedExerciseCount = _cursor.getInt(_cursorIndexOfCompletedExerciseCount);
            final float _tmpAverageScore;
            _tmpAverageScore = _cursor.getFloat(_cursorIndexOfAverageScore);
            _item = new BundleProgress(_tmpModuleId,_tmpBundleId,_tmpCompletedExerciseCount,_tmpAverageScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Aggregates the results of the section given by name into one ChapterProgress per chapter_id.
   * Scores 0.9 and 0.7 in chapter c2 give ChapterProgress(name, c2, 2, 0.8), and a null name
   * matches nothing and yields an empty list.
   */
  @Override
  public Object findEntitiesByName(final String name,
                                   Continuation<? super List<ChapterProgress>> continuation) {
    // name is compared with section_id, not exercise_id; results with a NULL chapter_id form one
    // group whose chapterId is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT section_id as sectionId, chapter_id as chapterId, COUNT(score) as completedExerciseCount, AVG(score) as averageScore FROM exercise_result WHERE section_id = ? GROUP BY chapter_id", 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(database, false, _cancellationSignal, new Callable<List<ChapterProgress>>() {
      @Override
      public List<ChapterProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfCompletedExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedExerciseCount");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          final List<ChapterProgress> _result = new ArrayList<ChapterProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChapterProgress _item;
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final int _tmpCompletedExerciseCount;
            _tmpCompletedExerciseCount = _cursor.getInt(_cursorIndexOfCompletedExerciseCount);
            final float _tmpAverageScore;
            _tmpAverageScore = _cursor.getFloat(_cursorIndexOfAverageScore);
            _item = new ChapterProgress(_tmpSectionId,_tmpChapterId,_tmpCompletedExerciseCount,_tmpAverageScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves with one SectionProgress per non-null section_id across the whole table. Results in
   * section s1 scored 0.4 and 0.8 give SectionProgress(s1, 2, 0.6), and an empty table gives an
   * empty list.
   */
  @Override
  public Object getAll(Continuation<? super List<SectionProgress>> continuation) {
    // Groups all results by section with no filter. Results whose section_id is NULL (bundle
    // results) form one group, which is skipped: a section's progress needs its id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT section_id as sectionId, COUNT(score) as completedExerciseCount, AVG(score) as averageScore FROM exercise_result GROUP BY section_id", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(database, false, _cancellationSignal, new Callable<List<SectionProgress>>() {
      @Override
      public List<SectionProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfCompletedExerciseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedExerciseCount");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          // The capacity also counts the NULL-section group, so it can exceed the final size by
          // one.
          final List<SectionProgress> _result = new ArrayList<SectionProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            if (_cursor.isNull(_cursorIndexOfSectionId)) continue;
            final SectionProgress _item;
            final String _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            }
            final int _tmpCompletedExerciseCount;
            _tmpCompletedExerciseCount = _cursor.getInt(_cursorIndexOfCompletedExerciseCount);
            final float _tmpAverageScore;
            _tmpAverageScore = _cursor.getFloat(_cursorIndexOfAverageScore);
            _item = new SectionProgress(_tmpSectionId,_tmpCompletedExerciseCount,_tmpAverageScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
