/*
 * Keeps a stack of string screen states next to a navigator and keeps the two in step. pushState
 * only records a state and leaves the navigator alone, while popState and popUntil trim the stack
 * and then move the navigator back. Every change ends in onStateChanged, which subclasses may
 * override and which by default logs the stack. currentState exposes the top entry, and subclasses
 * branch on it for back and resume handling.
 */
package app.coordinator;

import android.util.Log;

import app.ui.list.ListHolder;
import app.navigation.Navigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCoordinator implements Coordinator {
    public final Navigator navigator;
    public final ListHolder<String> stack = new ListHolder<>();

    public BaseCoordinator(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    /**
     * The last list item is the top; the result is null when the stack is empty, so callers must
     * treat null as no state.
     */
    public final String currentState() {
        return CollectionsKt.lastOrNull(this.stack.items);
    }

    public void onStateChanged() {
        Log.d("StackCoordinator", Intrinsics.stringPlus("onStateChanged: ", this.stack.items));
    }

    /**
     * Drops one state, pops the navigator's top screen, then logs the stack.
     */
    public final void popState() {
        CollectionsKt.removeLastOrNull(this.stack.items);
        this.navigator.popBack();
        onStateChanged();
    }

    public final void popUntil(String state) {
        Object removed;
        Intrinsics.checkNotNullParameter(state, "state");
        // Drop states until the requested one (or the bottom of the stack) is removed.
        do {
            removed = CollectionsKt.removeLastOrNull(this.stack.items);
        } while (!Intrinsics.areEqual(removed, state) && removed != null);
        this.navigator.popTo(state);
        onStateChanged();
    }

    public final void pushState(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.stack.items.add(state);
        onStateChanged();
    }
}
