/*
 * Holds one multiple-choice question result: its instruction, explanation and the full list of
 * answer options, each flagged right and checked, and moves it through a Parcel. The item writes a
 * count and then each Answer inline through Answer.writeToParcel. CREATOR reads the same count and
 * rebuilds each Answer with Answer.CREATOR, so the two sides must stay in step. Answer also
 * defines value equality and a readable string form.
 */
package app.quiz.result.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultipleChoiceItem extends QuizItem {

    public static final Parcelable.Creator<MultipleChoiceItem> CREATOR = new Parcelable.Creator<MultipleChoiceItem>() {
        @Override
        public MultipleChoiceItem createFromParcel(Parcel parcel) {
            // Fields come back in write order: the correctness flag, the instruction, the
            // explanation, then the answer count.
            boolean isCorrect = parcel.readInt() != 0;
            String instruction = parcel.readString();
            String explanation = parcel.readString();
            int size = parcel.readInt();
            List<Answer> answers = new ArrayList<>(size);
            // Answers carry no class name in the parcel, so they are rebuilt directly with
            // Answer.CREATOR; a count of zero gives an empty list.
            for (int index = 0; index != size; index++) {
                answers.add(Answer.CREATOR.createFromParcel(parcel));
            }
            return new MultipleChoiceItem(isCorrect, instruction, explanation, answers);
        }

        @Override
        public MultipleChoiceItem[] newArray(int size) {
            return new MultipleChoiceItem[size];
        }
    };

    public final boolean isCorrect;
    public final String instruction;
    public final String explanation;
    /**
     * The list passed in is kept as is; writeToParcel reads its size, so it must be non-null
     * before parceling.
     */
    public final List<Answer> answers;

    public MultipleChoiceItem(boolean isCorrect, String instruction, String explanation, List<Answer> answers) {
        super();
        this.isCorrect = isCorrect;
        this.instruction = instruction;
        this.explanation = explanation;
        this.answers = answers;
    }

    @Override
    public String getInstruction() {
        return instruction;
    }

    @Override
    public boolean isCorrect() {
        return isCorrect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(isCorrect ? 1 : 0);
        parcel.writeString(instruction);
        parcel.writeString(explanation);
        // The count goes first so the reader knows how many Answer records follow; e.g. three
        // options write 3, then three Answer blocks.
        parcel.writeInt(answers.size());
        for (Answer answer : answers) {
            answer.writeToParcel(parcel, flags);
        }
    }

    /**
     * One option of the question: its text, a right flag and a checked flag, plus references into
     * the study material.
     */
    public static final class Answer implements Parcelable {

        public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
            @Override
            public Answer createFromParcel(Parcel parcel) {
                // The order here is value, isRight, isChecked, then six strings, matching
                // writeToParcel below.
                return new Answer(
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                );
            }

            @Override
            public Answer[] newArray(int size) {
                return new Answer[size];
            }
        };

        public final String value;
        /**
         * isRight and isChecked are independent flags, so an option can be checked but not right,
         * or right but not checked.
         */
        public final boolean isRight;
        public final boolean isChecked;
        public final String sectionId;
        public final String chapterId;
        public final String ruleId;
        public final String paragraphId;
        public final String explanationHtml;
        public final String explanationReference;

        public Answer(String value, boolean isRight, boolean isChecked, String sectionId, String chapterId,
                String ruleId, String paragraphId, String explanationHtml, String explanationReference) {
            this.value = value;
            this.isRight = isRight;
            this.isChecked = isChecked;
            this.sectionId = sectionId;
            this.chapterId = chapterId;
            this.ruleId = ruleId;
            this.paragraphId = paragraphId;
            this.explanationHtml = explanationHtml;
            this.explanationReference = explanationReference;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Compares all nine fields; strings go through Objects.equals, so two null fields count as
         * equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Answer)) {
                return false;
            }
            Answer answer = (Answer) other;
            return Objects.equals(value, answer.value)
                    && isRight == answer.isRight
                    && isChecked == answer.isChecked
                    && Objects.equals(sectionId, answer.sectionId)
                    && Objects.equals(chapterId, answer.chapterId)
                    && Objects.equals(ruleId, answer.ruleId)
                    && Objects.equals(paragraphId, answer.paragraphId)
                    && Objects.equals(explanationHtml, answer.explanationHtml)
                    && Objects.equals(explanationReference, answer.explanationReference);
        }

        /**
         * Folds the fields in the same order as equals: each step adds a field's hash and
         * multiplies by 31, with true adding 1 and false 0. The last field is added without a
         * final multiply, and paragraphId, explanationHtml and explanationReference add 0 when
         * null.
         */
        @Override
        public int hashCode() {
            int result = value.hashCode() * 31;
            result = (result + (isRight ? 1 : 0)) * 31;
            result = (result + (isChecked ? 1 : 0)) * 31;
            result = (result + sectionId.hashCode()) * 31;
            result = (result + chapterId.hashCode()) * 31;
            result = (result + ruleId.hashCode()) * 31;
            result = (result + (paragraphId == null ? 0 : paragraphId.hashCode())) * 31;
            result = (result + (explanationHtml == null ? 0 : explanationHtml.hashCode())) * 31;
            return result + (explanationReference != null ? explanationReference.hashCode() : 0);
        }

        /**
         * Lists every field as name=value; null strings print as null through
         * StringBuilder.append.
         */
        @Override
        public String toString() {
            return new StringBuilder("Answer(value=").append(value).append(", isRight=").append(isRight)
                    .append(", isChecked=").append(isChecked).append(", sectionId=").append(sectionId)
                    .append(", chapterId=").append(chapterId).append(", ruleId=").append(ruleId)
                    .append(", paragraphId=").append(paragraphId).append(", explanationHtml=")
                    .append(explanationHtml).append(", explanationReference=").append(explanationReference)
                    .append(')').toString();
        }

        /**
         * Writes no count or class marker; the enclosing item's count tells the reader how many of
         * these follow.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(value);
            parcel.writeInt(isRight ? 1 : 0);
            parcel.writeInt(isChecked ? 1 : 0);
            parcel.writeString(sectionId);
            parcel.writeString(chapterId);
            parcel.writeString(ruleId);
            parcel.writeString(paragraphId);
            parcel.writeString(explanationHtml);
            parcel.writeString(explanationReference);
        }

    }

}
