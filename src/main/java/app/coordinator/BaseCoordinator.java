package app.coordinator;

import android.util.Log;

import app.ui.list.ListHolder;
import app.navigation.Navigator;

import i.n.c_2;
import i.q.b.j_2;

public abstract class BaseCoordinator implements Coordinator {
    public final Navigator navigator;
    /**
     * Stack of state names; pushState appends, so the newest state is the last entry.
     */
    public final ListHolder<String> stack = new ListHolder<>();

    public BaseCoordinator(Navigator navigator) {
        j_2.e(navigator, "navigator");
        this.navigator = navigator;
    }

    public final String currentState() {
        return c_2.d(this.stack.items);
    }

    public void onStateChanged() {
        Log.d("StackCoordinator", j_2.h("onStateChanged: ", this.stack.items));
    }

    /**
     * Drops one state, sends the navigator back to its root screen, then logs the stack.
     */
    public final void popState() {
        c_2.g(this.stack.items);
        this.navigator.popToRoot();
        onStateChanged();
    }

    /**
     * The loop also stops once a null is removed, so an absent state cannot loop forever.
     */
    public final void popUntil(String state) {
        Object removed;
        j_2.e(state, "state");
        // Drop states until the requested one (or the bottom of the stack) is removed.
        do {
            removed = c_2.g(this.stack.items);
        } while (!j_2.a(removed, state) && removed != null);
        // The navigator is popped to the requested state even when the stack did not contain it.
        this.navigator.popTo(state);
        onStateChanged();
    }

    /**
     * No duplicate check is made: pushing the same state twice stores it twice.
     */
    public final void pushState(String state) {
        j_2.e(state, "state");
        this.stack.items.add(state);
        onStateChanged();
    }
}
