package app.di;

import com.example.russian.model.report.quiz.QuizReport;
import app.nav.review.MainCoordinator;

/**
 * Forwards one QuizReport to MainCoordinator.showQuizReport.
 */
public final class QuizReportCallback extends i.q.b.i_2 implements i.q.a.l_2 {
    public QuizReportCallback(MainCoordinator mainCoordinator) {
        super(1, mainCoordinator, MainCoordinator.class, "showQuizReport", "showQuizReport(Lcom/syneren/russian/model/report/quiz/QuizReport;)V", 0);
    }

    @Override
    public Object h(Object report) {
        // An argument that is not a QuizReport fails here with ClassCastException, before the
        // coordinator is reached.
        QuizReport quizReport = (QuizReport) report;
        i.q.b.j_2.e(quizReport, "p0");
        ((MainCoordinator) this.g).showQuizReport(quizReport);
        return i.l_2.a;
    }
}
