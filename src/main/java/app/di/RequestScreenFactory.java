/*
 * Koin definition body that builds a ChapterDetailViewModel. It reads a ChapterDetailRequest from
 * the first caller parameter and resolves ContentRepository and SectionNavigator from the scope.
 * The navigator reaches the view model only inside ShowRuleDetailRef, which carries rule-detail
 * requests back to it.
 */
package app.di;

import app.core.request.ChapterDetailRequest;
import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.study.chapter.detail.ChapterDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RequestScreenFactory extends Lambda implements Function2 {
    public static final RequestScreenFactory INSTANCE = new RequestScreenFactory();

    public RequestScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Index 0 must hold a ChapterDetailRequest; another type fails the cast.
        ChapterDetailRequest chapterDetailRequest = (ChapterDetailRequest) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(ChapterDetailRequest.class));
        // Constructor order is request, repository, callback; lookups use a null qualifier and no
        // parameters.
        return new ChapterDetailViewModel(chapterDetailRequest, (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), new ShowRuleDetailRef((SectionNavigator) scope.get(Reflection.getOrCreateKotlinClass(SectionNavigator.class), null, null)));
    }
}
