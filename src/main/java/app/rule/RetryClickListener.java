package app.rule;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final RuleContentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RuleContentFragment ruleContentFragment = this.fragment;
        int unset = RuleContentFragment.UNSET;
        // Each click starts a new load. Nothing here stops a second load while one is
        // still running.
        RuleContentViewModel viewModel = ruleContentFragment.getContentViewModel();
        // Reload the rule content in the view model's scope
        viewModel.load();
    }

    public RetryClickListener(RuleContentFragment fragment) {
        this.fragment = fragment;
    }
}
