/*
 * Models a quiz answer as one of two kinds: a skipped answer, shared through a single INSTANCE, or
 * a text answer that carries the entered value and whether it was right.
 */
package app.quiz.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuizAnswer {

    public QuizAnswer() {}

    /**
     * There is no equals override, so two SkippedAnswer objects are equal only when they are the
     * same object; compare with instanceof or against INSTANCE.
     */
    public static final class SkippedAnswer extends QuizAnswer {
        public static final SkippedAnswer INSTANCE = new SkippedAnswer();

        public SkippedAnswer() {}
    }

    public static final class TextAnswer extends QuizAnswer  {
        public final String value;
        public final boolean isRightAnswer;

        public TextAnswer(String value, boolean isRightAnswer) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            this.isRightAnswer = isRightAnswer;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TextAnswer)) return false;

            TextAnswer answer = (TextAnswer) o;

            if (!Intrinsics.areEqual(value, answer.value)) return false;
            return isRightAnswer == answer.isRightAnswer;
        }

        @Override
        public int hashCode() {
            // For example, "cat" marked right gives 98262 * 31 + 1 = 3046123.
            int result = value.hashCode();
            result = 31 * result + (isRightAnswer ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints with the label Answer, not TextAnswer.
            return "Answer(value=" + value + ", isRightAnswer=" + isRightAnswer + ')';
        }
    }
}
