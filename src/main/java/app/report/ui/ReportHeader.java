/*
 * Immutable value describing the top of a report: the medal, whether it is a new best, the score
 * and the completion percentage, with value equality over all four fields.
 */
package app.report.ui;

import app.core.request.Medal;

public final class ReportHeader {
    public final int completePercentage;
    public final boolean isNewBest;
    public final Medal medal;
    public final float score;

    public ReportHeader(Medal medal, boolean isNewBest, float score, int completePercentage) {
        this.medal = medal;
        this.isNewBest = isNewBest;
        this.score = score;
        this.completePercentage = completePercentage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportHeader)) {
            return false;
        }
        ReportHeader reportHeader = (ReportHeader) obj;
        // Medal is compared by reference, and two null medals count as equal.
        if (this.medal != reportHeader.medal) {
            return false;
        }
        if (this.isNewBest != reportHeader.isNewBest) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.score, reportHeader.score) != 0) {
            return false;
        }
        return this.completePercentage == reportHeader.completePercentage;
    }

    @Override
    public int hashCode() {
        Medal medal = this.medal;
        // A null medal hashes as 0. The result is ((medal * 31 + newBest) * 31 + score bits) * 31
        // + percentage.
        int hashCode = (medal == null ? 0 : medal.hashCode()) * 31;
        boolean newBest = this.isNewBest;
        return (Float.floatToIntBits(this.score) + ((hashCode + (newBest ? 1 : 0)) * 31)) * 31
                + this.completePercentage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReportHeader(medal=");
        sb.append(this.medal);
        sb.append(", isNewBest=");
        sb.append(this.isNewBest);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", completePercentage=");
        sb.append(this.completePercentage);
        sb.append(')');
        return sb.toString();
    }
}
