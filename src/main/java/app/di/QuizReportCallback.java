package app.di;

import app.quiz.result2.QuizResult;
import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards one QuizReport to MainCoordinator.showQuizReport.
 */
public final class QuizReportCallback extends FunctionReferenceImpl implements Function1 {
    public QuizReportCallback(MainCoordinator mainCoordinator) {
        super(1, mainCoordinator, MainCoordinator.class, "showQuizReport", "showQuizReport(Lcom/syneren/russian/model/report/quiz/QuizReport;)V", 0);
    }

    @Override
    public Object invoke(Object report) {
        // An argument that is not a QuizReport fails here with ClassCastException, before the
        // coordinator is reached.
        QuizResult quizReport = (QuizResult) report;
        Intrinsics.checkNotNullParameter(quizReport, "p0");
        ((MainCoordinator) this.receiver).showQuizResult(quizReport);
        return Unit.INSTANCE;
    }
}
