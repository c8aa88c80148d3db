/*
 * Start button handler for the rule-detail screen. It builds a RuleContentRequest from the view
 * model's current category, language and level and passes it to the view model's rule-selected
 * callback.
 */
package app.ruledetail;

import android.view.View;

import app.core.request.RuleContentRequest;

import kotlin.jvm.functions.Function1;

public final class StartButtonListener implements View.OnClickListener {

    public final RuleDetailFragment fragment;

    public StartButtonListener(RuleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RuleDetailFragment fragment = this.fragment;
        int i = RuleDetailFragment.DEFAULT_FLAG;
        RuleDetailViewModel viewModel = fragment.getViewModel();
        // Built fresh on each click, so the request reflects the view model's fields at click
        // time; the last argument is left null.
        RuleContentRequest ruleContentRequest = new RuleContentRequest(viewModel.category, viewModel.language, viewModel.level, null);
        Function1 onRuleSelected = viewModel.getOnRuleSelected();
        // When no callback is set, the click does nothing.
        if (onRuleSelected != null) {
            onRuleSelected.invoke(ruleContentRequest);
        }
    }
}
