/*
 * Turns a SectionNavigator into a one-argument Kotlin function. Each invoke casts its argument to
 * ChapterDetailRequest, rejects null, calls openChapterDetail on the bound navigator and returns
 * Unit. SectionDetailScreenFactory gives one to SectionDetailViewModel.
 */
package app.di;

import app.core.request.ChapterDetailRequest;
import app.nav.sections.SectionNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterDetailCallback extends FunctionReferenceImpl implements Function1 {
    public ChapterDetailCallback(SectionNavigator sectionNavigator) {
        // The navigator becomes the bound receiver read back in invoke; the name and descriptor
        // strings serve Kotlin reflection and reference equality.
        super(1, sectionNavigator, SectionNavigator.class, "showChapterDetail", "showChapterDetail(Lcom/syneren/russian/core/model/ChapterDetailRequest;)V", 0);
    }

    @Override
    public Object invoke(Object request) {
        ChapterDetailRequest chapterDetailRequest = (ChapterDetailRequest) request;
        // Null throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(chapterDetailRequest, "p0");
        ((SectionNavigator) this.receiver).openChapterDetail(chapterDetailRequest);
        return Unit.INSTANCE;
    }
}
