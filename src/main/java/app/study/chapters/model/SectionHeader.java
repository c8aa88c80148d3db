/*
 * Header model for a section: title, subtitle, progress and maximum counts, an optional average
 * score, and a completion percent computed once in the constructor. equals, hashCode and toString
 * cover the five constructor fields.
 */
package app.study.chapters.model;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeader {
    public final String title;
    public final String subtitle;
    public final int progress;
    public final int maxProgress;
    public final Float averageScore;
    public final int percent;

    public SectionHeader(String title, String subtitle, int progress, int maxProgress, Float averageScore) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.averageScore = averageScore;
        // The percent truncates. For example, progress 5 of 12 gives 500/12 = 41.67, stored as 41.
        // When maxProgress is 0, or progress equals maxProgress, the result is 100.
        this.percent = maxProgress != 0 && progress != maxProgress ? (int) ((((float) progress) * 100.0f) / ((float) maxProgress)) : 100;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionHeader)) {
            return false;
        }
        SectionHeader sectionHeader = (SectionHeader) other;
        if (!Intrinsics.areEqual(this.title, sectionHeader.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, sectionHeader.subtitle)) {
            return false;
        }
        if (this.progress != sectionHeader.progress) {
            return false;
        }
        if (this.maxProgress != sectionHeader.maxProgress) {
            return false;
        }
        // percent is left out of the comparison because it is derived from progress and
        // maxProgress, which are already compared. areEqual treats two null scores as equal.
        return Intrinsics.areEqual(this.averageScore, sectionHeader.averageScore);
    }

    @Override
    public int hashCode() {
        int hashCode = this.title.hashCode();
        int hashCode2 = this.subtitle.hashCode();
        // Folds the fields in with multiplier 31. A null averageScore contributes 0, which matches
        // equals treating two nulls as equal.
        return (((((((hashCode * 31) + hashCode2) * 31) + this.progress) * 31) + this.maxProgress) * 31) + (this.averageScore == null ? 0 : this.averageScore.hashCode());
    }

    @Override
    public String toString() {
        return "SectionHeader(title=" + this.title + ", subtitle=" + this.subtitle + ", progress=" + this.progress + ", maxProgress=" + this.maxProgress + ", averageScore=" + this.averageScore + ')';
    }
}
