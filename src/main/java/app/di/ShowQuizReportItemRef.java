/*
 * Adapts MainCoordinator.showQuizItem into a one-argument Kotlin function with the coordinator
 * bound at construction; invoke casts its argument to QuizItem, rejects null, forwards it and
 * returns Unit.
 */
package app.di;

import app.quiz.result.item.QuizItem;
import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowQuizReportItemRef extends FunctionReferenceImpl implements Function1 {
    public ShowQuizReportItemRef(MainCoordinator mainCoordinator) {
        super(1, mainCoordinator, MainCoordinator.class, "showQuizReportItem", "showQuizReportItem(Lcom/sampledev/russian/model/report/quiz/item/QuizReportItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        QuizItem quizReportItem = (QuizItem) obj;
        // Throws with the name p0 on null, so showQuizItem never receives null.
        Intrinsics.checkNotNullParameter(quizReportItem, "p0");
        ((MainCoordinator) this.receiver).showQuizItem(quizReportItem);
        return Unit.INSTANCE;
    }
}
