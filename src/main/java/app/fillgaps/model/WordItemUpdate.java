/*
 * Pairs a WordItem with an integer index; both parts take part in equality, hashing and the text
 * form.
 */
package app.fillgaps.model;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Outlines;

public final class WordItemUpdate {
    /**
     * No range check is made, so any int, including a negative one, is accepted.
     */
    public final int itemIndex;
    public final WordItem item;

    public WordItemUpdate(int itemIndex, WordItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.itemIndex = itemIndex;
        this.item = item;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordItemUpdate)) {
            return false;
        }
        WordItemUpdate wordItemUpdate = (WordItemUpdate) other;
        if (itemIndex != wordItemUpdate.itemIndex) {
            return false;
        }
        return Intrinsics.areEqual(item, wordItemUpdate.item);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: index 2 and an item hash of 100 give 2 * 31 + 100 = 162, so the same item at
        // another index hashes differently.
        return item.hashCode() + (itemIndex * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = Outlines.newBuilder("WordItemUpdate(itemIndex=");
        sb.append(itemIndex);
        sb.append(", item=");
        sb.append(item);
        sb.append(')');
        return sb.toString();
    }
}
