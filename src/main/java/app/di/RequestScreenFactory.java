package app.di;

import app.core.request.ChapterDetailRequest;
import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.study.chapter.detail.ChapterDetailViewModel;

/**
 * Builds ChapterDetailViewModel, despite the class name, from a ChapterDetailRequest in the
 * parameters.
 */
public final class RequestScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final RequestScreenFactory INSTANCE = new RequestScreenFactory();

    public RequestScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        ChapterDetailRequest chapterDetailRequest = (ChapterDetailRequest) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$request", ChapterDetailRequest.class, 0);
        // ShowRuleDetailRef is bound to the SectionNavigator resolved from this scope.
        return new ChapterDetailViewModel(chapterDetailRequest, (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null), new ShowRuleDetailRef((SectionNavigator) scope.a(i.q.b.m.a(SectionNavigator.class), null, null)));
    }
}
