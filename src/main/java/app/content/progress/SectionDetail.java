/*
 * Summarises a section from its chapters the same way ChapterDetail summarises a chapter from its
 * rules. The constructor totals progress and maxProgress, averages the chapters' non-null scores
 * and stores the results. equals, hashCode and toString cover only id, title, subtitle and
 * chapters, whose values determine the derived fields.
 */
package app.content.progress;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SectionDetail {

    public final String id;
    public final String title;
    public final String subtitle;
    public final List<Chapter> chapters;

    public final int progress;
    public final int maxProgress;

    public final Float averageScore;

    /**
     * id, title, subtitle and chapters throw on null. The totals are computed once from the list
     * passed in, so later changes to that list leave them stale.
     */
    public SectionDetail(String id, String title, String subtitle, List<Chapter> chapters) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.chapters = chapters;

        // Plain int sums over the chapters; an empty list gives 0 progress and 0 maxProgress.
        int progressSum = 0;
        for (Chapter chapter : chapters) {
            progressSum += chapter.progress;
        }
        this.progress = progressSum;

        int maxProgressSum = 0;
        for (Chapter chapter : this.chapters) {
            maxProgressSum += chapter.maxProgress;
        }
        this.maxProgress = maxProgressSum;

        // A zero total progress forces a null average, even when some chapter carries a score.
        if (progress != 0) {
            int scoredCount = 0;
            float scoreSum = 0.0f;
            // Each scored chapter counts once regardless of size. Chapters scoring 0.4 and 0.8
            // with maxProgress 10 and 90 still average to 0.6.
            for (Chapter chapter : this.chapters) {
                Float score = chapter.averageScore;
                if (score != null) {
                    ++scoredCount;
                    scoreSum += score;
                }
            }
            // Dividing only when scoredCount is above 0 keeps an all-unscored list at null instead
            // of NaN.
            averageScore = scoredCount == 0 ? null : scoreSum / scoredCount;
        } else {
            averageScore = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionDetail)) return false;

        SectionDetail that = (SectionDetail) o;

        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(chapters, that.chapters)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + chapters.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SectionDetail(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", chapters=" + chapters + ')';
    }

    /**
     * Per-chapter row whose progress, maxProgress and nullable averageScore feed the section
     * totals.
     */
    public static final class Chapter {

        public final String id;

        public final String title;

        public final Float averageScore;

        public final int progress;
        public final int maxProgress;

        public final boolean isPrivate;

        public final int color;

        /**
         * Only id and title throw on null; averageScore may be null for an unscored chapter.
         */
        public Chapter(String id, String title, Float averageScore, int progress, int maxProgress,
                boolean isPrivate, int color) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.averageScore = averageScore;
            this.progress = progress;
            this.maxProgress = maxProgress;
            this.isPrivate = isPrivate;
            this.color = color;
        }

        /**
         * All seven fields must match. averageScore goes through Float.equals, so null matches
         * null and NaN matches NaN.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Chapter)) return false;

            Chapter chapter = (Chapter) o;

            if (!Intrinsics.areEqual(id, chapter.id)) return false;
            if (!Intrinsics.areEqual(title, chapter.title)) return false;
            if (!Intrinsics.areEqual(averageScore, chapter.averageScore)) return false;
            if (progress != chapter.progress) return false;
            if (maxProgress != chapter.maxProgress) return false;
            if (isPrivate != chapter.isPrivate) return false;
            if (color != chapter.color) return false;

            return true;
        }

        /**
         * A null averageScore adds 0, and the int fields are added directly after each multiply by
         * 31.
         */
        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + title.hashCode();
            result = 31 * result + (averageScore != null ? averageScore.hashCode() : 0);
            result = 31 * result + progress;
            result = 31 * result + maxProgress;
            result = 31 * result + (isPrivate ? 1 : 0);
            result = 31 * result + color;
            return result;
        }

        @Override
        public String toString() {
            return "Chapter(id=" + id + ", title=" + title + ", averageScore=" + averageScore + ", progress=" + progress + ", maxProgress=" + maxProgress + ", isPrivate=" + isPrivate + ", color=" + color + ')';
        }
    }
}
