/*
 * Dialog button handler that runs the rule-detail view model's optional dismiss callback and then
 * closes the dialog.
 */
package app.ruledetail;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnClickListener {

    public final RuleDetailFragment fragment;

    public DismissCallbackListener(RuleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        RuleDetailFragment fragment = this.fragment;
        int i2 = RuleDetailFragment.DEFAULT_FLAG;
        // When the callback is unset, only the dialog closes. The callback runs before dismiss, so
        // the dialog is still open while it runs.
        Function0<Unit> onDismiss = fragment.getViewModel().getOnDismiss();
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }
}
