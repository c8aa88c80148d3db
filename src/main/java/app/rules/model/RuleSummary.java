/*
 * Immutable summary of a rule: title, progress counts, an optional average score, and a completion
 * percent derived from the counts.
 */
package app.rules.model;

import kotlin.jvm.internal.Intrinsics;

public final class RuleSummary {
    public final String title;
    public final int progress;
    public final int maxProgress;
    public final Float averageScore;
    public final int percent;

    public RuleSummary(String title, int progress, int maxProgress, Float averageScore) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.averageScore = averageScore;
        // The percent truncates toward zero. For example, progress 3 of 8 gives 300/8 = 37.5,
        // stored as 37. A maxProgress of 0 gives 100 so there is no division by zero, and progress
        // equal to maxProgress also gives 100.
        this.percent = maxProgress != 0 && progress != maxProgress ? (int) ((((float) progress) * 100.0f) / ((float) maxProgress)) : 100;
    }
}
