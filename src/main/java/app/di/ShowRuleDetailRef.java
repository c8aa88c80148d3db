/*
 * Adapts SectionNavigator.openRuleDetail into a one-argument Kotlin function with the navigator
 * bound at construction; invoke casts its argument to RuleDetailRequest, rejects null, forwards it
 * and returns Unit.
 */
package app.di;

import app.core.request.RuleDetailRequest;
import app.nav.sections.SectionNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRuleDetailRef extends FunctionReferenceImpl implements Function1 {
    public ShowRuleDetailRef(SectionNavigator sectionNavigator) {
        super(1, sectionNavigator, SectionNavigator.class, "showRuleDetail", "showRuleDetail(Lcom/sampledev/russian/core/model/RuleDetailRequest;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        RuleDetailRequest ruleDetailRequest = (RuleDetailRequest) obj;
        // Throws with the name p0 on null, so openRuleDetail never receives null.
        Intrinsics.checkNotNullParameter(ruleDetailRequest, "p0");
        ((SectionNavigator) this.receiver).openRuleDetail(ruleDetailRequest);
        return Unit.INSTANCE;
    }
}
