package app.report.fragment;

import i.q.a.l_2;
import i.q.b.i_2;
import i.q.b.j_2;

import java.util.Objects;

import app.core.request.RuleContentRequest;

/**
 * Function reference to the view model's rule-click handler; the adapter invokes it with the
 * clicked rule request.
 */
public final class ItemShowRuleClickReference extends i_2 implements l_2 {

	public ItemShowRuleClickReference(ReportViewModel reportViewModel) {
		super(1, reportViewModel, ReportViewModel.class, "itemShowRuleClick", "itemShowRuleClick(Lcom/syneren/russian/core/model/RuleContentRequest;)V", 0);
	}

	@Override
	public Object h(Object obj) {
		ReportViewModel viewModel = (ReportViewModel) this.g;
		RuleContentRequest ruleContentRequest = (RuleContentRequest) obj;
		Objects.requireNonNull(viewModel);
		j_2.e(ruleContentRequest, "request");
		l_2 listener = viewModel.ruleClickListener;
		// The listener is cleared in the view model's b(), after which rule clicks are dropped.
		if (listener != null) {
			listener.h(ruleContentRequest);
		}
		return i.l_2.a;
	}
}
