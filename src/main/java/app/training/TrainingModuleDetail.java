/*
 * Describes a training module built from a list of bundles and derives its totals once, at
 * construction: summed progress and maximum progress, a whole-number completion percentage, and
 * the mean of the bundles' average scores. Because the derived fields are computed only once,
 * later changes inside the bundles list are not reflected in them. Equality, hashing and toString
 * use only id, title, subtitle and bundles, since every other field follows from bundles.
 */
package app.training;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The contents of a training module: its bundles along with the aggregated progress and average
 * score.
 */
public final class TrainingModuleDetail {
  public final String id;
  public final String title;
  public final String subtitle;

  public final List<Bundle> bundles;
  public final Float averageScore;
  public final int progress;
  public final int maxProgress;
  public final int progressPercent;

  public TrainingModuleDetail(String id, String title, String subtitle, List<Bundle> bundles) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.bundles = bundles;

    // Both totals are plain int sums over all bundles, private ones included.
    int progress = 0;
    for (Bundle bundle : bundles) {
      progress += bundle.progress;
    }
    this.progress = progress;
    int maxProgress = 0;
    for (Bundle bundle : this.bundles) {
      maxProgress += bundle.maxProgress;
    }
    this.maxProgress = maxProgress;

    // A module with maxProgress 0 counts as complete, which also avoids dividing by zero.
    // Otherwise the ratio is truncated, so a progress of 3 out of 8 gives 37.5 and then 37.
    progressPercent = this.maxProgress == 0 || this.progress == this.maxProgress ? 100
        : (int) (this.progress * 100F / this.maxProgress);
    // A module with no progress at all reports no score, even if some bundle carries one.
    if (this.progress == 0) {
      averageScore = null;
    } else {
      float averageScore = 0F;
      int size = 0;
      // Each scored bundle counts once, whatever its size: scores of 80, none and 60 average to
      // 70. If no bundle has a score, the result is null.
      for (Bundle bundle : bundles) {
        if (bundle.averageScore != null) {
          averageScore += bundle.averageScore;
          size++;
        }
      }
      this.averageScore = size == 0 ? null : averageScore / size;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TrainingModuleDetail)) {
      return false;
    }
    TrainingModuleDetail that = (TrainingModuleDetail) other;
    return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(subtitle, that.subtitle)
           && Intrinsics.areEqual(bundles, that.bundles);
  }

  @Override
  public int hashCode() {
    int result = id.hashCode() * 31 + title.hashCode();
    result = result * 31 + subtitle.hashCode();
    result = result * 31 + bundles.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "TrainingModuleDetail(" + "id=" + id + ", title=" + title + ", subtitle=" + subtitle
           + ", bundles=" + bundles + ')';
  }

  /**
   * A summary of one bundle as supplied by the caller; its progress, maxProgress and averageScore
   * feed the module totals.
   */
  public static final class Bundle {
    public final String id;
    public final String title;
    public final Float averageScore;
    public final int progress;
    public final int maxProgress;
    public final boolean isPrivate;

    public Bundle(String id, String title, Float averageScore, int progress, int maxProgress, boolean isPrivate) {
      this.id = id;
      this.title = title;
      this.averageScore = averageScore;
      this.progress = progress;
      this.maxProgress = maxProgress;
      this.isPrivate = isPrivate;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Bundle)) {
        return false;
      }
      Bundle that = (Bundle) other;
      return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(title, that.title)
             && Intrinsics.areEqual(averageScore, that.averageScore) && progress == that.progress
             && maxProgress == that.maxProgress && isPrivate == that.isPrivate;
    }

    @Override
    public int hashCode() {
      int result = id.hashCode() * 31 + title.hashCode();
      result = result * 31 + (averageScore == null ? 0 : averageScore.hashCode());
      result = result * 31 + progress;
      result = result * 31 + maxProgress;
      return result * 31 + (isPrivate ? 1 : 0);
    }

    @Override
    public String toString() {
      return "Bundle(" + "id=" + id + ", title=" + title + ", averageScore=" + averageScore
             + ", progress=" + progress + ", maxProgress=" + maxProgress + ", isPrivate="
             + isPrivate + ')';
    }
  }
}
