/*
 * Koin definition body that builds a RuleDetailViewModel. It reads a RuleDetailRequest from the
 * first caller parameter and resolves ContentRepository and SectionNavigator from the scope. One
 * navigator is wrapped three times: StartExerciseCallback for exercise starts, RuleContentCallback
 * for rule content and PremiumCallback for the premium screen.
 */
package app.di;

import app.core.request.RuleDetailRequest;
import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.ruledetail.RuleDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ExerciseListScreenFactory extends Lambda implements Function2 {
    public static final ExerciseListScreenFactory INSTANCE = new ExerciseListScreenFactory();

    public ExerciseListScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold a RuleDetailRequest; another type fails the cast with
        // ClassCastException.
        RuleDetailRequest ruleDetailRequest = (RuleDetailRequest) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(RuleDetailRequest.class));
        ContentRepository contentRepository = (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        // Resolved once into a local so all three callbacks below share the same navigator
        // instance.
        SectionNavigator sectionNavigator = (SectionNavigator) scope.get(Reflection.getOrCreateKotlinClass(SectionNavigator.class), null, null);
        // Argument order follows the RuleDetailViewModel constructor: request, repository, then
        // the exercise, rule-content and premium callbacks.
        return new RuleDetailViewModel(ruleDetailRequest, contentRepository, new StartExerciseCallback(sectionNavigator), new RuleContentCallback(sectionNavigator), new PremiumCallback(sectionNavigator));
    }
}
