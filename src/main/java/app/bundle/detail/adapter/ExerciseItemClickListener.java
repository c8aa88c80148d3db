package app.bundle.detail.adapter;

import android.view.View;

import app.training.exercise.ExerciseBundleDetail;
import i.q.a.l_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures one exercise when it is constructed. A tap always reports that exercise, not whatever
 * the row is showing later.
 */
public final class ExerciseItemClickListener implements View.OnClickListener {
    public final ExerciseBundleDetail.Exercise exerciseItem;
    public final l_2 onExerciseItemClick;

    public ExerciseItemClickListener(l_2 onExerciseItemClick, ExerciseBundleDetail.Exercise exerciseItem) {
        this.exerciseItem = exerciseItem;
        this.onExerciseItemClick = onExerciseItemClick;
    }

    @Override
    public final void onClick(View view) {
        l_2 onItemClick = this.onExerciseItemClick;
        ExerciseBundleDetail.Exercise exercise = this.exerciseItem;
        Intrinsics.checkNotNullParameter(onItemClick, "$onExerciseItemClick");
        Intrinsics.checkNotNullParameter(exercise, "$exerciseItem");
        onItemClick.h(exercise);
    }
}
