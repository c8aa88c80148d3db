package app.di;

import app.billing.purchase.PurchaseProvider;
import app.main.navigation.MainViewModel;
import app.nav.review.MainCoordinator;
import app.navigation.MainRouter;

/**
 * Builds MainViewModel purely from the scope: MainRouter, MainCoordinator and PurchaseProvider.
 * The params object is only passed to i.q.b.j_2.e.
 */
public final class ModuleScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ModuleScreenFactory INSTANCE = new ModuleScreenFactory();

    public ModuleScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a params = (l.a.c.k.a) paramsArg;
        i.q.b.j_2.e(params, "it");
        return new MainViewModel((MainRouter) scope.a(i.q.b.m.a(MainRouter.class), null, null), (MainCoordinator) scope.a(i.q.b.m.a(MainCoordinator.class), null, null), (PurchaseProvider) scope.a(i.q.b.m.a(PurchaseProvider.class), null, null));
    }
}
