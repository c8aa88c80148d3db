/*
 * Summarises a rule from its exercises. The constructor counts them, averages the non-null
 * exercise scores and derives a completion percentage from how many are scored. equals, hashCode
 * and toString cover only title, color and exercises.
 */
package app.content.progress;

import app.core.ExerciseType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RuleDetail {

    public final String title;
    public final int color;
    public final List<Exercise> exercises;

    // These are derived from the exercises list
    public final Float averageScore;
    public final int scoredCount;
    public final int exerciseCount;
    public final int completionPercent;

    /**
     * title and exercises throw on null. The list is kept as passed and the derived fields are
     * computed once here, so they do not follow later changes to that list.
     */
    public RuleDetail(String title, int color, List<Exercise> exercises) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercises, "exercises");

        this.title = title;
        this.color = color;
        this.exercises = exercises;

        // exerciseCount is set before the percentage below divides by it.
        this.exerciseCount = exercises.size();

        int scoredCount = 0;
        float scoreSum = 0.0f;
        // Unweighted mean of the present scores: 0.5, null and 1.0 give scoredCount 2 and
        // averageScore 0.75. With no scores the average is null.
        for (Exercise exercise : exercises) {
            Float score = exercise.score;
            if (score != null) {
                ++scoredCount;
                scoreSum += score;
            }
        }

        this.scoredCount = scoredCount;
        this.averageScore = scoredCount == 0 ? null : (scoreSum / scoredCount);

        // The >= branch also covers an empty list (0 >= 0), so the division is never by zero.
        // Otherwise the percentage is truncated toward zero: 2 of 3 scored gives 66.666, which
        // becomes 66.
        this.completionPercent = scoredCount >= exerciseCount
            ? 100
            : (int) (scoredCount * 100.0f / exerciseCount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RuleDetail)) return false;

        RuleDetail ruleDetail = (RuleDetail) o;

        if (!Intrinsics.areEqual(title, ruleDetail.title)) return false;
        if (color != ruleDetail.color) return false;
        if (!Intrinsics.areEqual(exercises, ruleDetail.exercises)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + color;
        result = 31 * result + exercises.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RuleDetail(title=" + title + ", color=" + color + ", exercises=" + exercises + ')';
    }

    /**
     * One exercise row. score may be null, and only non-null scores count toward the rule's
     * average and completion.
     */
    public static final class Exercise {

        public final String id;

        public final String title;

        public final Float score;

        public final ExerciseType type;

        public final boolean isPrivate;
        public final boolean isPremium;

        /**
         * id, title and type throw on null; score may be null.
         */
        public Exercise(String id, String title, Float score, ExerciseType type, boolean isPrivate,
                boolean isPremium) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(type, "type");

            this.id = id;
            this.title = title;
            this.score = score;
            this.type = type;
            this.isPrivate = isPrivate;
            this.isPremium = isPremium;
        }

        /**
         * type is compared by reference with != rather than equals. score uses Float.equals
         * through areEqual, so two null scores match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Exercise)) return false;

            Exercise exercise = (Exercise) o;

            if (!Intrinsics.areEqual(id, exercise.id)) return false;
            if (!Intrinsics.areEqual(title, exercise.title)) return false;
            if (!Intrinsics.areEqual(score, exercise.score)) return false;
            if (type != exercise.type) return false;
            if (isPrivate != exercise.isPrivate) return false;
            if (isPremium != exercise.isPremium) return false;

            return true;
        }

        /**
         * A null score adds 0, and type contributes its own hashCode.
         */
        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + title.hashCode();
            result = 31 * result + (score != null ? score.hashCode() : 0);
            result = 31 * result + type.hashCode();
            result = 31 * result + (isPrivate ? 1 : 0);
            result = 31 * result + (isPremium ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Exercise(id=" + id + ", title=" + title + ", score=" + score + ", type=" + type + ", isPrivate=" + isPrivate + ", isPremium=" + isPremium + ')';
        }
    }
}
