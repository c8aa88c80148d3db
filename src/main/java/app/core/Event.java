/*
 * Wraps a value for one-time delivery: the first getContentIfNotHandled call returns it and sets
 * consumed, and later calls return null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Event<T> {
    public final T content;
    public boolean consumed;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return content;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Event)) return false;

        Event<?> that = (Event<?>) o;
        // Equality and hash use only the content, so a consumed event equals an unconsumed one
        // holding an equal value.
        return Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public int hashCode() {
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return "Event(content=" + content + ')';
    }
}
