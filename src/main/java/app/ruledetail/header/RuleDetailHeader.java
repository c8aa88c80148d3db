/*
 * Immutable value holder for the rule-detail header: a required title, an optional average score,
 * a completion percentage and a colour. It has value-based equals, hashCode and toString.
 */
package app.ruledetail.header;

import kotlin.jvm.internal.Intrinsics;

public final class RuleDetailHeader {
    /**
     * Null when there is no score; equals and hashCode both accept null here.
     */
    public final Float averageScore;
    public final int color;
    public final int completedPercentage;
    public final String title;

    public RuleDetailHeader(String title, Float averageScore, int completedPercentage, int color) {
        // A null title fails here, so hashCode never meets a null title.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.averageScore = averageScore;
        this.completedPercentage = completedPercentage;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RuleDetailHeader)) {
            return false;
        }
        RuleDetailHeader ruleDetailHeader = (RuleDetailHeader) o;
        // Two headers are equal only when all four fields match; Intrinsics.areEqual treats two
        // null scores as equal.
        return Intrinsics.areEqual(this.title, ruleDetailHeader.title) && Intrinsics.areEqual(this.averageScore, ruleDetailHeader.averageScore) && this.completedPercentage == ruleDetailHeader.completedPercentage && this.color == ruleDetailHeader.color;
    }

    @Override
    public int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        Float score = this.averageScore;
        // Combines the fields in order with the multiplier 31, and a null score contributes 0. For
        // example, title hash h, a null score, 50 percent and colour c give ((h*31 + 0)*31 +
        // 50)*31 + c.
        return ((((titleHash + (score == null ? 0 : score.hashCode())) * 31) + this.completedPercentage) * 31) + this.color;
    }

    @Override
    public String toString() {
        // Produces text such as RuleDetailHeader(title=Cases, averageScore=null,
        // completedPercentage=50, color=255).
        StringBuilder builder = new StringBuilder("RuleDetailHeader(title=");
        builder.append(this.title);
        builder.append(", averageScore=");
        builder.append(this.averageScore);
        builder.append(", completedPercentage=");
        builder.append(this.completedPercentage);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(')');
        return builder.toString();
    }
}
