/*
 * Adapts MainCoordinator.showReport into a one-argument Kotlin function whose coordinator is bound
 * at construction; invoke casts its argument to SentenceProgress, rejects null, forwards it and
 * returns Unit.
 */
package app.di;

import app.quiz.progress.sentence.SentenceProgress;
import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFillGapsReportRef extends FunctionReferenceImpl implements Function1 {
    public ShowFillGapsReportRef(MainCoordinator mainCoordinator) {
        super(1, mainCoordinator, MainCoordinator.class, "showFillGapsReport", "showFillGapsReport(Lcom/sampledev/russian/model/report/fillgaps/FillGapsReport;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of another type fails here with ClassCastException; null passes the cast and
        // is caught on the next line.
        SentenceProgress fillGapsReport = (SentenceProgress) obj;
        // Throws with the name p0, so showReport never receives null.
        Intrinsics.checkNotNullParameter(fillGapsReport, "p0");
        ((MainCoordinator) this.receiver).showReport(fillGapsReport);
        return Unit.INSTANCE;
    }
}
