/*
 * Records a single exercise attempt: where it sits in the content hierarchy, the exercise and its
 * type, the score, and a time in milliseconds. Only exerciseId and type are required; the five
 * hierarchy ids may be null, and equals and hashCode handle that. The second constructor
 * substitutes 0 for the result id when bit 0 of a mask is set. All ten fields take part in
 * equality, hashing and the string form.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

import app.core.ExerciseType;

/**
 * Model class for an exercise result
 */
public final class ExerciseResult {
    /**
     * Unlike every other field, this one can be reassigned. Changing it alters equals and
     * hashCode, so an instance must not be modified while it is stored in a hash-based collection.
     */
    public long resultId;
    public final String sectionId;
    public final String chapterId;
    public final String ruleId;
    public final String moduleId;
    public final String bundleId;
    public final String exerciseId;
    public final ExerciseType type;
    public final float score;
    public final long timeInMillis;

    /**
     * Only exerciseId and type are null-checked. The score and the time are stored unchecked.
     */
    public ExerciseResult(long resultId, String sectionId, String chapterId, String ruleId, String moduleId, String bundleId, String exerciseId,
                          ExerciseType type, float score, long timeInMillis) {
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.resultId = resultId;
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.ruleId = ruleId;
        this.moduleId = moduleId;
        this.bundleId = bundleId;
        this.exerciseId = exerciseId;
        this.type = type;
        this.score = score;
        this.timeInMillis = timeInMillis;
    }

    /**
     * Uses 0 as the result id when bit 0 of the defaults mask is set.
     */
    public ExerciseResult(long resultId, String sectionId, String chapterId, String ruleId, String moduleId, String bundleId, String exerciseId,
                          ExerciseType type, float score, long timeInMillis, int defaultsMask) {
        // For example, a mask of 1 with resultId 42 stores 0, while a mask of 0 keeps 42. Bits
        // other than bit 0 have no effect.
        this((defaultsMask & 1) != 0 ? 0L : resultId, sectionId, chapterId, ruleId, moduleId, bundleId, exerciseId,
                type, score, timeInMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        if(!(obj instanceof ExerciseResult)){
            return false;
        }

        final ExerciseResult other = (ExerciseResult)obj;

        // The id takes part in equality, so two otherwise identical results with different ids are
        // unequal.
        if(resultId != other.resultId){
            return false;
        }

        // Intrinsics.areEqual accepts nulls, so two null ids count as equal.
        if (!Intrinsics.areEqual(sectionId, other.sectionId)) {
            return false;
        }

        if (!Intrinsics.areEqual(chapterId, other.chapterId)) {
            return false;
        }

        if (!Intrinsics.areEqual(ruleId, other.ruleId)) {
            return false;
        }

        if (!Intrinsics.areEqual(moduleId, other.moduleId)) {
            return false;
        }

        if (!Intrinsics.areEqual(bundleId, other.bundleId)) {
            return false;
        }

        if (!Intrinsics.areEqual(exerciseId, other.exerciseId)) {
            return false;
        }

        if(type != other.type){
            return false;
        }

        // Float.compare makes NaN scores equal and separates 0.0f from -0.0f, consistent with
        // floatToIntBits below.
        if(!(Float.compare(score, other.score) == 0)) {
            return false;
        }

        if (timeInMillis != other.timeInMillis) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together, so large ids still spread
        // across int hashes.
        int result = Long.hashCode(resultId);

        // A null id contributes 0 instead of throwing, mirroring the null-tolerant comparison in
        // equals.
        result = result * 31 + (sectionId == null ? 0 : sectionId.hashCode());
        result = result * 31 + (chapterId == null ? 0 : chapterId.hashCode());
        result = result * 31 + (ruleId == null ? 0 : ruleId.hashCode());
        result = result * 31 + (moduleId == null ? 0 : moduleId.hashCode());
        result = result * 31 + (bundleId == null ? 0 : bundleId.hashCode());
        // No null guard is needed here because the constructor already rejects a null exerciseId
        // or type.
        result = result * 31 + exerciseId.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + Float.floatToIntBits(score);
        result = result * 31 + Long.hashCode(timeInMillis);

        return result;
    }

    @Override
    public String toString() {
        return "ExerciseResult(id=" +  resultId + ", sectionId=" + sectionId + ", chapterId=" + chapterId +
                ", ruleId=" + ruleId + ", moduleId=" + moduleId + ", bundleId=" + bundleId + ", exerciseId=" + exerciseId +
                ", type=" + type + ", score=" + score + ", timeInMillis=" + timeInMillis +')';
    }
}
