/*
 * Holds one exercise and the adapter's click function, and calls that function with the exercise
 * on each click.
 */
package app.bundle.detail.adapter;

import android.view.View;

import app.training.exercise.ExerciseBundleDetail;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseItemClickListener implements View.OnClickListener {
    public final ExerciseBundleDetail.Exercise exerciseItem;
    public final Function1 onExerciseItemClick;

    public ExerciseItemClickListener(Function1 onExerciseItemClick, ExerciseBundleDetail.Exercise exerciseItem) {
        this.exerciseItem = exerciseItem;
        this.onExerciseItemClick = onExerciseItemClick;
    }

    @Override
    public final void onClick(View view) {
        ExerciseBundleDetail.Exercise exercise = this.exerciseItem;
        // Both held values are checked at click time, not when the listener is built. A null given
        // to the constructor only fails when the card is tapped.
        Intrinsics.checkNotNullParameter(onExerciseItemClick, "$onExerciseItemClick");
        Intrinsics.checkNotNullParameter(exercise, "$exerciseItem");
        onExerciseItemClick.invoke(exercise);
    }
}
