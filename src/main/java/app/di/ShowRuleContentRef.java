/*
 * Adapts MainCoordinator.showScreen into a one-argument Kotlin function with the coordinator bound
 * at construction; invoke casts its argument to RuleContentRequest, rejects null, forwards it and
 * returns Unit.
 */
package app.di;

import app.core.request.RuleContentRequest;
import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRuleContentRef extends FunctionReferenceImpl implements Function1 {
    public ShowRuleContentRef(MainCoordinator mainCoordinator) {
        super(1, mainCoordinator, MainCoordinator.class, "showRuleContent", "showRuleContent(Lcom/sampledev/russian/core/model/RuleContentRequest;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        RuleContentRequest ruleContentRequest = (RuleContentRequest) obj;
        // Throws with the name p0 on null, so showScreen never receives null.
        Intrinsics.checkNotNullParameter(ruleContentRequest, "p0");
        ((MainCoordinator) this.receiver).showScreen(ruleContentRequest);
        return Unit.INSTANCE;
    }
}
