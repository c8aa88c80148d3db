/*
 * Koin definition body that builds the ReportViewModel from the quiz report fragment package. Its
 * QuizResult comes from the caller's first parameter. A MainCoordinator resolved from the scope
 * reaches the view model only inside ShowQuizReportItemRef.
 */
package app.di;

import app.quiz.result2.QuizResult;
import app.nav.review.MainCoordinator;
import app.quiz.report.fragment.ReportViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class QuizReportScreenFactory extends Lambda implements Function2 {
    public static final QuizReportScreenFactory INSTANCE = new QuizReportScreenFactory();

    public QuizReportScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold a QuizResult, or the cast throws ClassCastException.
        return new ReportViewModel((QuizResult) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(QuizResult.class)), new ShowQuizReportItemRef((MainCoordinator) scope.get(Reflection.getOrCreateKotlinClass(MainCoordinator.class), null, null)));
    }
}
