package app.di.modules;

import app.navigation.MainRouter;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;

// Koin definition that creates the MainRouter single instance.
public final class ServiceFactory extends k_2 implements p {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        // Super is given 2 because g takes two arguments: the scope receiver and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        l.a.c.n.a scope = (l.a.c.n.a) receiver;
        l.a.c.k.a parameters = (l.a.c.k.a) params;
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        // Returns a new router on every call; the Single kind chosen in DiModule keeps it to one
        // instance.
        return new MainRouter();
    }
}
