/*
 * Holds one sentence of a sentence-quiz report: its text, the list of ReportGap entries for its
 * blanks and an optional source, plus a count of gaps whose selected answer matches the right
 * answer. ReportSentence and its nested ReportGap are both value objects with field-by-field
 * equals, hashCode and toString, and both are parcelable. A sentence's parcel data is its text,
 * the gap count, each gap's eight strings in field order, then the source, and the creator reads
 * them back in that sequence. SentenceProgress parcels a list of these sentences by calling
 * writeToParcel and the creator for each in turn.
 */
package app.quiz.progress.sentence;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A sentence of the report with its gaps.
 */

public final class ReportSentence implements Parcelable {

    public static final Parcelable.Creator<ReportSentence> CREATOR = new Parcelable.Creator<ReportSentence>() {
        public ReportSentence createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String text = in.readString();
            int size = in.readInt();
            ArrayList gaps = new ArrayList(size);

            // Reads exactly size gaps through ReportGap's creator; the source string is read only
            // after them, so the gap list must be complete in the parcel before it.
            for (int max = 0; max != size; ++max) {
                gaps.add(ReportSentence.ReportGap.CREATOR.createFromParcel(in));
            }

            return new ReportSentence(text, gaps, in.readString());
        }

        public ReportSentence[] newArray(int size) {
            return new ReportSentence[size];
        }
    };
    public final String text;
    public final List<ReportGap> gaps;
    /**
     * May be null.
     */
    public final String source;


    public ReportSentence(String text, List<ReportGap> gaps, String source) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(gaps, "gaps");
        this.text = text;
        this.gaps = gaps;
        this.source = source;
    }

    /**
     * Returns number of correctly filled gaps in sentence
     */
    public final int countCorrectGaps() {
        // Counts gaps whose selectedAnswer equals rightAnswer by value; with gaps answered (a, a),
        // (b, c) and (d, d) the result is 2, and an empty list gives 0.
        int count = 0;
        if (!this.gaps.isEmpty()) {
            for (ReportGap gap : this.gaps) {
                // The increment sits inside the condition so it happens only for matching gaps; if
                // it wraps past Integer.MAX_VALUE to a negative value, throwCountOverflow is
                // called, and the throw null stops the method in any case.
                if (Intrinsics.areEqual(gap.selectedAnswer, gap.rightAnswer) && ++count < 0) {
                    // the count overflowed
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReportSentence)) {
            return false;
        } else {
            ReportSentence other2 = (ReportSentence) other;
            // Gap lists are compared with List equals, so two sentences match only when their gaps
            // are equal one by one in the same order; source is compared null-safely.
            return Intrinsics.areEqual(this.text, other2.text) && Intrinsics.areEqual(this.gaps, other2.gaps) && Intrinsics.areEqual(this.source, other2.source);
        }
    }

    public int hashCode() {
        // With an empty gap list (List hash 1) and a null source, the result is (text.hashCode() *
        // 31 + 1) * 31.
        int result = this.text.hashCode() * 31;

        result = (result + this.gaps.hashCode()) * 31;
        String str = this.source;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder stb = new StringBuilder();
        stb.append("ReportSentence(text=");
        stb.append(this.text);
        stb.append(", gaps=");
        stb.append(this.gaps);
        stb.append(", source=");
        stb.append(this.source);
        stb.append(')');
        return stb.toString();
    }

    public void writeToParcel(Parcel out, int max) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.text);
        Collection gaps = this.gaps;
        // The size is written before the gaps so the creator knows how many ReportGap reads to
        // make before the source string.
        out.writeInt(gaps.size());
        Iterator iterator = gaps.iterator();

        while (iterator.hasNext()) {
            ReportSentence.ReportGap gap = (ReportSentence.ReportGap) iterator.next();
            gap.writeToParcel(out, max);
        }

        out.writeString(this.source);
    }

    /**
     * One blank in a sentence: the section, chapter and rule identifiers, an optional paragraph
     * identifier, the selected answer, the right answer, and an optional explanation with its
     * reference.
     */
    public static final class ReportGap implements Parcelable {

        public static final Creator<ReportGap> CREATOR = new Creator<ReportGap>() {
            public ReportGap createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // The eight reads fill the constructor arguments left to right, which is the order
                // writeToParcel writes them; a null for sectionId, chapterId, ruleId,
                // selectedAnswer or rightAnswer makes the constructor throw.
                return new ReportGap(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            }

            public ReportGap[] newArray(int size) {
                return new ReportGap[size];
            }
        };
        public final String sectionId;
        public final String chapterId;
        public final String ruleId;
        public final String paragraphId;
        public final String selectedAnswer;

        public final String rightAnswer;

        public final String explanationHtml;

        public final String explanationReference;


        public ReportGap(String sectionId, String chapterId, String ruleId, String paragraphId,
                         String selectedAnswer, String rightAnswer, String explanationHtml,
                         String explanationReference) {
            // Five fields are required; paragraphId, explanationHtml and explanationReference may
            // be null, and hashCode counts those three as 0 when they are.
            Intrinsics.checkNotNullParameter(sectionId, "sectionId");
            Intrinsics.checkNotNullParameter(chapterId, "chapterId");
            Intrinsics.checkNotNullParameter(ruleId, "ruleId");
            Intrinsics.checkNotNullParameter(selectedAnswer, "selectedAnswer");
            Intrinsics.checkNotNullParameter(rightAnswer, "rightAnswer");
            this.sectionId = sectionId;
            this.chapterId = chapterId;
            this.ruleId = ruleId;
            this.paragraphId = paragraphId;
            this.selectedAnswer = selectedAnswer;
            this.rightAnswer = rightAnswer;
            this.explanationHtml = explanationHtml;
            this.explanationReference = explanationReference;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReportSentence.ReportGap)) {
                return false;
            } else {
                ReportGap other2 = (ReportGap) other;
                // Every one of the eight fields must match, compared null-safely; countCorrectGaps
                // uses the same null-safe comparison, but only between selectedAnswer and
                // rightAnswer.
                return Intrinsics.areEqual(this.sectionId, other2.sectionId) && Intrinsics.areEqual(this.chapterId, other2.chapterId) && Intrinsics.areEqual(this.ruleId, other2.ruleId) && Intrinsics.areEqual(this.paragraphId, other2.paragraphId) && Intrinsics.areEqual(this.selectedAnswer, other2.selectedAnswer) && Intrinsics.areEqual(this.rightAnswer, other2.rightAnswer) && Intrinsics.areEqual(this.explanationHtml, other2.explanationHtml) && Intrinsics.areEqual(this.explanationReference, other2.explanationReference);
            }
        }

        public int hashCode() {
            int result = this.sectionId.hashCode() * 31;
            result = (result + this.chapterId.hashCode()) * 31;
            result = (result + this.ruleId.hashCode()) * 31;
            String str = this.paragraphId;
            int hash;
            if (str == null) {
                hash = 0;
            } else {
                hash = str.hashCode();
            }

            // Folds selectedAnswer and rightAnswer in directly, as both are non-null, keeping the
            // 31-based multiply-then-add order of the fields.
            result = ((((result + hash) * 31 + this.selectedAnswer.hashCode()) * 31 + this.rightAnswer.hashCode()) * 31);
            str = this.explanationHtml;
            if (str == null) {
                hash = 0;
            } else {
                hash = str.hashCode();
            }

            result = (result + hash) * 31;
            str = this.explanationReference;
            return result + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            StringBuilder stb = new StringBuilder();

            stb.append("ReportGap(sectionId=");
            stb.append(this.sectionId);
            stb.append(", chapterId=");
            stb.append(this.chapterId);
            stb.append(", ruleId=");
            stb.append(this.ruleId);
            stb.append(", paragraphId=");
            stb.append(this.paragraphId);
            stb.append(", selectedAnswer=");
            stb.append(this.selectedAnswer);
            stb.append(", rightAnswer=");
            stb.append(this.rightAnswer);
            stb.append(", explanationHtml=");
            stb.append(this.explanationHtml);
            stb.append(", explanationReference=");
            stb.append(this.explanationReference);
            stb.append(')');
            return stb.toString();
        }

        public void writeToParcel(Parcel out, int max) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.sectionId);
            out.writeString(this.chapterId);
            out.writeString(this.ruleId);
            out.writeString(this.paragraphId);
            out.writeString(this.selectedAnswer);
            out.writeString(this.rightAnswer);
            out.writeString(this.explanationHtml);
            out.writeString(this.explanationReference);
        }
    }


}
