/*
 * Click handler for one rule row. It sends the holder's current adapter position to the holder's
 * onClick callback.
 */
package app.rules.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RuleClickListener implements View.OnClickListener {
    public final RuleAdapter.RuleViewHolder holder;

    @Override
    public final void onClick(View it) {
        RuleAdapter.RuleViewHolder viewHolder = this.holder;
        // The position is taken at tap time and can be RecyclerView.NO_POSITION (-1) during
        // removal. That value goes to the callback unchanged.
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // Reports the clicked item's position to the adapter's callback
        viewHolder.onClick.invoke(viewHolder.getAdapterPosition());
    }

    public RuleClickListener(RuleAdapter.RuleViewHolder holder) {
        this.holder = holder;
    }
}
