/*
 * Summarises an exercise bundle, computing at construction how many exercises have a score, the
 * mean of those scores and a whole-number completion percentage. An exercise counts as completed
 * exactly when its score is non-null. Equality and hashing use only title, sku and exercises,
 * since the counts and percentages derive from the list.
 */
package app.training.exercise;

import app.core.ExerciseType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * An exercise bundle with its exercises, along with the aggregated completion and average score.
 */
public final class ExerciseBundleDetail {
  public final String title;
  public final String sku;
  public final List<Exercise> exercises;
  public final int exerciseCount;
  public final int completedCount;
  public final Float averageScore;
  public final int completionPercent;

  public ExerciseBundleDetail(String title, String sku, List<Exercise> exercises) {
    this.title = title;
    this.sku = sku;
    this.exercises = exercises;
    this.exerciseCount = exercises.size();
    float averageScore = 0F;
    int completedCount = 0;
    // A single pass both counts scored exercises and sums their scores: scores of 90 and 70 plus
    // one unscored exercise give a completedCount of 2 and an averageScore of 80.
    for (Exercise exercise : exercises) {
      Float score = exercise.score;
      if (score != null) {
        completedCount++;
        averageScore += score;
      }
    }
    this.completedCount = completedCount;
    this.averageScore = this.completedCount == 0 ? null : averageScore / this.completedCount;
    // The >= test makes an empty bundle report 100 and avoids division by zero. Otherwise the
    // percentage is truncated, so 2 of 3 gives 66.66 and then 66.
    completionPercent = this.completedCount >= exerciseCount ? 100
        : (int) (this.completedCount * 100F / exerciseCount);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ExerciseBundleDetail)) {
      return false;
    }
    ExerciseBundleDetail that = (ExerciseBundleDetail) other;
    return Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(sku, that.sku) && Intrinsics.areEqual(exercises, that.exercises);
  }

  @Override
  public int hashCode() {
    int result = title.hashCode();
    // A null sku hashes as 0; title and exercises must be non-null.
    result = 31 * result + (sku == null ? 0 : sku.hashCode());
    result = 31 * result + exercises.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ExerciseBundleDetail(" + "title=" + title + ", sku=" + sku + ", exercises=" + exercises
           + ')';
  }

  public static final class Exercise {
    public final String id;
    public final Float score;
    public final ExerciseType type;
    /**
     * This is the only mutable field, and because equals and hashCode include it, changing it
     * alters the exercise's equality and hash, and with them the enclosing bundle's.
     */
    public boolean isLocked;
    public final boolean isPrivate;

    public Exercise(String id, Float score, ExerciseType type, boolean isLocked, boolean isPrivate) {
      this.id = id;
      this.score = score;
      this.type = type;
      this.isLocked = isLocked;
      this.isPrivate = isPrivate;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Exercise)) {
        return false;
      }
      Exercise that = (Exercise) other;
      // The type field is compared by identity rather than with equals.
      return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.score, that.score) && this.type == that.type
             && isLocked == that.isLocked && isPrivate == that.isPrivate;
    }

    @Override
    public int hashCode() {
      int result = id.hashCode();
      result = 31 * result + (score == null ? 0 : score.hashCode());
      result = 31 * result + type.hashCode();
      result = 31 * result + (isLocked ? 1 : 0);
      return 31 * result + (isPrivate ? 1 : 0);
    }

    @Override
    public String toString() {
      return "Exercise(" + "id=" + id + ", score=" + score + ", type=" + type + ", isLocked="
             + isLocked + ", isPrivate=" + isPrivate + ')';
    }
  }
}
