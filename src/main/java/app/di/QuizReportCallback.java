/*
 * Turns a MainCoordinator into a one-argument Kotlin function. Each invoke casts its argument to
 * QuizResult, rejects null, calls showQuizResult and returns Unit. ExerciseStartScreenFactory
 * gives one to QuizViewModel.
 */
package app.di;

import app.quiz.result2.QuizResult;
import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class QuizReportCallback extends FunctionReferenceImpl implements Function1 {
    public QuizReportCallback(MainCoordinator mainCoordinator) {
        // The coordinator is the bound receiver read back in invoke.
        super(1, mainCoordinator, MainCoordinator.class, "showQuizReport", "showQuizReport(Lcom/syneren/russian/model/report/quiz/QuizReport;)V", 0);
    }

    @Override
    public Object invoke(Object report) {
        QuizResult quizResult = (QuizResult) report;
        // A null result throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(quizResult, "p0");
        ((MainCoordinator) this.receiver).showQuizResult(quizResult);
        return Unit.INSTANCE;
    }
}
