/*
 * Dialog button handler that only closes the dialog.
 */
package app.ruledetail;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {

    /**
     * It holds no state, so one shared instance can serve every dialog.
     */
    public static final DismissOnClickListener instance = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = RuleDetailFragment.DEFAULT_FLAG;
        dialog.dismiss();
    }
}
