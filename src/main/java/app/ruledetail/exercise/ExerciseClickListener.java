/*
 * Row click handler that passes the exercise captured at bind time to the adapter's
 * onStartExercise callback.
 */
package app.ruledetail.exercise;

import android.view.View;

import app.content.progress.RuleDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseClickListener implements View.OnClickListener {

    public final ExerciseAdapter adapter;
    public final RuleDetail.Exercise exercise;

    public ExerciseClickListener(ExerciseAdapter exerciseAdapter, RuleDetail.Exercise exercise) {
        this.adapter = exerciseAdapter;
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        ExerciseAdapter exerciseAdapter = this.adapter;
        RuleDetail.Exercise exercise = this.exercise;
        // The exercise is fixed when onBindViewHolder creates the listener. A tap reports that
        // exercise even if the list has changed since, until the row is bound again.
        Intrinsics.checkNotNullParameter(exercise, "$exercise");
        exerciseAdapter.onStartExercise.invoke(exercise);
    }
}
