/*
 * View click listener that forwards every click to the owning fragment's showExitDialog, keeping
 * only a reference to that fragment.
 */
package app.exercise.ui;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final BaseExerciseFragment owner;

    public ExitClickListener(BaseExerciseFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.showExitDialog();
    }
}
