/*
 * Koin definition body that builds a FillGapsViewModel2. It reads an ExerciseRequest from the
 * first caller parameter and resolves ContentRepository and MainCoordinator from the scope. The
 * coordinator is wrapped in ExerciseExitRef for leaving and in ShowFillGapsReportRef for the
 * report, so both navigations go through one coordinator.
 */
package app.di;

import app.core.request.ExerciseRequest;
import app.data.repository.ContentRepository;
import app.fillgaps.FillGapsViewModel2;
import app.nav.review.MainCoordinator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProgressScreenFactory extends Lambda implements Function2 {
    public static final ProgressScreenFactory INSTANCE = new ProgressScreenFactory();

    public ProgressScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold an ExerciseRequest; another type fails the cast.
        ExerciseRequest exerciseRequest = (ExerciseRequest) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(ExerciseRequest.class));
        ContentRepository contentRepository = (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        // One local shared by both callbacks below.
        MainCoordinator mainCoordinator = (MainCoordinator) scope.get(Reflection.getOrCreateKotlinClass(MainCoordinator.class), null, null);
        return new FillGapsViewModel2(exerciseRequest, contentRepository, new ExerciseExitRef(mainCoordinator), new ShowFillGapsReportRef(mainCoordinator));
    }
}
