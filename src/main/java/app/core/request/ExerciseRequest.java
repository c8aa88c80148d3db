/*
 * Models a request to open an exercise as an abstract Parcelable with two concrete forms. One form
 * is tied to a bundle with an optional section, and the other is tied to a section, chapter and
 * rule. Callers get the exercise id of either form through getExerciseId without knowing which
 * form they hold. Each form writes its fields to a Parcel in declaration order, and its own
 * CREATOR reads them back in that same order, so the two must change together.
 */
package app.core.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request to open an exercise, either from a bundle or from a rule.
 */
public abstract class ExerciseRequest implements Parcelable {

    /**
     * Each subclass returns its own non-null exerciseId field.
     */
    @NonNull public abstract String getExerciseId();

    public ExerciseRequest() {}

    public static final class ExerciseBundleRequest extends ExerciseRequest {
        @NonNull public final String exerciseId;
        /**
         * This is the only field allowed to be null. Parcel.writeString and readString carry a
         * null through unchanged, so it survives a round trip.
         */
        @Nullable public final String sectionId;
        @NonNull public final String bundleId;

        /**
         * exerciseId and bundleId are checked before assignment. sectionId is not checked because
         * it may be null.
         */
        public ExerciseBundleRequest(@NonNull String exerciseId, @Nullable String sectionId, @NonNull String bundleId) {
            Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
            Intrinsics.checkNotNullParameter(bundleId, "bundleId");
            this.exerciseId = exerciseId;
            this.sectionId = sectionId;
            this.bundleId = bundleId;
        }

        @NonNull
        @Override
        public String getExerciseId() {
            return this.exerciseId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The order exerciseId, sectionId, bundleId must match the three reads in CREATOR.
            out.writeString(this.exerciseId);
            out.writeString(this.sectionId);
            out.writeString(this.bundleId);
        }

        public static final Parcelable.Creator<ExerciseBundleRequest> CREATOR = new Parcelable.Creator<ExerciseBundleRequest>() {
            @Override
            public ExerciseBundleRequest createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "parcel");
                // The three reads run left to right and fill exerciseId, sectionId and bundleId in
                // the order they were written.
                return new ExerciseBundleRequest(source.readString(), source.readString(), source.readString());
            }

            @Override
            public ExerciseBundleRequest[] newArray(int size) {
                return new ExerciseBundleRequest[size];
            }
        };
    }

    public static final class ExerciseRuleRequest extends ExerciseRequest {
        @NonNull public final String exerciseId;
        @NonNull public final String sectionId;
        @NonNull public final String chapterId;
        @NonNull public final String ruleId;

        /**
         * All four ids are required. A null read back from a parcel fails the matching check
         * below.
         */
        public ExerciseRuleRequest(@NonNull String exerciseId, @NonNull String sectionId, @NonNull String chapterId, @NonNull String ruleId) {
            super();
            Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
            Intrinsics.checkNotNullParameter(sectionId, "sectionId");
            Intrinsics.checkNotNullParameter(chapterId, "chapterId");
            Intrinsics.checkNotNullParameter(ruleId, "ruleId");
            this.exerciseId = exerciseId;
            this.sectionId = sectionId;
            this.chapterId = chapterId;
            this.ruleId = ruleId;
        }

        @NonNull
        @Override
        public String getExerciseId() {
            return this.exerciseId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The order exerciseId, sectionId, chapterId, ruleId must match the four reads in
            // CREATOR.
            out.writeString(this.exerciseId);
            out.writeString(this.sectionId);
            out.writeString(this.chapterId);
            out.writeString(this.ruleId);
        }

        public static final Parcelable.Creator<ExerciseRuleRequest> CREATOR = new Parcelable.Creator<ExerciseRuleRequest>() {
            @Override
            public ExerciseRuleRequest createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "parcel");
                // The four reads run in written order: the first becomes exerciseId and the last
                // becomes ruleId.
                return new ExerciseRuleRequest(source.readString(), source.readString(), source.readString(), source.readString());
            }

            @Override
            public ExerciseRuleRequest[] newArray(int size) {
                return new ExerciseRuleRequest[size];
            }
        };
    }

}
