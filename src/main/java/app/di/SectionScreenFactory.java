package app.di;

import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.norbevel.NorbeVelViewModel;

/**
 * Builds NorbeVelViewModel without request data. Section selection reaches
 * SectionNavigator.showSectionDetail through SectionDetailCallback.
 */
public final class SectionScreenFactory extends i.q.b.k_2 implements i.q.a.p {
    public static final SectionScreenFactory INSTANCE = new SectionScreenFactory();

    public SectionScreenFactory() {
        super(2);
    }

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        l.a.c.n.a scope = (l.a.c.n.a) scopeArg;
        l.a.c.k.a params = (l.a.c.k.a) paramsArg;
        i.q.b.j_2.e(params, "it");
        return new NorbeVelViewModel((ContentRepository) scope.a(i.q.b.m.a(ContentRepository.class), null, null), new SectionDetailCallback((SectionNavigator) scope.a(i.q.b.m.a(SectionNavigator.class), null, null)));
    }
}
