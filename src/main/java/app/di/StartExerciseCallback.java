package app.di;

import app.core.ExerciseType;
import app.core.request.ExerciseRequest;
import app.nav.sections.SectionNavigator;

/**
 * Forwards an ExerciseType and an ExerciseRequest, in that order, to
 * SectionNavigator.startExercise.
 */
public final class StartExerciseCallback extends i.q.b.i_2 implements i.q.a.p {
    public StartExerciseCallback(SectionNavigator sectionNavigator) {
        super(2, sectionNavigator, SectionNavigator.class, "startExercise", "startExercise(Lcom/syneren/russian/core/ExerciseType;Lcom/syneren/russian/core/model/ExerciseRequest;)V", 0);
    }

    @Override
    public Object g(Object type, Object request) {
        // These two casts fix the argument order. Swapping type and request throws
        // ClassCastException.
        ExerciseType exerciseType = (ExerciseType) type;
        ExerciseRequest exerciseRequest = (ExerciseRequest) request;
        i.q.b.j_2.e(exerciseType, "p0");
        i.q.b.j_2.e(exerciseRequest, "p1");
        ((SectionNavigator) this.g).startExercise(exerciseType, exerciseRequest);
        return i.l_2.a;
    }
}
