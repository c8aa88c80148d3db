/*
 * Same two-argument shape as StartExerciseCallback, but bound to a TrainingNavigator. Each invoke
 * casts its arguments to ExerciseType and ExerciseRequest, rejects nulls, calls
 * TrainingNavigator.openExercise and returns Unit. BundleScreenFactory gives one to
 * BundleDetailViewModel.
 */
package app.di;

import app.core.ExerciseType;
import app.core.request.ExerciseRequest;
import app.nav.training.TrainingNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StartModuleExerciseCallback extends FunctionReferenceImpl implements Function2 {
    public StartModuleExerciseCallback(TrainingNavigator trainingNavigator) {
        // The navigator is the bound receiver read back in invoke; arity 2 matches Function2.
        super(2, trainingNavigator, TrainingNavigator.class, "startExercise", "startExercise(Lcom/syneren/russian/core/ExerciseType;Lcom/syneren/russian/core/model/ExerciseRequest;)V", 0);
    }

    @Override
    public Object invoke(Object type, Object request) {
        ExerciseType exerciseType = (ExerciseType) type;
        ExerciseRequest exerciseRequest = (ExerciseRequest) request;
        // The type is checked before the request, so two nulls report p0.
        Intrinsics.checkNotNullParameter(exerciseType, "p0");
        Intrinsics.checkNotNullParameter(exerciseRequest, "p1");
        ((TrainingNavigator) this.receiver).openExercise(exerciseType, exerciseRequest);
        return Unit.INSTANCE;
    }
}
