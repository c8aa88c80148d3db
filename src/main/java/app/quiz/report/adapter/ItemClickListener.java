/*
 * Forwards a row click to the holder's callback, passing the holder's adapter position as it
 * stands when the click happens.
 */
package app.quiz.report.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

  public final ReportItemAdapter.ItemViewHolder holder;

  @Override
  public final void onClick(View v) {
    holder.onItemClick.invoke(holder.getAdapterPosition());
  }

  public ItemClickListener(final ReportItemAdapter.ItemViewHolder holder) {
    this.holder = holder;
  }
}
