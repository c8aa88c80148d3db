/*
 * Immutable value pairing a quiz outcome flag with its instruction text; both fields take part in
 * equality and hashing, so two rows with the same outcome and text are equal.
 */
package app.quiz.report.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * An item of the quiz report list.
 */
public final class ReportItem {
	
  public final boolean isRightQuiz;
  public final String instruction;
  
  public ReportItem(boolean isRightQuiz, @NotNull String instruction) {
    // Rejects a null instruction at construction, so equals and hashCode can use it without their
    // own null checks.
    Intrinsics.checkNotNullParameter(instruction, "instruction");
    this.isRightQuiz = isRightQuiz;
    this.instruction = instruction;
  }
  
  @NotNull
  public String toString() {
    return "Item(isRightQuiz=" + this.isRightQuiz + ", instruction=" + this.instruction + ')';
  }

  public int hashCode() {
    int rightQuiz = this.isRightQuiz ? 1 : 0;
    // A right item contributes 31 and a wrong one 0, added to the instruction's hash; for example,
    // a right item whose instruction hashes to 5 gives 36.
    int result = (rightQuiz != 0 ? 1 : rightQuiz) * 31;
    return this.instruction.hashCode() + result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof ReportItem) {
      ReportItem otherItem = (ReportItem)other;
      if (this.isRightQuiz != otherItem.isRightQuiz) return false;
      if (!Intrinsics.areEqual(this.instruction, otherItem.instruction)) return false;
      return true;
    } else {
      return false;
    }
  }

}
