/*
 * Summarises a chapter from its rules. The constructor sums each rule's progress and maxProgress,
 * averages the rules' scores and stores the results in final fields. equals, hashCode and toString
 * use only title and rules, since the other fields follow from them.
 */
package app.content.progress;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChapterDetail {

    public final String title;
    public final List<Rule> rules;

    public final int progress;
    public final int maxProgress;

    public final Float averageScore;

    public ChapterDetail(String title, List<Rule> rules) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.title = title;
        this.rules = rules;

        // Both totals are plain int sums over the list, and an empty list gives 0 for each.
        int progressSum = 0;
        for (Rule rule : rules) {
            progressSum += rule.progress;
        }
        this.progress = progressSum;

        int maxProgressSum = 0;
        for (Rule rule : this.rules) {
            maxProgressSum += rule.maxProgress;
        }
        this.maxProgress = maxProgressSum;

        // When total progress is 0 the average is null even if some rule has a score. For example,
        // rules with progress 0 and a score of 0.8 still keep averageScore null.
        if (progress != 0) {
            int scoredCount = 0;
            float scoreSum = 0.0f;
            // Unweighted mean over the rules with a non-null score. Scores 0.6 and 0.9 plus one
            // unscored rule give 1.5 / 2 = 0.75, regardless of each rule's maxProgress.
            for (Rule rule : this.rules) {
                Float score = rule.averageScore;
                if (score != null) {
                    ++scoredCount;
                    scoreSum += score;
                }
            }
            // scoredCount is checked before dividing, so progress with no scored rule yields null
            // rather than NaN.
            averageScore = scoredCount == 0 ? null : scoreSum / scoredCount;
        } else {
            averageScore = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChapterDetail)) return false;

        ChapterDetail that = (ChapterDetail) o;

        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(rules, that.rules)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + rules.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ChapterDetail(title=" + title + ", rules=" + rules + ')';
    }

    /**
     * Per-rule row holding the values the chapter totals are built from. averageScore may be null
     * for an unscored rule.
     */
    public static final class Rule {

        public final String id;

        public final String title;

        public final Float averageScore;

        public final int progress;
        public final int maxProgress;

        public final boolean isPrivate;

        public final int color;

        /**
         * Only id and title throw on null, and progress and maxProgress are not checked against
         * each other.
         */
        public Rule(String id, String title, Float averageScore, int progress, int maxProgress,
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
         * Compares all seven fields. averageScore uses Float.equals through areEqual, so two NaN
         * scores match while 0.0 and -0.0 do not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Rule)) return false;

            Rule chapter = (Rule) o;

            if (!Intrinsics.areEqual(id, chapter.id)) return false;
            if (!Intrinsics.areEqual(title, chapter.title)) return false;
            if (!Intrinsics.areEqual(averageScore, chapter.averageScore)) return false;
            if (progress != chapter.progress) return false;
            if (maxProgress != chapter.maxProgress) return false;
            if (isPrivate != chapter.isPrivate) return false;
            if (color != chapter.color) return false;

            return true;
        }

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
            return "Rule(id=" + id + ", title=" + title + ", averageScore=" + averageScore + ", progress=" + progress + ", maxProgress=" + maxProgress + ", isPrivate=" + isPrivate + ", color=" + color + ')';
        }
    }
}
