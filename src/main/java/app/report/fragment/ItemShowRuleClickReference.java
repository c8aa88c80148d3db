/*
 * Function object bound to a ReportViewModel. Invoking it with a rule request forwards the request
 * to the model's ruleClickListener if one is set, otherwise it does nothing, and it returns Unit
 * either way.
 */
package app.report.fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.core.request.RuleContentRequest;

public final class ItemShowRuleClickReference extends FunctionReferenceImpl implements Function1 {

	public ItemShowRuleClickReference(ReportViewModel reportViewModel) {
		// Arity 1 with the view model as bound receiver.
		super(1, reportViewModel, ReportViewModel.class, "itemShowRuleClick", "itemShowRuleClick(Lcom/syneren/russian/core/model/RuleContentRequest;)V", 0);
	}

	@Override
	public Object invoke(Object obj) {
		ReportViewModel viewModel = (ReportViewModel) this.receiver;
		RuleContentRequest ruleContentRequest = (RuleContentRequest) obj;
		Objects.requireNonNull(viewModel);
		Intrinsics.checkNotNullParameter(ruleContentRequest, "request");
		// Read at call time, so after onCleared sets it to null, clicks are dropped.
		Function1 listener = viewModel.ruleClickListener;
		if (listener != null) {
			listener.invoke(ruleContentRequest);
		}
		return kotlin.Unit.INSTANCE;
	}
}
