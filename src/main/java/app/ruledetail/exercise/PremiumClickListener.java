/*
 * Row click handler for premium exercises the adapter may not open. It only calls the adapter's
 * onPremiumRequired callback and does not pass on which exercise was tapped.
 */
package app.ruledetail.exercise;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {

    public final ExerciseAdapter adapter;

    public PremiumClickListener(ExerciseAdapter exerciseAdapter) {
        this.adapter = exerciseAdapter;
    }

    @Override
    public final void onClick(View view) {
        ExerciseAdapter exerciseAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(exerciseAdapter, "this$0");
        exerciseAdapter.onPremiumRequired.invoke();
    }
}
