/*
 * Click handler for one chapter row. It passes the holder's adapter position to the callback that
 * the adapter gave the holder.
 */
package app.chapters.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter.ChapterViewHolder holder;

    @Override
    public final void onClick(View it) {
        ChapterAdapter.ChapterViewHolder viewHolder = this.holder;
        // The position is read at tap time, so it can be RecyclerView.NO_POSITION (-1) while the
        // item is being removed. The callback receives that value unchanged.
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // Reports the clicked item's position to the adapter's callback
        viewHolder.onItemClick.invoke(viewHolder.getAdapterPosition());
    }

    public ChapterClickListener(ChapterAdapter.ChapterViewHolder holder) {
        this.holder = holder;
    }
}
