package app.di;

import app.data.repository.ContentRepository;
import com.example.russian.nav.training.TrainingNavigator;
import app.training.summary.ModuleDetailViewModel;

/**
 * Builds ModuleDetailViewModel for the module id String taken from the parameters.
 */
public final class ModuleDetailScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ModuleDetailScreenFactory INSTANCE = new ModuleDetailScreenFactory();

    public ModuleDetailScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        String moduleId = (String) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$moduleId", String.class, 0);
        // Bundle selection reaches TrainingNavigator.showBundleDetail through
        // BundleDetailCallback.
        return new ModuleDetailViewModel(moduleId, (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null), new BundleDetailCallback((TrainingNavigator) scope.a(i.q.b.m.a(TrainingNavigator.class), null, null)));
    }
}
