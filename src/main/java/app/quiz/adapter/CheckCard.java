/*
 * Holds one answer option for a checkbox row: its text, whether it is checked, and an indicator
 * marking the row as graded wrong, graded right or still hidden. CheckCardAdapter reads all three
 * on every bind. The text is fixed, while checked and indicator are public and can be reassigned,
 * and equals, hashCode and toString cover all three.
 */
package app.quiz.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class CheckCard {
    public boolean checked;
    public CheckIndicator indicator;
    public final String text;

    /**
     * The adapter picks a row's look by ordinal(), so WRONG must stay 0, RIGHT 1 and HIDE 2;
     * reordering these constants changes what each row shows.
     */
    public enum CheckIndicator {
        WRONG,
        RIGHT,
        HIDE
    }

    public CheckCard(String value, boolean checked, CheckIndicator indicator) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        this.text = value;
        this.checked = checked;
        this.indicator = indicator;
    }

    // Default-argument constructor: bit 2 of the mask resets "checked", bit 4 sets the indicator to HIDE.
    public CheckCard(String value, boolean checked, CheckIndicator indicator, int mask) {
        // Defaults are applied before the null checks, so with bit 4 set a null indicator argument
        // is accepted; for example mask 6 yields an unchecked HIDE card whatever was passed, and
        // mask 0 behaves like the other constructor.
        CheckIndicator resolvedIndicator = indicator;
        checked = (mask & 2) != 0 ? false : checked;
        if ((mask & 4) != 0) {
            resolvedIndicator = CheckIndicator.HIDE;
        }
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(resolvedIndicator, "indicator");
        this.text = value;
        this.checked = checked;
        this.indicator = resolvedIndicator;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckCard)) {
            return false;
        }
        CheckCard checkCard = (CheckCard) obj;
        if (!Intrinsics.areEqual(this.text, checkCard.text)) {
            return false;
        }
        if (this.checked != checkCard.checked) {
            return false;
        }
        return this.indicator == checkCard.indicator;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares, using multiplier 31; the enum part is
        // identity-based, so the result differs between runs, and it changes if checked or
        // indicator is reassigned while the card sits in a hash-based collection.
        return ((((this.text.hashCode() * 31) + (this.checked ? 1 : 0)) * 31) + this.indicator.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CheckCard(value=");
        stringBuilder.append(this.text);
        stringBuilder.append(", isChecked=");
        stringBuilder.append(this.checked);
        stringBuilder.append(", indicator=");
        stringBuilder.append(this.indicator);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
