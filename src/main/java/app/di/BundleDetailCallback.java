package app.di;

import app.core.request.BundleRequest;
import com.example.russian.nav.training.TrainingNavigator;

/**
 * Forwards one BundleRequest to TrainingNavigator.showBundleDetail. ModuleDetailScreenFactory
 * hands it to ModuleDetailViewModel.
 */
public final class BundleDetailCallback extends i.q.b.i_2 implements i.q.a.l_2 {
    public BundleDetailCallback(TrainingNavigator trainingNavigator) {
        super(1, trainingNavigator, TrainingNavigator.class, "showBundleDetail", "showBundleDetail(Lcom/syneren/russian/core/model/BundleRequest;)V", 0);
    }

    @Override
    public Object h(Object request) {
        BundleRequest bundleRequest = (BundleRequest) request;
        i.q.b.j_2.e(bundleRequest, "p0");
        ((TrainingNavigator) this.g).showBundleDetail(bundleRequest);
        return i.l_2.a;
    }
}
