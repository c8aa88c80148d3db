/*
 * Holds the ids that locate rule content (section, chapter, rule and an optional paragraph) as an
 * immutable value compared by content and carried through an Android Parcel. Only paragraphId may
 * be null; the constructor checks the other three. writeToParcel and CREATOR use one fixed order
 * (section, chapter, rule, paragraph), and the two must stay in step.
 */
package app.core.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RuleContentRequest implements Parcelable {

    @NonNull public final String sectionId;
    @NonNull public final String chapterId;
    @NonNull public final String ruleId;
    /**
     * A null value survives equals, hashCode and the parcel round trip, because each handles it
     * explicitly or through null-aware calls. toString prints it as null.
     */
    @Nullable public final String paragraphId;

    public RuleContentRequest(@NonNull String sectionId, @NonNull String chapterId, @NonNull String ruleId,
                              @Nullable String paragraphId) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.ruleId = ruleId;
        this.paragraphId = paragraphId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleContentRequest)) return false;
        RuleContentRequest ruleContentRequest = (RuleContentRequest) other;
        if (!Intrinsics.areEqual(sectionId, ruleContentRequest.sectionId)) return false;
        if (!Intrinsics.areEqual(chapterId, ruleContentRequest.chapterId)) return false;
        if (!Intrinsics.areEqual(ruleId, ruleContentRequest.ruleId)) return false;
        // areEqual treats two null paragraph ids as equal, and a null against a non-null id as
        // different.
        if (!Intrinsics.areEqual(paragraphId, ruleContentRequest.paragraphId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step computes 31*result plus the field's hash, in field order. For example, hashes
        // 1, 2 and 3 with a null paragraph give ((1*31+2)*31+3)*31+0 = 31806.
        result = 31 * result + sectionId.hashCode();
        result = 31 * result + chapterId.hashCode();
        result = 31 * result + ruleId.hashCode();
        result = 31 * result + (paragraphId==null ? 0 : paragraphId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RuleContentRequest(sectionId=").append(sectionId);
        sb.append(", chapterId=").append(chapterId);
        sb.append(", ruleId=").append(ruleId);
        sb.append(", paragraphId=").append(paragraphId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(sectionId);
        out.writeString(chapterId);
        out.writeString(ruleId);
        out.writeString(paragraphId);
    }

    public static final Parcelable.Creator<RuleContentRequest> CREATOR = new Parcelable.Creator<RuleContentRequest>() {
        @Override
        public RuleContentRequest createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Reads four strings left to right into sectionId, chapterId, ruleId and paragraphId.
            // A null among the first three fails the constructor's checks.
            return new RuleContentRequest(source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public RuleContentRequest[] newArray(int size) {
            return new RuleContentRequest[size];
        }
    };
}
