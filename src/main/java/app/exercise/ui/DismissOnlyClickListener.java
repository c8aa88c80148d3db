/*
 * Dialog button listener that only dismisses the dialog. It keeps no state, so the single INSTANCE
 * can serve every dialog.
 */
package app.exercise.ui;

import android.content.DialogInterface;

public final class DismissOnlyClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyClickListener INSTANCE = new DismissOnlyClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
