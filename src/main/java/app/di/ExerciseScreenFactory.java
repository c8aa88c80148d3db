/*
 * Runs as a Koin definition body. On each invoke the ExerciseRequest comes from the caller's first
 * parameter, and ContentRepository and MainCoordinator are resolved from the scope. The
 * coordinator is handed to the view model only inside ExerciseExitRef and ShowLordaZaReportRef, so
 * leaving the exercise and showing its report go through that one coordinator.
 */
package app.di;

import app.core.request.ExerciseRequest;
import app.lordaza.LordaZaViewModel;
import app.data.repository.ContentRepository;
import app.nav.review.MainCoordinator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a LordaZaViewModel for an ExerciseRequest supplied by the caller. INSTANCE is the
 * one shared factory object.
 */
public final class ExerciseScreenFactory extends Lambda implements Function2 {
    public static final ExerciseScreenFactory INSTANCE = new ExerciseScreenFactory();

    public ExerciseScreenFactory() {
        // Arity 2 matches the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold an ExerciseRequest, or the cast throws ClassCastException.
        ExerciseRequest exerciseRequest = (ExerciseRequest) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(ExerciseRequest.class));
        ContentRepository contentRepository = (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        // A single local feeds both callbacks, so exit and report navigation use the same
        // coordinator.
        MainCoordinator mainCoordinator = (MainCoordinator) scope.get(Reflection.getOrCreateKotlinClass(MainCoordinator.class), null, null);
        return new LordaZaViewModel(exerciseRequest, contentRepository, new ExerciseExitRef(mainCoordinator), new ShowLordaZaReportRef(mainCoordinator));
    }
}
