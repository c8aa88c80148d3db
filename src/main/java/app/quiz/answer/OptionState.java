/*
 * Models an answer option as one of three states: a correct option that carries its string value,
 * unanswered, or skipped. Unanswered and skipped each have a shared INSTANCE. They don't override
 * equals, so they compare by identity, and checks against them should use INSTANCE or instanceof.
 */
package app.quiz.answer;

import kotlin.jvm.internal.Intrinsics;

public abstract class OptionState  {

	public OptionState() {
	}

	public static final class CorrectOption  extends OptionState {

		public final String value ;

		public CorrectOption(String value) {

			this.value = value;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof CorrectOption)) {
				return false;
			}
			CorrectOption other = (CorrectOption) o;
			// areEqual accepts nulls, so two options that both have a null value count as equal.
			if (!Intrinsics.areEqual(value, other.value)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Hashing requires a non-null value; equals alone would tolerate null.
			return value.hashCode();
		}

		@Override
		public String toString() {
			return "CorrectOption(value=" + value + ')';
		}

	}

	public static final  class Unanswered  extends OptionState {
		public static final Unanswered INSTANCE = new Unanswered();

		public Unanswered() {
		}
	}

	public static final class Skipped extends OptionState {

		public static final Skipped INSTANCE = new Skipped();


		public Skipped() {
		}
	}

}
