/*
 * View model for the report screen. It exposes the report's cards as LiveData, set once from
 * cardProgress.cards at construction, and holds a callback for rule clicks. Header data comes from
 * the superclass, which gets the same CardProgress.
 */
package app.report.fragment;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.core.request.RuleContentRequest;
import app.quiz.progress.card.CardProgress;
import app.quiz.progress.card.ReportCard;
import app.report.ui.ReportHeaderViewModel;

public final class ReportViewModel extends ReportHeaderViewModel {
    /**
     * Nullable; set to null in onCleared, after which ItemShowRuleClickReference ignores clicks.
     */
    public Function1<? super RuleContentRequest, kotlin.Unit> ruleClickListener;
    public final LiveData<List<ReportCard>> items;

    public ReportViewModel(CardProgress cardProgress, Function1<? super RuleContentRequest, kotlin.Unit> itemShowRuleClick) {
        super(cardProgress);
        Intrinsics.checkNotNullParameter(cardProgress, "report");
        this.ruleClickListener = itemShowRuleClick;
        this.items = new MutableLiveData<>(cardProgress.cards);
    }

    @Override
    public void onCleared() {
        // Drops the callback so a cleared view model no longer forwards rule clicks or holds on to
        // the callback.
        this.ruleClickListener = null;
    }
}
