/*
 * Immutable sentence model for gap exercises. A Sentence holds its text, an optional source and a
 * list of Gap entries, and each Gap holds its location ids, optional explanation and a list of
 * candidate Answer values. All three types define value equality over their fields. So two
 * sentences are equal when their text, their source and every gap match, compared in list order
 * down to each answer.
 */
package app.content.gaps;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Sentence {

    public final String text;
    /**
     * Kept as the caller's list reference. Order matters because List equality compares element by
     * element.
     */
    public final List<Gap> gaps;

    /**
     * A reference to the source of the sentence, may be null.
     */
    public final String source;

    /**
     * text and gaps throw on null; an empty gaps list is accepted.
     */
    public Sentence(String text, List<Gap> gaps, String source) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(gaps, "gaps");
        this.text = text;
        this.gaps = gaps;
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sentence)) return false;

        Sentence sentence = (Sentence) o;

        if (!Intrinsics.areEqual(text, sentence.text)) return false;
        if (!Intrinsics.areEqual(gaps, sentence.gaps)) return false;
        if (!Intrinsics.areEqual(source, sentence.source)) return false;

        return true;
    }

    /**
     * gaps contributes its List hashCode, which folds in each Gap's hashCode, so the result
     * depends on gap order just as equals does. A null source adds 0.
     */
    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + gaps.hashCode();
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Sentence(text=" + text + ", gaps=" + gaps + ", source=" + source + ')';
    }

    public static final class Gap {

        public final String sectionId;
        public final String chapterId;
        public final String ruleId;
        public final String paragraphId;
        /**
         * Candidate answers for this gap. No check limits how many are marked right or requires
         * any to be.
         */
        public final List<Answer> answers;

        public final String explanationHtml;
        public final String explanationReference;

        /**
         * sectionId, chapterId, ruleId and answers throw on null; paragraphId and the explanation
         * fields may be null.
         */
        public Gap(String sectionId, String chapterId, String ruleId, String paragraphId,
                List<Answer> answers, String explanationHtml, String explanationReference) {
            Intrinsics.checkNotNullParameter(sectionId, "sectionId");
            Intrinsics.checkNotNullParameter(chapterId, "chapterId");
            Intrinsics.checkNotNullParameter(ruleId, "ruleId");
            Intrinsics.checkNotNullParameter(answers, "answers");
            this.sectionId = sectionId;
            this.chapterId = chapterId;
            this.ruleId = ruleId;
            this.paragraphId = paragraphId;
            this.answers = answers;
            this.explanationHtml = explanationHtml;
            this.explanationReference = explanationReference;
        }

        /**
         * Matches field by field, with answers compared as lists of Answer values, so the same
         * answers in another order make the gaps unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Gap)) return false;

            Gap gap = (Gap) o;

            if (!Intrinsics.areEqual(sectionId, gap.sectionId)) return false;
            if (!Intrinsics.areEqual(chapterId, gap.chapterId)) return false;
            if (!Intrinsics.areEqual(ruleId, gap.ruleId)) return false;
            if (!Intrinsics.areEqual(paragraphId, gap.paragraphId)) return false;
            if (!Intrinsics.areEqual(answers, gap.answers)) return false;
            if (!Intrinsics.areEqual(explanationHtml, gap.explanationHtml)) return false;
            if (!Intrinsics.areEqual(explanationReference, gap.explanationReference)) return false;

            return true;
        }

        /**
         * Nullable fields add 0 when null and answers adds its List hashCode, matching the fields
         * that equals compares.
         */
        @Override
        public int hashCode() {
            int result = sectionId.hashCode();
            result = 31 * result + chapterId.hashCode();
            result = 31 * result + ruleId.hashCode();
            result = 31 * result + (paragraphId != null ? paragraphId.hashCode() : 0);
            result = 31 * result + answers.hashCode();
            result = 31 * result + (explanationHtml != null ? explanationHtml.hashCode() : 0);
            result = 31 * result + (explanationReference != null ? explanationReference.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Gap(sectionId=" + sectionId + ", chapterId=" + chapterId + ", ruleId=" + ruleId + ", paragraphId=" + paragraphId + ", answers=" + answers + ", explanationHtml=" + explanationHtml + ", explanationReference=" + explanationReference + ')';
        }
    }

    /**
     * One candidate filling for a gap, equal to another only when both its text and its flag
     * match.
     */
    public static final class Answer {

        public final String value;
        public final boolean isRightAnswer;

        public Answer(String value, boolean isRightAnswer) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            this.isRightAnswer = isRightAnswer;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Answer)) return false;

            Answer answer = (Answer) o;

            if (!Intrinsics.areEqual(value, answer.value)) return false;
            if (isRightAnswer != answer.isRightAnswer) return false;

            return true;
        }

        /**
         * For example, value "a" with isRightAnswer false gives 97 * 31 + 0 = 3007, and the same
         * text marked right gives 3008.
         */
        @Override
        public int hashCode() {
            int result = value.hashCode();
            result = 31 * result + (isRightAnswer ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Answer(value=" + value + ", isRightAnswer=" + isRightAnswer + ')';
        }
    }
}
