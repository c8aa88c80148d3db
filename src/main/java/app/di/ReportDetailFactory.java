package app.di;

import com.example.russian.fillgaps.report.ReportViewModel;
import app.quiz.progress.sentence.SentenceProgress;

/**
 * Builds the fill-gaps ReportViewModel from a SentenceProgress alone. Nothing is resolved from the
 * scope.
 */
public final class ReportDetailFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ReportDetailFactory INSTANCE = new ReportDetailFactory();

    public ReportDetailFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        return new ReportViewModel((SentenceProgress) b.b.b.a.a.w((l.a.c.n.a) scopeArg, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$report", SentenceProgress.class, 0));
    }
}
