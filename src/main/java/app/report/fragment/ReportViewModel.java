package app.report.fragment;

import androidx.lifecycle.LiveData;

import f.p.q;

import i.q.a.l_2;
import i.q.b.j_2;

import java.util.List;

import app.core.request.RuleContentRequest;
import app.quiz.progress.card.CardProgress;
import app.quiz.progress.card.ReportCard;
import app.report.ui.ReportHeaderViewModel;

/**
 * View model for the report list; the cards are wrapped once from the report at construction.
 */
public final class ReportViewModel extends ReportHeaderViewModel {
    public l_2<? super RuleContentRequest, i.l_2> ruleClickListener;
    public final LiveData<List<ReportCard>> items;

    public ReportViewModel(CardProgress cardProgress, l_2<? super RuleContentRequest, i.l_2> itemShowRuleClick) {
        super(cardProgress);
        j_2.e(cardProgress, "report");
        // Can be null; the item click reference checks for that before calling it.
        this.ruleClickListener = itemShowRuleClick;
        this.items = new q<>(cardProgress.cards);
    }

    @Override
    public void b() {
        // After this, rule clicks from the list are ignored instead of reaching the old listener.
        this.ruleClickListener = null;
    }
}
