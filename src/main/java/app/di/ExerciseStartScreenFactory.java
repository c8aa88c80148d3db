package app.di;

import app.core.request.ExerciseRequest;
import app.data.repository.ContentRepository;
import app.nav.review.MainCoordinator;
import app.quiz.exercise.QuizViewModel;

/**
 * Builds a QuizViewModel. The request comes from the parameters given when the view model is asked
 * for.
 */
public final class ExerciseStartScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ExerciseStartScreenFactory INSTANCE = new ExerciseStartScreenFactory();

    public ExerciseStartScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        ExerciseRequest exerciseRequest = (ExerciseRequest) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$request", ExerciseRequest.class, 0);
        ContentRepository contentRepository = (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null);
        MainCoordinator mainCoordinator = (MainCoordinator) scope.a(i.q.b.m.a(MainCoordinator.class), null, null);
        // ExerciseExitCallback and QuizReportCallback are both bound to the one MainCoordinator
        // resolved above.
        return new QuizViewModel(exerciseRequest, contentRepository, new ExerciseExitCallback(mainCoordinator), new QuizReportCallback(mainCoordinator));
    }
}
