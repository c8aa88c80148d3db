package app.di;

import app.core.ExerciseType;
import app.core.request.ExerciseRequest;
import com.example.russian.nav.training.TrainingNavigator;

/**
 * Has the same shape as StartExerciseCallback but targets TrainingNavigator. Exercises started
 * through it go through training navigation rather than sections.
 */
public final class StartModuleExerciseCallback extends i.q.b.i_2 implements i.q.a.p {
    public StartModuleExerciseCallback(TrainingNavigator trainingNavigator) {
        super(2, trainingNavigator, TrainingNavigator.class, "startExercise", "startExercise(Lcom/syneren/russian/core/ExerciseType;Lcom/syneren/russian/core/model/ExerciseRequest;)V", 0);
    }

    @Override
    public Object g(Object type, Object request) {
        ExerciseType exerciseType = (ExerciseType) type;
        ExerciseRequest exerciseRequest = (ExerciseRequest) request;
        i.q.b.j_2.e(exerciseType, "p0");
        i.q.b.j_2.e(exerciseRequest, "p1");
        ((TrainingNavigator) this.g).startExercise(exerciseType, exerciseRequest);
        return i.l_2.a;
    }
}
