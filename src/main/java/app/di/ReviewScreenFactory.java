/*
 * Koin definition body that builds a RuleContentViewModel from a RuleContentRequest passed as the
 * first caller parameter and a ContentRepository resolved from the scope. No navigator or callback
 * is given to this view model.
 */
package app.di;

import app.core.request.RuleContentRequest;
import app.data.repository.ContentRepository;
import app.rule.RuleContentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReviewScreenFactory extends Lambda implements Function2 {
    public static final ReviewScreenFactory INSTANCE = new ReviewScreenFactory();

    public ReviewScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold a RuleContentRequest; another type fails the cast with
        // ClassCastException.
        RuleContentRequest ruleContentRequest = (RuleContentRequest) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(RuleContentRequest.class));
        return new RuleContentViewModel(ruleContentRequest, (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
    }
}
