/*
 * Holds an exercise's id, title, type and private and premium flags as a value; toString prints
 * every field under the label ExerciseDataHolder.
 */
package app.data.repository

import app.core.ExerciseType

data class ExerciseInfo(
      val id: String,
      val title: String,
      val type: ExerciseType,
      val isPrivate: Boolean,
      val isPremium: Boolean,
) {
    override fun toString(): String =
          "ExerciseDataHolder(id=$id, title=$title, type=$type, isPrivate=$isPrivate, isPremium=$isPremium)"
}
