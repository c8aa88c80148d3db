/*
 * Immutable header data for the bundle detail card: a required title, an optional average score
 * and a completed percentage. Equality, hashing and the text form are all built from these three
 * fields.
 */
package app.bundle.detail;

import kotlin.jvm.internal.Intrinsics;

public final class CardHeader {
    public final Float averageScore;
    public final int completedPercentage;
    public final String title;

    public CardHeader(String title, Float averageScore, int completedPercentage) {
        // A null title fails here, when the object is built, so hashCode can call title.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.averageScore = averageScore;
        this.completedPercentage = completedPercentage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardHeader)) {
            return false;
        }
        CardHeader cardHeader = (CardHeader) obj;
        if (!Intrinsics.areEqual(this.title, cardHeader.title)) {
            return false;
        }
        // The check is null-safe: two null scores are equal, and a null score never equals a
        // present one.
        if (!Intrinsics.areEqual(this.averageScore, cardHeader.averageScore)) {
            return false;
        }
        return this.completedPercentage == cardHeader.completedPercentage;
    }

    @Override
    public int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        Float score = this.averageScore;
        // Example: title "A" (hash 65), a null score and 40 percent give (65*31 + 0)*31 + 40 =
        // 62505.
        return (hashCode + (score == null ? 0 : score.hashCode())) * 31 + this.completedPercentage;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CardHeader(title=");
        builder.append(this.title);
        builder.append(", averageScore=");
        builder.append(this.averageScore);
        builder.append(", completedPercentage=");
        builder.append(this.completedPercentage);
        builder.append(')');
        return builder.toString();
    }
}
