package app.rule;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final RuleContentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RuleContentFragment ruleContentFragment = this.fragment;
        int unset = RuleContentFragment.UNSET;
        // Each click starts a new RuleContentLoader. Nothing here stops a second load while one is
        // still running.
        RuleContentViewModel viewModel = ruleContentFragment.getProfileFragment();
        // Reload the rule content in the view model's scope
        b.c.b.c.a.l1(f.i.b.e_2.z(viewModel), null, 0, new RuleContentLoader(viewModel, null), 3, null);
    }

    public RetryClickListener(RuleContentFragment fragment) {
        this.fragment = fragment;
    }
}
