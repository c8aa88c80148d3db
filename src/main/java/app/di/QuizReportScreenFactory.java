package app.di;

import com.example.russian.model.report.quiz.QuizReport;
import app.nav.review.MainCoordinator;
import com.example.russian.quiz.report.fragment.ReportViewModel;

/**
 * Builds the quiz ReportViewModel. It is a different class from the one in ReportScreenFactory,
 * despite the shared name.
 */
public final class QuizReportScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final QuizReportScreenFactory INSTANCE = new QuizReportScreenFactory();

    public QuizReportScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        // Needs a QuizReport in the parameters.
        return new ReportViewModel((QuizReport) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$report", QuizReport.class, 0), new ShowQuizReportItemRef((MainCoordinator) scope.a(i.q.b.m.a(MainCoordinator.class), null, null)));
    }
}
