/*
 * Describes one answered card of a card quiz for the report: its card identifier, optional
 * section, chapter, rule and paragraph identifiers, the correct option, an optional Attachment,
 * and an optional explanation with its reference. Instances are value objects whose equals,
 * hashCode and toString each go over all nine fields in declaration order. Their parcel form is
 * written by writeToParcel and rebuilt by CREATOR in the same field order. CardProgress stores a
 * list of these and parcels each one in place inside its own data.
 */
package app.quiz.progress.card;

import android.os.Parcel;
import android.os.Parcelable;

import app.quiz.media.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCard implements Parcelable {
    public static final Creator<ReportCard> CREATOR = new Creator<ReportCard>() {
        public ReportCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            // Java evaluates arguments left to right, so the int flag, and the Attachment when
            // that flag is non-zero, are read after the six strings and before the last two,
            // matching the write order; a null cardId or correctOption from the parcel makes the
            // constructor throw.
            return new ReportCard(readString, readString2, readString3, readString4, readString5, readString6, (Attachment) (parcel.readInt() == 0 ? null : Attachment.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString());
        }

        public ReportCard[] newArray(int size) {
            return new ReportCard[size];
        }
    };
    public final String cardId;
    public final String sectionId;
    public final String chapterId;
    public final String ruleId;
    public final String paragraphId;
    public final String correctOption;
    public final Attachment attachment;
    public final String explanationHtml;
    public final String explanationReference;

    public ReportCard(String cardId, String sectionId, String chapterId, String ruleId, String paragraphId, String correctOption, Attachment attachment, String explanationHtml, String explanationReference) {
        // Only cardId and correctOption are required; every other field may be null, which equals,
        // hashCode and the parcel format all allow for.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(correctOption, "correctOption");
        this.cardId = cardId;
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.ruleId = ruleId;
        this.paragraphId = paragraphId;
        this.correctOption = correctOption;
        this.attachment = attachment;
        this.explanationHtml = explanationHtml;
        this.explanationReference = explanationReference;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two cards are equal only when all nine fields match, compared null-safely, with the
     * attachment compared through its own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportCard)) {
            return false;
        }
        ReportCard other2 = (ReportCard) other;
        if (!Intrinsics.areEqual(this.cardId, other2.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionId, other2.sectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterId, other2.chapterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruleId, other2.ruleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphId, other2.paragraphId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctOption, other2.correctOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, other2.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explanationHtml, other2.explanationHtml)) {
            return false;
        }
        return Intrinsics.areEqual(this.explanationReference, other2.explanationReference);
    }

    public int hashCode() {
        // Builds the usual 31-based combined hash over the fields in declaration order, counting
        // each null field as 0; cardId and correctOption are hashed directly because the
        // constructor rejects null for them.
        int result = this.cardId.hashCode() * 31;
        String str = this.sectionId;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        result = (result + i) * 31;
        str = this.chapterId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.ruleId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.paragraphId;
        // The paragraphId term and the correctOption term are folded in one step, keeping the same
        // multiply-then-add sequence as the other fields.
        result = (((result + (str == null ? 0 : str.hashCode())) * 31) + this.correctOption.hashCode()) * 31;
        Attachment attachment = this.attachment;
        result = (result + (attachment == null ? 0 : attachment.hashCode())) * 31;
        str = this.explanationHtml;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.explanationReference;
        return result + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stb = new StringBuilder();
        stb.append( "ReportCard(cardId=");
        stb.append(this.cardId);
        stb.append(", sectionId=");
        stb.append( this.sectionId );
        stb.append(", chapterId=");
        stb.append(this.chapterId);
        stb.append(", ruleId=");
        stb.append(this.ruleId);
        stb.append(", paragraphId=");
        stb.append(this.paragraphId);
        stb.append(", correctOption=");
        stb.append(this.correctOption);
        stb.append(", attachment=");
        stb.append(this.attachment);
        stb.append(", explanationHtml=");
        stb.append(this.explanationHtml);
        stb.append(", explanationReference=");
        stb.append(this.explanationReference);
        stb.append(')');
        return stb.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.cardId);
        out.writeString(this.sectionId);
        out.writeString(this.chapterId);
        out.writeString(this.ruleId);
        out.writeString(this.paragraphId);
        out.writeString(this.correctOption);
        Attachment attachment = this.attachment;
        // A null attachment is written as the single int 0 with no body; otherwise 1 precedes the
        // attachment's own parcel data, and the creator checks this flag before reading it.
        if (attachment == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            attachment.writeToParcel(out, flags);
        }
        out.writeString(this.explanationHtml);
        out.writeString(this.explanationReference);
    }
}
