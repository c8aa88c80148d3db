package app.di;

import app.core.request.RuleDetailRequest;
import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.ruledetail.RuleDetailViewModel;

/**
 * Builds RuleDetailViewModel from a RuleDetailRequest in the parameters.
 */
public final class ExerciseListScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final ExerciseListScreenFactory INSTANCE = new ExerciseListScreenFactory();

    public ExerciseListScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        RuleDetailRequest ruleDetailRequest = (RuleDetailRequest) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$request", RuleDetailRequest.class, 0);
        ContentRepository contentRepository = (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null);
        SectionNavigator sectionNavigator = (SectionNavigator) scope.a(i.q.b.m.a(SectionNavigator.class), null, null);
        // One SectionNavigator backs all three callbacks: start exercise, rule content and
        // premium. Their order follows the RuleDetailViewModel constructor.
        return new RuleDetailViewModel(ruleDetailRequest, contentRepository, new StartExerciseCallback(sectionNavigator), new RuleContentCallback(sectionNavigator), new PremiumCallback(sectionNavigator));
    }
}
