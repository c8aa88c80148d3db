/*
 * Immutable summary row for one section, holding ids, titles, progress counts, a non-null float
 * average score and a private flag, with value equality over all seven fields.
 */
package app.content.progress;

import kotlin.jvm.internal.Intrinsics;

public final class Section {

    public final String id;
    public final String title;
    public final String subtitle;

    public final int progress;
    public final int maxProgress;

    /**
     * A primitive float, so unlike the detail classes this average cannot be null. The constructor
     * takes whatever value the caller computed.
     */
    public final float averageScore;

    public final boolean isPrivate;

    /**
     * id, title and subtitle throw on null, and no range check ties progress to maxProgress.
     */
    public Section(String id, String title, String subtitle, int progress, int maxProgress,
            float averageScore, boolean isPrivate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.averageScore = averageScore;
        this.isPrivate = isPrivate;
    }

    /**
     * averageScore is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
     * This matches the floatToIntBits value that hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Section)) return false;

        Section section = (Section) o;

        if (!Intrinsics.areEqual(id, section.id)) return false;
        if (!Intrinsics.areEqual(title, section.title)) return false;
        if (!Intrinsics.areEqual(subtitle, section.subtitle)) return false;
        if (progress != section.progress) return false;
        if (maxProgress != section.maxProgress) return false;
        if (!(Float.compare(averageScore, section.averageScore) == 0)) return false;
        if (isPrivate != section.isPrivate) return false;

        return true;
    }

    /**
     * Each field is folded in with the factor 31, and the float goes in through its raw bits, so
     * equal objects always hash equally.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + progress;
        result = 31 * result + maxProgress;
        result = 31 * result + Float.floatToIntBits(averageScore);
        result = 31 * result + (isPrivate ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Section(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", progress=" + progress + ", maxProgress=" + maxProgress + ", averageScore=" + averageScore + ", isPrivate=" + isPrivate + ')';
    }
}
