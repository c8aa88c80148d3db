package app.coordinator.di;

import app.coordinator.profile.ProfileCoordinatorImpl;
import app.navigation.MainNavigator;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

/**
 * Factory registered for ProfileCoordinator; it wraps the MainNavigator taken from the scope.
 */
public final class ProfileCoordinatorDef extends k_2 implements p {
    public static final ProfileCoordinatorDef INSTANCE = new ProfileCoordinatorDef();

    public ProfileCoordinatorDef() {
        super(2);
    }

    /**
     * The parameters argument is checked but not used to build the coordinator.
     */
    @Override // i.q.a.p
    public Object g(Object scopeArg, Object parametersArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a parameters = (l.a.c.k.a) parametersArg;
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        return new ProfileCoordinatorImpl((MainNavigator) scope.a(m.a(MainNavigator.class), null, null));
    }
}
