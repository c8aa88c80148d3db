/*
 * Turns a SectionNavigator into a two-argument Kotlin function. Each invoke casts its arguments to
 * ExerciseType and ExerciseRequest, rejects either being null, calls openExercise with both in
 * that order and returns Unit. ExerciseListScreenFactory gives one to RuleDetailViewModel.
 */
package app.di;

import app.core.ExerciseType;
import app.core.request.ExerciseRequest;
import app.nav.sections.SectionNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StartExerciseCallback extends FunctionReferenceImpl implements Function2 {
    public StartExerciseCallback(SectionNavigator sectionNavigator) {
        // Arity 2 with the navigator as bound receiver; the name and descriptor strings serve
        // Kotlin reflection and reference equality.
        super(2, sectionNavigator, SectionNavigator.class, "startExercise", "startExercise(Lcom/syneren/russian/core/ExerciseType;Lcom/syneren/russian/core/model/ExerciseRequest;)V", 0);
    }

    @Override
    public Object invoke(Object type, Object request) {
        ExerciseType exerciseType = (ExerciseType) type;
        ExerciseRequest exerciseRequest = (ExerciseRequest) request;
        // The type is checked first, so when both arguments are null the NullPointerException
        // names p0.
        Intrinsics.checkNotNullParameter(exerciseType, "p0");
        Intrinsics.checkNotNullParameter(exerciseRequest, "p1");
        ((SectionNavigator) this.receiver).openExercise(exerciseType, exerciseRequest);
        return Unit.INSTANCE;
    }
}
