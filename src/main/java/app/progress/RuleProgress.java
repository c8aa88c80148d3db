/*
 * Immutable value for one rule's progress inside a chapter and section: the number of completed
 * exercises and their average score. Equality, hashing and the string form all use all five
 * fields. Instances with identical values therefore collapse to one entry in sets and maps.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for rule specific progress
 */
public final class RuleProgress {
    public final String sectionId;
    public final String chapterId;
    public final String ruleId;

    public final int completedExerciseCount;
    public final float averageScore;

    /**
     * All three ids must be non-null, which lets hashCode call hashCode on each without a guard.
     * The count and the score are not range-checked.
     */
    public RuleProgress(String sectionId, String chapterId, String ruleId, int completedExerciseCount, float averageScore) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.ruleId = ruleId;
        this.completedExerciseCount = completedExerciseCount;
        this.averageScore = averageScore;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        if(!(obj instanceof RuleProgress)){
            return false;
        }

        final RuleProgress other = (RuleProgress)obj;

        if (!Intrinsics.areEqual(sectionId, other.sectionId)) {
            return false;
        }

        if (!Intrinsics.areEqual(chapterId, other.chapterId)) {
            return false;
        }

        if (!Intrinsics.areEqual(ruleId, other.ruleId)) {
            return false;
        }

        if (completedExerciseCount != other.completedExerciseCount) {
            return false;
        }

        // Float.compare instead of == treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This keeps equals consistent with floatToIntBits in hashCode.
        if (!(Float.compare(averageScore, other.averageScore) == 0)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains a 31 multiplier with wrapping overflow. For example, incrementing only
        // completedExerciseCount raises the result by exactly 31.
        int result = sectionId.hashCode();

        result = result * 31 + chapterId.hashCode();
        result = result * 31 + ruleId.hashCode();
        result = result * 31 + completedExerciseCount;
        result = result * 31 + Float.floatToIntBits(averageScore);

        return result;
    }

    @Override
    public String toString() {
        return "RuleProgress(sectionId=" + sectionId + ", chapterId=" + chapterId + ", ruleId=" + ruleId +
                ", completedExerciseCount=" + completedExerciseCount + ", averageScore=" + averageScore + ')';
    }
}
