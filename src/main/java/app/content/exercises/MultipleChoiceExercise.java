/*
 * Immutable multiple-choice exercise: it passes instruction and content to InstructionExercise and
 * keeps a list of ChoiceAnswer values. Each ChoiceAnswer carries its text, a right-answer flag,
 * location ids and optional explanation. ChoiceAnswer defines value equality over all eight
 * fields, and hashCode and toString follow the same fields.
 */
package app.content.exercises;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultipleChoiceExercise extends InstructionExercise {

    /**
     * Stored as the caller's list reference. Nothing here checks that it is non-empty or how many
     * entries are marked right.
     */
    public final List<ChoiceAnswer> answers;

    public MultipleChoiceExercise(String instruction, String content, List<ChoiceAnswer> answers) {
        super(instruction, content);
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.answers = answers;
    }

    public static final class ChoiceAnswer {

        public final String value;
        public final boolean isRightAnswer;
        public final String sectionId;
        public final String chapterId;
        public final String ruleId;
        public final String paragraphId;

        public final String explanationHtml;
        public final String explanationReference;

        /**
         * value and the section, chapter and rule ids throw on null; paragraphId and the two
         * explanation fields accept null.
         */
        public ChoiceAnswer(String value, boolean isRightAnswer, String sectionId, String chapterId,
                String ruleId, String paragraphId, String explanationHtml, String explanationReference) {
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(sectionId, "sectionId");
            Intrinsics.checkNotNullParameter(chapterId, "chapterId");
            Intrinsics.checkNotNullParameter(ruleId, "ruleId");
            this.value = value;
            this.isRightAnswer = isRightAnswer;
            this.sectionId = sectionId;
            this.chapterId = chapterId;
            this.ruleId = ruleId;
            this.paragraphId = paragraphId;
            this.explanationHtml = explanationHtml;
            this.explanationReference = explanationReference;
        }

        /**
         * Two answers are equal only when every field matches. Intrinsics.areEqual treats two
         * nulls as equal, so nullable fields that are both null still match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChoiceAnswer)) return false;

            ChoiceAnswer that = (ChoiceAnswer) o;

            if (!Intrinsics.areEqual(value, that.value)) return false;
            if (isRightAnswer != that.isRightAnswer) return false;
            if (!Intrinsics.areEqual(sectionId, that.sectionId)) return false;
            if (!Intrinsics.areEqual(chapterId, that.chapterId)) return false;
            if (!Intrinsics.areEqual(ruleId, that.ruleId)) return false;
            if (!Intrinsics.areEqual(paragraphId, that.paragraphId)) return false;
            if (!Intrinsics.areEqual(explanationHtml, that.explanationHtml)) return false;
            if (!Intrinsics.areEqual(explanationReference, that.explanationReference)) return false;

            return true;
        }

        /**
         * Non-null fields are hashed directly and nullable ones add 0 when null, which keeps
         * hashCode consistent with equals. For example, value "a" with isRightAnswer true gives 97
         * * 31 + 1 = 3008 before sectionId is folded in.
         */
        @Override
        public int hashCode() {
            int result = value.hashCode();
            result = 31 * result + (isRightAnswer ? 1 : 0);
            result = 31 * result + sectionId.hashCode();
            result = 31 * result + chapterId.hashCode();
            result = 31 * result + ruleId.hashCode();
            result = 31 * result + (paragraphId != null ? paragraphId.hashCode() : 0);
            result = 31 * result + (explanationHtml != null ? explanationHtml.hashCode() : 0);
            result = 31 * result + (explanationReference != null ? explanationReference.hashCode() : 0);
            return result;
        }

        /**
         * Lists all eight fields in declaration order.
         */
        @Override
        public String toString() {
            return "Answer(value=" + value + ", isRightAnswer=" + isRightAnswer + ", sectionId=" + sectionId + ", chapterId=" + chapterId + ", ruleId=" + ruleId + ", paragraphId=" + paragraphId + ", explanationHtml=" + explanationHtml + ", explanationReference=" + explanationReference + ')';
        }
    }
}
