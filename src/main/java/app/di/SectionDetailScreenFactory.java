/*
 * Koin definition body that builds a SectionDetailViewModel for a section id String passed as the
 * first caller parameter. It resolves ContentRepository and SectionNavigator from the scope. The
 * navigator is wrapped in ChapterDetailCallback, so chapter requests reach
 * SectionNavigator.openChapterDetail.
 */
package app.di;

import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.study.section.detail.SectionDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SectionDetailScreenFactory extends Lambda implements Function2 {
    public static final SectionDetailScreenFactory INSTANCE = new SectionDetailScreenFactory();

    public SectionDetailScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold a String; another type fails the cast.
        String sectionId = (String) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Each scope.get uses a null qualifier and null parameters, selecting the unqualified
        // definition.
        return new SectionDetailViewModel(sectionId, (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), new ChapterDetailCallback((SectionNavigator) scope.get(Reflection.getOrCreateKotlinClass(SectionNavigator.class), null, null)));
    }
}
