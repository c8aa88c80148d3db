/*
 * Abstract data binding for a summary card. It exposes the title, percentage and average score
 * text views and keeps the bound RuleSummary in mSummary. SummaryBindingImpl implements setSummary
 * and the code that writes to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rules.model.RuleSummary;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView averageScoreView;
    public final TextView percentageView;
    public RuleSummary mSummary;
    public final TextView titleView;

    public abstract void setSummary(RuleSummary ruleSummary);

    /**
     * The two title-label views are accepted so the argument layout matches, but they are not
     * stored. Only the three views that get bound data are kept.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView averageScoreView, TextView averageScoreTitleTextView, TextView percentageView, TextView completedTitleTextView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageScoreView = averageScoreView;
        this.percentageView = percentageView;
        this.titleView = titleView;
    }
}
