/*
 * Behaves the same as ExerciseExitRef: a no-argument function bound to one MainCoordinator,
 * calling its goBack on each invoke.
 */
package app.di;

import app.nav.review.MainCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExerciseExitRef2 extends FunctionReferenceImpl implements Function0 {
    public ExerciseExitRef2(MainCoordinator mainCoordinator) {
        // The name and signature strings are reference metadata; invoke below does not read them.
        super(0, mainCoordinator, MainCoordinator.class, "onExerciseExit", "onExerciseExit()V", 0);
    }

    @Override
    public Object invoke() {
        ((MainCoordinator) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
