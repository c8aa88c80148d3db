/*
 * A mutable list container whose string form is the list's own toString.
 */
package app.ui.list;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder<T> {
    public final List<T> items = new ArrayList<>();

    @Override
    public String toString() {
        return items.toString();
    }
}
