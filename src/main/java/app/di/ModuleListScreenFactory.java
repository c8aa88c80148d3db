package app.di;

import app.data.repository.ContentRepository;
import com.example.russian.nav.training.TrainingNavigator;
import app.training2.TrainingCentreViewModel;

/**
 * Builds TrainingCentreViewModel; the params are not read for data. Module selection reaches
 * TrainingNavigator.showModuleDetail through ModuleDetailCallback.
 */
public final class ModuleListScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ModuleListScreenFactory INSTANCE = new ModuleListScreenFactory();

    public ModuleListScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a params = (l.a.c.k.a) paramsArg;
        i.q.b.j_2.e(params, "it");
        return new TrainingCentreViewModel((ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null), new ModuleDetailCallback((TrainingNavigator) scope.a(i.q.b.m.a(TrainingNavigator.class), null, null)));
    }
}
