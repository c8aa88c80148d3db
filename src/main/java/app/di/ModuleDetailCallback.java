/*
 * Turns a TrainingNavigator into a one-argument Kotlin function taking a module id String. Each
 * invoke rejects null, calls openTrainingModule with the id and returns Unit.
 * ModuleListScreenFactory gives one to TrainingCentreViewModel.
 */
package app.di;

import app.nav.training.TrainingNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleDetailCallback extends FunctionReferenceImpl implements Function1 {
    public ModuleDetailCallback(TrainingNavigator trainingNavigator) {
        // The navigator is the bound receiver read back in invoke.
        super(1, trainingNavigator, TrainingNavigator.class, "showModuleDetail", "showModuleDetail(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object id) {
        String moduleId = (String) id;
        // A null id throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(moduleId, "p0");
        ((TrainingNavigator) this.receiver).openTrainingModule(moduleId);
        return Unit.INSTANCE;
    }
}
