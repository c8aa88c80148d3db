/*
 * Turns a TrainingNavigator into a one-argument Kotlin function. Each invoke casts its argument to
 * BundleRequest, rejects null, opens that training bundle on the bound navigator and returns Unit.
 * ModuleDetailScreenFactory hands one of these to ModuleDetailViewModel.
 */
package app.di;

import app.core.request.BundleRequest;
import app.nav.training.TrainingNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BundleDetailCallback extends FunctionReferenceImpl implements Function1 {
    public BundleDetailCallback(TrainingNavigator trainingNavigator) {
        // Arity 1 and the navigator as bound receiver; invoke reads the navigator back through
        // this.receiver, while the name and descriptor strings serve Kotlin reflection and
        // reference equality.
        super(1, trainingNavigator, TrainingNavigator.class, "showBundleDetail", "showBundleDetail(Lcom/syneren/russian/core/model/BundleRequest;)V", 0);
    }

    @Override
    public Object invoke(Object request) {
        BundleRequest bundleRequest = (BundleRequest) request;
        // A null request throws NullPointerException naming p0 before the navigator is touched.
        Intrinsics.checkNotNullParameter(bundleRequest, "p0");
        ((TrainingNavigator) this.receiver).openTrainingBundle(bundleRequest);
        return Unit.INSTANCE;
    }
}
