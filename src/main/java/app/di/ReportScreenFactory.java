/*
 * Runs as a Koin definition body. Each invoke reads a CardProgress from the caller's first
 * parameter and resolves a MainCoordinator from the scope. The coordinator reaches the view model
 * only inside ShowRuleContentRef.
 */
package app.di;

import app.report.fragment.ReportViewModel;
import app.quiz.progress.card.CardProgress;
import app.nav.review.MainCoordinator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the lordaza ReportViewModel. The import chooses it over other classes with the same
 * simple name.
 */
public final class ReportScreenFactory extends Lambda implements Function2 {
    public static final ReportScreenFactory INSTANCE = new ReportScreenFactory();

    public ReportScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold a CardProgress; another type fails the cast with ClassCastException.
        return new ReportViewModel((CardProgress) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(CardProgress.class)), new ShowRuleContentRef((MainCoordinator) scope.get(Reflection.getOrCreateKotlinClass(MainCoordinator.class), null, null)));
    }
}
