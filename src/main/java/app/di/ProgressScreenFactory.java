package app.di;

import app.core.request.ExerciseRequest;
import app.data.repository.ContentRepository;
import app.fillgaps.FillGapsViewModel2;
import app.nav.review.MainCoordinator;

/**
 * Builds a FillGapsViewModel2 from the caller's ExerciseRequest and the ContentRepository resolved
 * from the scope.
 */
public final class ProgressScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ProgressScreenFactory INSTANCE = new ProgressScreenFactory();

    public ProgressScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        ExerciseRequest exerciseRequest = (ExerciseRequest) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$request", ExerciseRequest.class, 0);
        ContentRepository contentRepository = (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null);
        MainCoordinator mainCoordinator = (MainCoordinator) scope.a(i.q.b.m.a(MainCoordinator.class), null, null);
        // The exit ref and the fill-gaps report ref share one MainCoordinator instance.
        return new FillGapsViewModel2(exerciseRequest, contentRepository, new ExerciseExitRef2(mainCoordinator), new ShowFillGapsReportRef(mainCoordinator));
    }
}
