package app.di;

import app.core.request.ExerciseRequest;
import app.lordaza.LordaZaViewModel;
import app.data.repository.ContentRepository;
import app.nav.review.MainCoordinator;

/**
 * Builds a LordaZaViewModel for an ExerciseRequest supplied by the caller. INSTANCE is the
 * one shared factory object.
 */
public final class ExerciseScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ExerciseScreenFactory INSTANCE = new ExerciseScreenFactory();

    public ExerciseScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        ExerciseRequest exerciseRequest = (ExerciseRequest) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$request", ExerciseRequest.class, 0);
        ContentRepository contentRepository = (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null);
        MainCoordinator mainCoordinator = (MainCoordinator) scope.a(i.q.b.m.a(MainCoordinator.class), null, null);
        // Both callbacks wrap the same MainCoordinator, so exiting and showing the report go
        // through one coordinator.
        return new LordaZaViewModel(exerciseRequest, contentRepository, new ExerciseExitRef(mainCoordinator), new ShowLordaZaReportRef(mainCoordinator));
    }
}
