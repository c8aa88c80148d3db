/*
 * Holds the section, chapter and rule ids of one rule as an immutable, content-compared value that
 * can be written to and rebuilt from an Android Parcel. All three ids are required, and
 * writeToParcel and CREATOR handle them in the same order: section, chapter, rule.
 */
package app.core.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class RuleDetailRequest implements Parcelable {

    @NonNull public final String sectionId;
    @NonNull public final String chapterId;
    @NonNull public final String ruleId;

    /**
     * Each check fails on null before any field is assigned.
     */
    public RuleDetailRequest(@NonNull String sectionId, @NonNull String chapterId, @NonNull String ruleId) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.ruleId = ruleId;
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no special objects such as file descriptors; only
        // plain strings are written.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleDetailRequest)) return false;
        RuleDetailRequest ruleDetailRequest = (RuleDetailRequest) other;
        if (!Intrinsics.areEqual(sectionId, ruleDetailRequest.sectionId)) return false;
        if (!Intrinsics.areEqual(chapterId, ruleDetailRequest.chapterId)) return false;
        if (!Intrinsics.areEqual(ruleId, ruleDetailRequest.ruleId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For example, field hashes 1, 2 and 3 give ((0*31+1)*31+2)*31+3 = 1026. Equal requests
        // get equal hashes because equals checks the same three fields.
        result = 31 * result + sectionId.hashCode();
        result = 31 * result + chapterId.hashCode();
        result = 31 * result + ruleId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RuleDetailRequest(sectionId=").append(sectionId);
        sb.append(", chapterId=").append(chapterId);
        sb.append(", ruleId=").append(ruleId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order must match the three reads in CREATOR, because Parcel returns strings by
        // position.
        out.writeString(sectionId);
        out.writeString(chapterId);
        out.writeString(ruleId);
    }

    public static final Parcelable.Creator<RuleDetailRequest> CREATOR = new Parcelable.Creator<RuleDetailRequest>() {
        @Override
        public RuleDetailRequest createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Left-to-right argument evaluation maps the three reads to sectionId, chapterId and
            // ruleId.
            return new RuleDetailRequest(source.readString(), source.readString(), source.readString());
        }

        @Override
        public RuleDetailRequest[] newArray(int size) {
            return new RuleDetailRequest[size];
        }
    };
}
