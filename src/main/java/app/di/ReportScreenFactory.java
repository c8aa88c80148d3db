package app.di;

import com.example.russian.correctornot.report.ReportViewModel;
import app.quiz.progress.card.CardProgress;
import app.nav.review.MainCoordinator;

/**
 * Builds the lordaza ReportViewModel. The import chooses it over other classes with the same
 * simple name.
 */
public final class ReportScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ReportScreenFactory INSTANCE = new ReportScreenFactory();

    public ReportScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        // Expects a CardProgress among the parameters.
        return new ReportViewModel((CardProgress) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$report", CardProgress.class, 0), new ShowRuleContentRef((MainCoordinator) scope.a(i.q.b.m.a(MainCoordinator.class), null, null)));
    }
}
