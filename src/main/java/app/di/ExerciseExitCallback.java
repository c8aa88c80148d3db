package app.di;

import app.nav.review.MainCoordinator;

/**
 * Forwards a no-argument call to MainCoordinator.onExerciseExit. The name strings passed up must
 * match that method.
 */
public final class ExerciseExitCallback extends i.q.b.i_2 implements i.q.a.a {
    public ExerciseExitCallback(MainCoordinator mainCoordinator) {
        super(0, mainCoordinator, MainCoordinator.class, "onExerciseExit", "onExerciseExit()V", 0);
    }

    @Override
    public Object b() {
        ((MainCoordinator) this.g).onExerciseExit();
        return i.l_2.a;
    }
}
