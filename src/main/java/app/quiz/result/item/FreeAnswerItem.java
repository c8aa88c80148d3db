/*
 * Holds one free-text quiz answer with its expected answer and references into the study material,
 * and carries it through a Parcel. writeToParcel and CREATOR must use the same field order: a
 * boolean stored as an int, then ten strings in constructor order.
 */
package app.quiz.result.item;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeAnswerItem extends QuizItem {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * put later strings into the wrong fields.
     */
    public static final Parcelable.Creator<FreeAnswerItem> CREATOR = new Parcelable.Creator<FreeAnswerItem>() {
        @Override
        public FreeAnswerItem createFromParcel(Parcel parcel) {
            return new FreeAnswerItem(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public FreeAnswerItem[] newArray(int size) {
            return new FreeAnswerItem[size];
        }
    };

    /**
     * Whether the answer was accepted; isCorrect() returns it for the QuizItem contract.
     */
    public final boolean isCorrect;
    public final String instruction;
    public final String explanation;
    public final String answer;
    public final String rightAnswer;
    /**
     * These ids locate the related study material; a null value survives the parcel round trip,
     * since writeString and readString carry null.
     */
    public final String sectionId;
    public final String chapterId;
    public final String ruleId;
    public final String paragraphId;
    public final String explanationHtml;
    public final String explanationReference;

    public FreeAnswerItem(boolean isCorrect, String instruction, String explanation, String answer,
            String rightAnswer, String sectionId, String chapterId, String ruleId, String paragraphId,
            String explanationHtml, String explanationReference) {
        super();
        this.isCorrect = isCorrect;
        this.instruction = instruction;
        this.explanation = explanation;
        this.answer = answer;
        this.rightAnswer = rightAnswer;
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.ruleId = ruleId;
        this.paragraphId = paragraphId;
        this.explanationHtml = explanationHtml;
        this.explanationReference = explanationReference;
    }

    @Override
    public String getInstruction() {
        return instruction;
    }

    @Override
    public boolean isCorrect() {
        return isCorrect;
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The boolean is written as 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(isCorrect ? 1 : 0);
        parcel.writeString(instruction);
        parcel.writeString(explanation);
        parcel.writeString(answer);
        parcel.writeString(rightAnswer);
        parcel.writeString(sectionId);
        parcel.writeString(chapterId);
        parcel.writeString(ruleId);
        parcel.writeString(paragraphId);
        parcel.writeString(explanationHtml);
        parcel.writeString(explanationReference);
    }

}
