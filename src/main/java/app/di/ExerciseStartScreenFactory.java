/*
 * Koin definition body that builds a QuizViewModel. It reads an ExerciseRequest from the first
 * caller parameter and resolves ContentRepository and MainCoordinator from the scope. The
 * coordinator is wrapped in ExerciseExitRef for leaving and in QuizReportCallback, which forwards
 * a QuizResult to showQuizResult.
 */
package app.di;

import app.core.request.ExerciseRequest;
import app.data.repository.ContentRepository;
import app.nav.review.MainCoordinator;
import app.quiz.exercise.QuizViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ExerciseStartScreenFactory extends Lambda implements Function2 {
    public static final ExerciseStartScreenFactory INSTANCE = new ExerciseStartScreenFactory();

    public ExerciseStartScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold an ExerciseRequest; another type fails the cast.
        ExerciseRequest exerciseRequest = (ExerciseRequest) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(ExerciseRequest.class));
        ContentRepository contentRepository = (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        MainCoordinator mainCoordinator = (MainCoordinator) scope.get(Reflection.getOrCreateKotlinClass(MainCoordinator.class), null, null);
        // Both callbacks share the one coordinator resolved above.
        return new QuizViewModel(exerciseRequest, contentRepository, new ExerciseExitRef(mainCoordinator), new QuizReportCallback(mainCoordinator));
    }
}
