/*
 * Holds an exercise's id, type, lock and private flags as a value; toString prints them under the
 * label ExerciseDataHolder.
 */
package app.data.repository

import app.core.ExerciseType

data class ExerciseLockInfo(
      val id: String,
      val type: ExerciseType,
      val isLocked: Boolean,
      val isPrivate: Boolean,
) {
    override fun toString(): String =
          "ExerciseDataHolder(id=$id, type=$type, isLocked=$isLocked, isPrivate=$isPrivate)"
}
