package app.navigation;

import androidx.fragment.app.Fragment;

import app.ui.action.Refreshable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Refreshes a fragment that comes back to the top after a back stack pop.
public final class FragmentPopHandler extends Lambda<Unit> implements Function1<Fragment, Unit> {
    /**
     * Holds no state, so one shared instance serves every listener.
     */
    public static final FragmentPopHandler INSTANCE = new FragmentPopHandler();

    public FragmentPopHandler() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Unit invoke(Fragment fragment) {
        // Fragments that are not Refreshable are left alone. Unit is always returned.
        if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).refresh();
        }
        return Unit.INSTANCE;
    }
}
