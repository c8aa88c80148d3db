/*
 * Room data access for stored exercise results. One hand-written method keeps only each exercise's
 * best score, and the queries sum scores and count rows per chapter, test, source and target pair,
 * rubric or rule.
 */
package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.progress.BundleProgress
import app.progress.ChapterProgress
import app.progress.ExerciseResult
import app.progress.RuleProgress
import app.progress.SectionProgress

@Dao
abstract class ExerciseResultDao {

    /**
     * Returns true when a row was written. Example: with a stored score of 3, a new score of 5
     * takes over the stored resultId and updates that row. A new score of 3 or 2 leaves the row
     * unchanged and returns false.
     */
    suspend fun insertOrUpdateExerciseResult(exerciseResult: ExerciseResult): Boolean {
        val existingResult = findByName(exerciseResult.exerciseId)
        if (existingResult == null) {
            insertResult(exerciseResult)
            return true
        } else {
            if (exerciseResult.score > existingResult.score) {
                exerciseResult.resultId = existingResult.resultId
                updateResult(exerciseResult)
                return true
            } else {
                return false
            }
        }
    }

    @Query("SELECT * FROM exercise_results WHERE exerciseId = :name")
    abstract suspend fun findByName(name: String): ExerciseResult?

    @Transaction
    @Query("SElECT chapterId, SUM(score) AS score, COUNT(*) AS total FROM exercise_results WHERE exerciseId LIKE '%' || :name || '%' GROUP BY chapterId ORDER BY chapterId")
    abstract suspend fun findSentencesByName(name: String): List<BundleProgress>

    /**
     * Like the chapter query above, this matches any ID that contains name, and each group yields
     * its summed score and its row count as total.
     */
    @Transaction
    @Query("SElECT testId, SUM(score) AS score, COUNT(*) AS total FROM exercise_results WHERE exerciseId LIKE '%' || :name || '%' GROUP BY testId ORDER BY testId")
    abstract suspend fun findEntitiesByName(name: String): List<ChapterProgress>

    @Query("SElECT * FROM exercise_results WHERE exerciseId IN (:names)")
    abstract suspend fun findByNames(names: List<String>): List<ExerciseResult>

    /**
     * Only rows with exactly this source and target are grouped, so the list holds at most one
     * entry, and that entry uses the source number as sort.
     */
    @Query("SElECT sourceNumber AS sort, sourceNumber AS source, targetNumber AS target, SUM(score) AS score, COUNT(*) AS total FROM exercise_results WHERE sourceNumber = :source AND targetNumber = :target GROUP BY sourceNumber, targetNumber ORDER BY sourceNumber, targetNumber")
    abstract suspend fun findBySourceAndTarget(source: String, target: String): List<RuleProgress>

    /**
     * Merges per-rubric and per-rule totals into one list ordered by the shared sort column. UNION
     * also drops rows that are identical in every column.
     */
    @Transaction
    @Query("SElECT rubricNumber AS sort, rubricNumber AS rubricId, SUM(score) AS score, COUNT(*) AS total FROM exercise_results GROUP BY rubricNumber UNION SElECT ruleId AS sort, ruleId AS ruleId, SUM(score) AS score, COUNT(*) AS total FROM exercise_results GROUP BY ruleId ORDER BY sort")
    abstract suspend fun getAll(): List<SectionProgress>

    /**
     * With ABORT, a conflicting insert or update fails with an exception instead of replacing the
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertResult(result: ExerciseResult): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun updateResult(result: ExerciseResult)
}
