/*
 * Dialog button listener that, whichever button was pressed, dismisses the dialog and then calls
 * close on the view model returned by the owner's getViewModel2.
 */
package app.exercise.ui;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseExerciseFragment owner;

    public DismissDialogClickListener(BaseExerciseFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.owner.getViewModel2().close();
    }
}
