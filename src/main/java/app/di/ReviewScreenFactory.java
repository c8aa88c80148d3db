package app.di;

import app.core.request.RuleContentRequest;
import app.data.repository.ContentRepository;
import app.rule.RuleContentViewModel;

/**
 * Builds RuleContentViewModel from a RuleContentRequest and ContentRepository. It is handed no
 * navigator or callback.
 */
public final class ReviewScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ReviewScreenFactory INSTANCE = new ReviewScreenFactory();

    public ReviewScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        RuleContentRequest ruleContentRequest = (RuleContentRequest) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$request", RuleContentRequest.class, 0);
        return new RuleContentViewModel(ruleContentRequest, (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null));
    }
}
