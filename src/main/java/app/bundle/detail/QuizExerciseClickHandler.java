/*
 * Click function for the quiz grid's ExerciseAdapter. Each invoke casts its argument to an
 * Exercise, throws on null, passes it to BundleDetailFragment.handleAction with the fragment held
 * as receiver, and returns Unit.
 */
package app.bundle.detail;

import app.training.exercise.ExerciseBundleDetail;
import kotlin.jvm.internal.Intrinsics;

public final class QuizExerciseClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public QuizExerciseClickHandler(BundleDetailFragment bundleDetailFragment) {
        super(1, bundleDetailFragment, BundleDetailFragment.class, "onExerciseClick", "onExerciseClick(Lcom/syneren/russian/model/bundle/ExerciseBundleDetail$Exercise;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ExerciseBundleDetail.Exercise exercise = (ExerciseBundleDetail.Exercise) obj;
        Intrinsics.checkNotNullParameter(exercise, "p0");
        BundleDetailFragment.handleAction((BundleDetailFragment) this.receiver, exercise);
        return kotlin.Unit.INSTANCE;
    }
}
