package app.coordinator.di;

import app.nav.sections.SectionRouter;
import app.navigation.ContentNavigator;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

/**
 * Factory registered for SectionNavigator; it builds a SectionRouter around a ContentNavigator.
 */
public final class SettingsCoordinatorDef extends k_2 implements p {
    public static final SettingsCoordinatorDef INSTANCE = new SettingsCoordinatorDef();

    public SettingsCoordinatorDef() {
        super(2);
    }

    /**
     * The parameters argument is checked but not used to build the router.
     */
    @Override // i.q.a.p
    public Object g(Object scopeArg, Object parametersArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a parameters = (l.a.c.k.a) parametersArg;
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        return new SectionRouter((ContentNavigator) scope.a(m.a(ContentNavigator.class), null, null));
    }
}
