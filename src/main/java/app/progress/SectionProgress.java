/*
 * Immutable value for progress across a whole section: the number of completed exercises and their
 * average score. Equality, hashing and the string form all use the same three fields.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for section level progress
 */
public final class SectionProgress {
    public final String sectionId;
    public final int completedExerciseCount;
    public final float averageScore;

    /**
     * Only sectionId is null-checked. The count and the score are accepted as given.
     */
    public SectionProgress(String sectionId, int completedExerciseCount, float averageScore) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        this.sectionId = sectionId;
        this.completedExerciseCount = completedExerciseCount;
        this.averageScore = averageScore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SectionProgress)) {
            return false;
        }

        final SectionProgress other = (SectionProgress)obj;

        if (!Intrinsics.areEqual(sectionId, other.sectionId)) {
            return false;
        }

        if (completedExerciseCount != other.completedExerciseCount) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and keeps -0.0f apart from 0.0f, in line with
        // the bit-based hash.
        if (!(Float.compare(averageScore, other.averageScore) == 0)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Because the count is multiplied by 31 once, counts of 3 and 4 with otherwise equal
        // fields give hashes 31 apart.
        int result = sectionId.hashCode();

        result = result * 31 + completedExerciseCount;
        result = result * 31 + Float.floatToIntBits(averageScore);

        return result;
    }

    @Override
    public String toString() {
        return "SectionProgress(sectionId=" + sectionId + ", completedExerciseCount=" + completedExerciseCount +
                ", averageScore=" + averageScore + ')';
    }
}
