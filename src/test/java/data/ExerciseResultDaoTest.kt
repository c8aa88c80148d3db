/*
 * Tests the exercise result DAO of the Room database that the Koin data module builds, with DAO
 * calls made inside runBlocking. database() starts Koin on the test application and resolves the
 * database; tearDown closes it only where Koin and the database exist, then stops Koin. The tests
 * cover keeping the best score per exercise id, averages grouped by section, chapter, rule and by
 * module with bundle, and opening a file first written at version 1 by a plain SQLiteOpenHelper.
 */
package data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.RoomDatabase
import app.core.ExerciseType
import di.DataModule
import app.progress.ExerciseResult
import data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room database as the Koin data module builds it (file "data_base", migration 1 to 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseResultDaoTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Call at most once per test, since a second startKoin while Koin runs throws.
     */
    private fun database(): AppDatabase {
        startKoin { androidContext(app); modules(DataModule.dataModule) }
        return GlobalContext.get().get(AppDatabase::class)
    }

    /**
     * Builds a quiz result with id 0 and time 1; section, chapter and rule default to s0, c0 and
     * r0 and module and bundle to null, so each case sets only what it needs.
     */
    private fun result(id: String, score: Float, section: String? = "s0", chapter: String? = "c0", rule: String? = "r0", module: String? = null, bundle: String? = null) =
        ExerciseResult(0, section, chapter, rule, module, bundle, id, ExerciseType.QUIZ, score, 1L)

    /**
     * getOrNull at both steps keeps tearDown from throwing when a test failed before Koin started
     * or before the database was resolved.
     */
    @After
    fun tearDown() {
        (GlobalContext.getOrNull()?.getOrNull<AppDatabase>() as RoomDatabase?)?.close()
        stopKoin()
    }

    @Test
    fun keepsTheBestScorePerExercise() = runBlocking {
        val dao = database().exerciseResultDao()
        assertTrue(dao.insertOrUpdateExerciseResult(result("e1", 3f)))
        // Repeating score 3 returns false, as does a lower 2, and the stored 3 stays; 4.5 then
        // replaces it and returns true.
        assertFalse(dao.insertOrUpdateExerciseResult(result("e1", 3f)))
        assertFalse(dao.insertOrUpdateExerciseResult(result("e1", 2f)))
        assertEquals(3f, dao.findByName("e1")!!.score)
        assertTrue(dao.insertOrUpdateExerciseResult(result("e1", 4.5f)))
        // e2 was never stored, so only e1's row comes back.
        assertEquals(listOf(4.5f), dao.findByNames(listOf("e1", "e2")).map { it.score })
    }

    @Test
    fun aggregatesProgressPerSectionChapterRuleAndBundle() = runBlocking {
        val dao = database().exerciseResultDao()
        dao.insertOrUpdateExerciseResult(result("e1", 5f))
        dao.insertOrUpdateExerciseResult(result("e2", 3f))
        dao.insertOrUpdateExerciseResult(result("e3", 4f, rule = "r1"))
        dao.insertOrUpdateExerciseResult(result("e4", 2f, chapter = "c1"))
        dao.insertOrUpdateExerciseResult(result("e5", 1f, null, null, null, "main", "b0"))
        dao.insertOrUpdateExerciseResult(result("e6", 4f, null, null, null, "main", "b0"))
        // Only e1 to e4 have a section: (5+3+4+2)/4 = 3.5 over 4 results; e5 and e6 have none and
        // give no row here.
        assertEquals(listOf("s0 4 3.5"), dao.getAll().map { "${it.sectionId} ${it.completedExerciseCount} ${it.averageScore}" })
        // c0 holds e1, e2 and e3, (5+3+4)/3 = 4.0; c1 holds only e4 at 2.0. Sets are compared, so
        // row order is not checked.
        assertEquals(setOf("c0 3 4.0", "c1 1 2.0"), dao.findEntitiesByName("s0").map { "${it.chapterId} ${it.completedExerciseCount} ${it.averageScore}" }.toSet())
        // In s0/c0, r0 has e1 and e2, (5+3)/2 = 4.0, and r1 has e3 at 4.0.
        assertEquals(setOf("r0 2 4.0", "r1 1 4.0"), dao.findBySourceAndTarget("s0", "c0").map { "${it.ruleId} ${it.completedExerciseCount} ${it.averageScore}" }.toSet())
        // e5 and e6 in main/b0 average (1+4)/2 = 2.5.
        assertEquals(listOf("main b0 2 2.5"), dao.findSentencesByName("main").map { "${it.moduleId} ${it.bundleId} ${it.completedExerciseCount} ${it.averageScore}" })
    }

    @Test
    fun migrationFromVersion1KeepsRows() = runBlocking {
        // Writes a version-1 file named data_base with the old table, its indexes and one row:
        // reading writableDatabase creates it through onCreate, and close releases it before Room
        // opens and migrates the same file.
        object : SQLiteOpenHelper(app, "data_base", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE exercise_result (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, section_id TEXT, chapter_id TEXT, rule_id TEXT, exercise_id TEXT NOT NULL, type INTEGER NOT NULL, score REAL NOT NULL, time_in_millis INTEGER NOT NULL)")
                for (column in listOf("section_id", "chapter_id", "rule_id", "score")) db.execSQL("CREATE INDEX index_exercise_result_$column ON exercise_result ($column)")
                db.execSQL("CREATE UNIQUE INDEX index_exercise_result_exercise_id ON exercise_result (exercise_id)")
                db.execSQL("INSERT INTO exercise_result (section_id, chapter_id, rule_id, exercise_id, type, score, time_in_millis) VALUES ('s0', 'c0', 'r0', 'e1', 2, 4.0, 7)")
            }
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }.apply { writableDatabase; close() }
        val dao = database().exerciseResultDao()
        val kept = dao.findByName("e1")!!
        // Version-1 rows have no module or bundle columns, so both come back null after the
        // migration.
        assertEquals(listOf("s0", "c0", "r0", null, null), listOf(kept.sectionId, kept.chapterId, kept.ruleId, kept.moduleId, kept.bundleId))
        // The integer type written at version 1 is expected back as FILL_GAPS.
        assertEquals(ExerciseType.FILL_GAPS, kept.type)
        // The migrated table must accept a row carrying only module and bundle, and that bundle
        // then groups as one row under main.
        assertTrue(dao.insertOrUpdateExerciseResult(result("e2", 5f, null, null, null, "main", "b0")))
        assertEquals(1, dao.findSentencesByName("main").size)
        // An unknown exercise id gives null rather than throwing.
        assertNull(dao.findByName("e3"))
    }
}
