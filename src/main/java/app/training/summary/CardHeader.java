/*
 * Immutable value for the header card whose equality and hash cover all four fields. averageScore
 * may be null, while a null title or subtitle is rejected by the constructor.
 */
package app.training.summary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data for the header card: title, subtitle, average score and completed percentage.
 */
public final class CardHeader {
  public final String title;
  public final String subtitle;
  public final Float averageScore;
  public final int completedPercentage;

  public CardHeader(String title, String subtitle, Float averageScore, int completedPercentage) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    this.title = title;
    this.subtitle = subtitle;
    this.averageScore = averageScore;
    this.completedPercentage = completedPercentage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardHeader)) return false;
    CardHeader other = (CardHeader) o;
    if (!Intrinsics.areEqual(this.title, other.title))
      return false;
    if (!Intrinsics.areEqual(this.subtitle, other.subtitle))
      return false;
	// Intrinsics.areEqual is null-safe, so two null scores count as equal. Float.equals treats NaN
	// as equal to NaN but 0.0f and -0.0f as different.
	if (!Intrinsics.areEqual(this.averageScore, other.averageScore))
      return false;
    return this.completedPercentage == other.completedPercentage;
  }

  @Override
  public int hashCode() {
    // title and subtitle are non-null after the constructor check, so no null guard is needed for
    // them here. A null score adds 0: with a null score and 50 percent the result is
    // ((h(title)*31+h(subtitle))*31+0)*31+50, and int overflow wraps silently.
    int result = this.title.hashCode();
    result = result * 31 + this.subtitle.hashCode();
    result = result * 31 + (averageScore == null ? 0 : averageScore.hashCode());
    return result * 31 + this.completedPercentage;
  }

  @Override
  public String toString() {
    return "CardHeader(title=" + this.title + ", subtitle=" + this.subtitle + ", averageScore=" + averageScore + ", completedPercentage=" + this.completedPercentage + ')';
  }
}
