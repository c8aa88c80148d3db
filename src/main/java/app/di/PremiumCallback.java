/*
 * Zero-argument function bound to a SectionNavigator; each invoke calls openPremium and returns
 * Unit. ExerciseListScreenFactory passes one to RuleDetailViewModel.
 */
package app.di;

import app.nav.sections.SectionNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PremiumCallback extends FunctionReferenceImpl implements Function0 {
    public PremiumCallback(SectionNavigator sectionNavigator) {
        // The navigator is the bound receiver read back in invoke.
        super(0, sectionNavigator, SectionNavigator.class, "showPremium", "showPremium()V", 0);
    }

    @Override
    public Object invoke() {
        ((SectionNavigator) this.receiver).openPremium();
        return Unit.INSTANCE;
    }
}
