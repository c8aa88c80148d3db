package app.di;

import app.core.request.ChapterDetailRequest;
import app.nav.sections.SectionNavigator;

/**
 * Forwards one ChapterDetailRequest to SectionNavigator.showChapterDetail. It returns i.l_2.a, not
 * a navigation result.
 */
public final class ChapterDetailCallback extends i.q.b.i_2 implements i.q.a.l_2 {
    public ChapterDetailCallback(SectionNavigator sectionNavigator) {
        super(1, sectionNavigator, SectionNavigator.class, "showChapterDetail", "showChapterDetail(Lcom/syneren/russian/core/model/ChapterDetailRequest;)V", 0);
    }

    @Override
    public Object h(Object request) {
        ChapterDetailRequest chapterDetailRequest = (ChapterDetailRequest) request;
        i.q.b.j_2.e(chapterDetailRequest, "p0");
        ((SectionNavigator) this.g).showChapterDetail(chapterDetailRequest);
        return i.l_2.a;
    }
}
