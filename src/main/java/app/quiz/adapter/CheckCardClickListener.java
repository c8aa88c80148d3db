/*
 * Forwards a tap on a check-card row to the adapter's callback, then toggles that row's checkbox.
 */
package app.quiz.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckCardClickListener implements View.OnClickListener {
    public final Function1 onItemClick;
    public final CheckCardAdapter.CheckCardViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        Function1 onItemClick = this.onItemClick;
        CheckCardAdapter.CheckCardViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // A graded row has its checkbox locked and takes no more taps.
        if (!viewHolder.checkBox.isEnabled()) return;
        // The callback runs before the toggle, so it still sees the old checkbox state; the toggle
        // changes only the widget, and the next bind restores it from the card's checked field.
        onItemClick.invoke(viewHolder.getAdapterPosition());
        viewHolder.checkBox.performClick();
        // Skips the check animation so the box shows its new state at once.
        viewHolder.checkBox.jumpDrawablesToCurrentState();
    }

    public CheckCardClickListener(Function1 onItemClick, CheckCardAdapter.CheckCardViewHolder viewHolder) {
        this.onItemClick = onItemClick;
        this.viewHolder = viewHolder;
    }
}
