/*
 * Holds an answer choice as fixed text plus a selection state that setState can change in place.
 * Equality, hashing and the text form all cover both fields, so two choices with the same text are
 * unequal while their states differ.
 */
package app.fillgaps.model;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Outlines;

public final class AnswerItem {
    public final String value;
    /**
     * This field is mutable and part of equals and hashCode, so changing it changes the hash of an
     * item already stored in a hash-based collection.
     */
    public AnswerState state;

    public AnswerItem(String value, AnswerState state) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(state, "state");
        this.value = value;
        this.state = state;
    }

    public final void setState(AnswerState state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnswerItem)) {
            return false;
        }
        AnswerItem answerItem = (AnswerItem) other;
        if (!Intrinsics.areEqual(value, answerItem.value)) {
            return false;
        }
        return state == answerItem.state;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: a value hash of 10 and a state hash of 3 give 10 * 31 + 3 = 313.
        return state.hashCode() + (value.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = Outlines.newBuilder("AnswerItem(value=");
        sb.append(value);
        sb.append(", state=");
        sb.append(state);
        sb.append(')');
        return sb.toString();
    }

    public enum AnswerState {
        SELECTED,
        UNSELECTED
    }
}
