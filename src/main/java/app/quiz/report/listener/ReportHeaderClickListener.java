/*
 * Click listener bound to one rule request: a click passes that request to the holder's show-rule
 * callback, which is looked up at click time.
 */
package app.quiz.report.listener;

import android.view.View;

import app.core.request.RuleContentRequest;

public final class ReportHeaderClickListener implements View.OnClickListener {

  public final ReportAdapter.ReportViewHolder holder;
  public final RuleContentRequest item;

  @Override
  public final void onClick(View v) {
    holder.getOnShowRuleClick().invoke(item);
  }

  public ReportHeaderClickListener(
      final ReportAdapter.ReportViewHolder holder, final RuleContentRequest item) {
    this.holder = holder;
    this.item = item;
  }
}
