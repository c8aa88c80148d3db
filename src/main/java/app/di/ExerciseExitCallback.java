/*
 * Zero-argument function bound to a MainCoordinator; each invoke calls goBack on it and returns
 * Unit, so a caller's exit request becomes a back navigation.
 */
package app.di;

import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExerciseExitCallback extends FunctionReferenceImpl implements Function0 {
    public ExerciseExitCallback(MainCoordinator mainCoordinator) {
        // Arity 0 with the coordinator as bound receiver, later read through this.receiver.
        super(0, mainCoordinator, MainCoordinator.class, "onExerciseExit", "onExerciseExit()V", 0);
    }

    @Override
    public Object invoke() {
        ((MainCoordinator) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
