package app.di;

import app.nav.sections.SectionNavigator;

/**
 * Takes no arguments and forwards to SectionNavigator.showPremium.
 */
public final class PremiumCallback extends i.q.b.i_2 implements i.q.a.a {
    public PremiumCallback(SectionNavigator sectionNavigator) {
        super(0, sectionNavigator, SectionNavigator.class, "showPremium", "showPremium()V", 0);
    }

    @Override
    public Object b() {
        ((SectionNavigator) this.g).showPremium();
        return i.l_2.a;
    }
}
