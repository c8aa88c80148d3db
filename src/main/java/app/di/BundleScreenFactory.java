package app.di;

import app.billing.purchase.PurchaseProvider;
import app.core.request.BundleRequest;
import app.data.repository.ContentRepository;
import com.example.russian.nav.training.TrainingNavigator;
import app.bundle.detail.BundleDetailViewModel;

/**
 * Builds BundleDetailViewModel from a BundleRequest, ContentRepository, PurchaseProvider and a
 * start-exercise callback.
 */
public final class BundleScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final BundleScreenFactory INSTANCE = new BundleScreenFactory();

    public BundleScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        BundleRequest bundleRequest = (BundleRequest) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$request", BundleRequest.class, 0);
        // Exercises started from a bundle go through TrainingNavigator.startExercise, not
        // SectionNavigator.
        return new BundleDetailViewModel(bundleRequest, (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null), (PurchaseProvider) scope.a(i.q.b.m.a(PurchaseProvider.class), null, null), new StartModuleExerciseCallback((TrainingNavigator) scope.a(i.q.b.m.a(TrainingNavigator.class), null, null)));
    }
}
