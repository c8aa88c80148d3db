package app.di;

import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.study.section.detail.SectionDetailViewModel;

/**
 * Builds SectionDetailViewModel for one section id, read as a plain String from the parameters.
 */
public final class SectionDetailScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final SectionDetailScreenFactory INSTANCE = new SectionDetailScreenFactory();

    public SectionDetailScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        String sectionId = (String) b.b.b.a.a.w(scope, "$this$viewModel", (l.a.c.k.a) paramsArg, "$dstr$sectionId", String.class, 0);
        // Chapter selection reaches SectionNavigator.showChapterDetail through
        // ChapterDetailCallback.
        return new SectionDetailViewModel(sectionId, (ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null), new ChapterDetailCallback((SectionNavigator) scope.a(i.q.b.m.a(SectionNavigator.class), null, null)));
    }
}
