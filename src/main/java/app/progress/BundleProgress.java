/*
 * Immutable value for one bundle's progress within a module: the number of completed exercises and
 * their average score. Equality, hashing and the string form all use the same four fields. Two
 * instances with matching ids and figures are therefore interchangeable as map keys or set
 * members.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for bundle specific progress
 */
public final class BundleProgress {
    public final String moduleId;
    public final String bundleId;
    public final int completedExerciseCount;
    public final float averageScore;

    /**
     * Only the two ids are null-checked. The count and the score are stored as given, with no
     * range enforced.
     */
    public BundleProgress(String moduleId, String bundleId, int completedExerciseCount, float averageScore) {
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        this.moduleId = moduleId;
        this.bundleId = bundleId;
        this.completedExerciseCount = completedExerciseCount;
        this.averageScore = averageScore;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        if(!(obj instanceof BundleProgress)){
            return false;
        }

        final BundleProgress other = (BundleProgress)obj;

        if (!Intrinsics.areEqual(moduleId, other.moduleId)) {
            return false;
        }

        if (!Intrinsics.areEqual(bundleId, other.bundleId)) {
            return false;
        }

        if (completedExerciseCount != other.completedExerciseCount) {
            return false;
        }

        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which agrees with
        // floatToIntBits in hashCode.
        if (!(Float.compare(averageScore, other.averageScore) == 0)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and overflow wraps, so raising only completedExerciseCount by
        // one shifts the hash by exactly 31.
        int result = moduleId.hashCode();

        result = result * 31 + bundleId.hashCode();
        result = result * 31 + completedExerciseCount;
        result = result * 31 + Float.floatToIntBits(averageScore);

        return result;
    }

    @Override
    public String toString() {
        return "BundleProgress(moduleId=" + moduleId + ", bundleId=" + bundleId +
                ", completedExerciseCount=" + completedExerciseCount + ", averageScore=" + averageScore + ')';
    }
}
