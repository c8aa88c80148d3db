/*
 * Holds a required section id and chapter id as an immutable, content-compared value that travels
 * through an Android Parcel. The constructor rejects null for both ids, and writeToParcel and
 * CREATOR share one field order, section then chapter.
 */
package app.core.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterDetailRequest implements Parcelable {

    @NonNull public final String sectionId;
    @NonNull public final String chapterId;

    public ChapterDetailRequest(@NonNull String sectionId, @NonNull String chapterId) {
        // Both checks run before any field is set. A null chapter id read back from a parcel also
        // fails here.
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        this.sectionId = sectionId;
        this.chapterId = chapterId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChapterDetailRequest)) return false;
        ChapterDetailRequest chapterDetailRequest = (ChapterDetailRequest) other;
        if (!Intrinsics.areEqual(sectionId, chapterDetailRequest.sectionId)) return false;
        if (!Intrinsics.areEqual(chapterId, chapterDetailRequest.chapterId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Because result starts at 0, this step yields just sectionId's hash. For example, hashes
        // 1 and 2 give 31*1+2 = 33. Equal requests share a hash because equals compares the same
        // two fields.
        result = 31 * result + sectionId.hashCode();
        result = 31 * result + chapterId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output looks like ChapterDetailRequest(sectionId=s1, chapterId=c1).
        sb.append("ChapterDetailRequest(sectionId=").append(sectionId);
        sb.append(", chapterId=").append(chapterId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(sectionId);
        out.writeString(chapterId);
    }

    public static final Parcelable.Creator<ChapterDetailRequest> CREATOR = new Parcelable.Creator<ChapterDetailRequest>() {
        @Override
        public ChapterDetailRequest createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes sectionId.
            // Reordering the writes in writeToParcel without changing this would swap the two ids.
            return new ChapterDetailRequest(source.readString(), source.readString());
        }

        @Override
        public ChapterDetailRequest[] newArray(int size) {
            return new ChapterDetailRequest[size];
        }
    };
}
