/*
 * Lets code holding a plain Function1 pass a CardProgress on to MainCoordinator.showExercise
 * without knowing the coordinator; invoke casts, rejects null, forwards, and returns Unit.
 */
package app.di;

import app.quiz.progress.card.CardProgress;
import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MainCoordinator.showLordaZaReport. The coordinator is fixed at
 * construction, so each call reaches that instance.
 */
public final class ShowLordaZaReportRef extends FunctionReferenceImpl implements Function1 {
    public ShowLordaZaReportRef(MainCoordinator mainCoordinator) {
        // Arity 1 and the bound receiver; the name and signature strings are reference metadata
        // that invoke below does not read.
        super(1, mainCoordinator, MainCoordinator.class, "showLordaZaReport", "showLordaZaReport(Lcom/sampledev/russian/model/report/correctornot/CorrectOrNotReport;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a CardProgress fails this cast with ClassCastException.
        CardProgress lordaZaReport = (CardProgress) obj;
        // Null is rejected here, before the coordinator is reached.
        Intrinsics.checkNotNullParameter(lordaZaReport, "p0");
        ((MainCoordinator) this.receiver).showExercise(lordaZaReport);
        return Unit.INSTANCE;
    }
}
