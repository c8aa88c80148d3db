/*
 * Value object for a section list entry: title, subtitle and progress. Equality, hashing and
 * toString cover all three fields.
 */
package app.sections.model;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItem {
    public final String title;
    public final String subtitle;
    public final int progress;

    // Bit 4 of defaultsMask selects the default progress of 0.
    public SectionItem(String title, String subtitle, int progress, int defaultsMask) {
        // Both strings are checked for null here, which lets hashCode call title.hashCode() and
        // subtitle.hashCode() without null guards.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        // Only the value 4 in the mask matters. For example, a mask of 4 with progress 7 stores 0,
        // while a mask of 0 with progress 7 stores 7. Other bits have no effect.
        int resolvedProgress = (defaultsMask & 4) != 0 ? 0 : progress;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = resolvedProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionItem)) {
            return false;
        }
        SectionItem sectionItem = (SectionItem) other;
        if (!Intrinsics.areEqual(this.title, sectionItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, sectionItem.subtitle)) {
            return false;
        }
        return this.progress == sectionItem.progress;
    }

    @Override
    public int hashCode() {
        int hashCode = this.title.hashCode();
        int hashCode2 = this.subtitle.hashCode();
        // Combines the fields with multiplier 31 in declaration order, so two entries that differ
        // only in progress get different hashes.
        return (((hashCode * 31) + hashCode2) * 31) + this.progress;
    }

    @Override
    public String toString() {
        return "SectionItem(title=" + this.title + ", subtitle=" + this.subtitle + ", progress=" + this.progress + ')';
    }
}
