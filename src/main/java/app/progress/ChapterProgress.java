/*
 * Immutable value for one chapter's progress within a section: the number of completed exercises
 * and their average score. Equality, hashing and the string form all use the same four fields, so
 * instances with matching values behave as one key in hash-based collections.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for chapter specific progress
 */
public final class ChapterProgress {
    public final String sectionId;
    public final String chapterId;
    public final int completedExerciseCount;
    public final float averageScore;

    /**
     * Both ids must be non-null. The count and the score are stored without any range check.
     */
    public ChapterProgress(String sectionId, String chapterId, int completedExerciseCount, float averageScore) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.completedExerciseCount = completedExerciseCount;
        this.averageScore = averageScore;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        if(!(obj instanceof ChapterProgress)){
            return false;
        }

        final ChapterProgress other = (ChapterProgress)obj;

        if (!Intrinsics.areEqual(sectionId, other.sectionId)) {
            return false;
        }

        if (!Intrinsics.areEqual(chapterId, other.chapterId)) {
            return false;
        }

        if (completedExerciseCount != other.completedExerciseCount) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and separates -0.0f from 0.0f, matching the
        // bit pattern that hashCode uses.
        if (!(Float.compare(averageScore, other.averageScore) == 0)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With the 31 multiplier and wrapping overflow, a count that differs by one yields a hash
        // that differs by exactly 31.
        int result = sectionId.hashCode();

        result = result * 31 + chapterId.hashCode();
        result = result * 31 + completedExerciseCount;
        result = result * 31 + Float.floatToIntBits(averageScore);

        return result;
    }

    @Override
    public String toString() {
        return "ChapterProgress(sectionId=" + sectionId + ", chapterId=" + chapterId +
                ", completedExerciseCount=" + completedExerciseCount + ", averageScore=" + averageScore + ')';
    }
}
