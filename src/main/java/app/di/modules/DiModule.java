package app.di.modules;

import app.navigation.AppNavigator;
import app.navigation.ContentNavigator;
import app.navigation.MainNavigator;
import app.navigation.MainRouter;
import app.navigation.TrainingNavigator;

import i.n.e_2;
import i.q.a.l_2;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

import l.a.c.f.c_2;
import l.a.c.f.d;

public final class DiModule {
    /**
     * Built once when the class loads; ModuleDefinition fills it with the router definition.
     */
    public static final l.a.c.j.a module = b.c.b.c.a.x1(false, false, ModuleDefinition.INSTANCE, 3);

    // Registers MainRouter as a single instance, also bound to the navigator interfaces.
    public static final class ModuleDefinition extends k_2 implements l_2 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public Object h(Object obj) {
            l.a.c.j.a module = (l.a.c.j.a) obj;
            j_2.e(module, "$this$module");
            ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
            d options = module.a(false, false);
            l.a.c.l.a scopeQualifier = module.a;
            e_2 secondaryTypes = e_2.f;
            // MainRouter is the primary type, created by ServiceFactory with the Single kind;
            // secondary types start empty here.
            l.a.c.f.a definition = new l.a.c.f.a<>(scopeQualifier, m.a(MainRouter.class), null, serviceFactory, c_2.Single, secondaryTypes, options, null, 128);
            b.c.b.c.a.f(module.d, definition);
            // Added after the definition joins the module, so all four navigator interfaces share
            // that one router instance.
            b.c.b.c.a.p(definition, new i.t.b_2[]{m.a(AppNavigator.class), m.a(ContentNavigator.class), m.a(TrainingNavigator.class), m.a(MainNavigator.class)});
            return i.l_2.a;
        }
    }
}
