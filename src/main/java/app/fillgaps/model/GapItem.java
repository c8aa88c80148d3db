/*
 * Describes one gap in a text: its index, its display state, the value currently shown and the
 * expected answer. Every field is mutable, and equals, hashCode and toString use all four, so gaps
 * compare by content rather than identity.
 */
package app.fillgaps.model;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Outlines;

public final class GapItem {
    public String gapValue;
    public int textIndex;
    public GapState state;
    public String rightAnswer;

    public GapItem(int textIndex, GapState state, String gapValue, String rightAnswer) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(gapValue, "gapValue");
        Intrinsics.checkNotNullParameter(rightAnswer, "rightAnswer");
        this.textIndex = textIndex;
        this.state = state;
        this.gapValue = gapValue;
        this.rightAnswer = rightAnswer;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GapItem)) {
            return false;
        }
        GapItem gapItem = (GapItem) other;
        if (textIndex != gapItem.textIndex) {
            return false;
        }
        if (state != gapItem.state) {
            return false;
        }
        if (!Intrinsics.areEqual(gapValue, gapItem.gapValue)) {
            return false;
        }
        return Intrinsics.areEqual(rightAnswer, gapItem.rightAnswer);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds textIndex, then state, then gapValue through the shared helper, then adds the
        // rightAnswer hash last. Changing any field after the item enters a hash-based collection
        // therefore moves its hash.
        return rightAnswer.hashCode() + Outlines.addHash(gapValue, (state.hashCode() + (textIndex * 31)) * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = Outlines.newBuilder("GapItem(textIndex=");
        sb.append(textIndex);
        sb.append(", state=");
        sb.append(state);
        sb.append(", gapValue=");
        sb.append(gapValue);
        sb.append(", rightAnswer=");
        sb.append(rightAnswer);
        sb.append(')');
        return sb.toString();
    }
}
