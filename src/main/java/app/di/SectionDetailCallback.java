package app.di;

import app.nav.sections.SectionNavigator;

/**
 * Forwards a section id String to SectionNavigator.showSectionDetail.
 */
public final class SectionDetailCallback extends i.q.b.i_2 implements i.q.a.l_2 {
    public SectionDetailCallback(SectionNavigator sectionNavigator) {
        super(1, sectionNavigator, SectionNavigator.class, "showSectionDetail", "showSectionDetail(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object h(Object id) {
        // An id that is not a String fails here with ClassCastException.
        String sectionId = (String) id;
        i.q.b.j_2.e(sectionId, "p0");
        ((SectionNavigator) this.g).showSectionDetail(sectionId);
        return i.l_2.a;
    }
}
