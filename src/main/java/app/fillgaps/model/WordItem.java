/*
 * Pairs a word's text with the gaps it contains; hasGaps is derived from the gap list once, in the
 * constructor.
 */
package app.fillgaps.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import shared.util.Outlines;

public final class WordItem {
    public final List<GapItem> gaps;
    /**
     * Computed only at construction, so it goes stale if the passed list is changed later. It is
     * left out of equals and hashCode because it follows from gaps.
     */
    public final boolean hasGaps;
    public final String value;

    public WordItem(String value, List<GapItem> gaps) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(gaps, "gaps");
        this.value = value;
        this.gaps = gaps;
        this.hasGaps = !gaps.isEmpty();
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordItem)) {
            return false;
        }
        WordItem wordItem = (WordItem) other;
        if (!Intrinsics.areEqual(value, wordItem.value)) {
            return false;
        }
        // List equality compares the gaps element by element, in order, through GapItem.equals.
        return Intrinsics.areEqual(gaps, wordItem.gaps);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return gaps.hashCode() + (value.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = Outlines.newBuilder("WordItem(value=");
        sb.append(value);
        sb.append(", gaps=");
        sb.append(gaps);
        sb.append(')');
        return sb.toString();
    }
}
