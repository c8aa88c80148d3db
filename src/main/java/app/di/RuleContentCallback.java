/*
 * Turns a SectionNavigator into a one-argument Kotlin function. Each invoke casts its argument to
 * RuleContentRequest, rejects null, passes it to showScreen and returns Unit.
 * ExerciseListScreenFactory gives one to RuleDetailViewModel.
 */
package app.di;

import app.core.request.RuleContentRequest;
import app.nav.sections.SectionNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RuleContentCallback extends FunctionReferenceImpl implements Function1 {
    public RuleContentCallback(SectionNavigator sectionNavigator) {
        // The navigator is the bound receiver read back in invoke.
        super(1, sectionNavigator, SectionNavigator.class, "showRuleContent", "showRuleContent(Lcom/syneren/russian/core/model/RuleContentRequest;)V", 0);
    }

    @Override
    public Object invoke(Object request) {
        RuleContentRequest ruleContentRequest = (RuleContentRequest) request;
        // A null request throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(ruleContentRequest, "p0");
        ((SectionNavigator) this.receiver).showScreen(ruleContentRequest);
        return Unit.INSTANCE;
    }
}
