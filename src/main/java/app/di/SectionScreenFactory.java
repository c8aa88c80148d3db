/*
 * Each invoke resolves ContentRepository and SectionNavigator from the Koin scope. It wraps the
 * navigator in a SectionDetailCallback, whose invoke forwards a non-null section id to
 * SectionNavigator.openSection. That id is the value SectionDetailScreenFactory later expects as
 * its first parameter.
 */
package app.di;

import app.data.repository.ContentRepository;
import app.nav.sections.SectionNavigator;
import app.norbevel.NorbeVelViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds NorbeVelViewModel without request data. Section selection reaches
 * SectionNavigator.showSectionDetail through SectionDetailCallback.
 */
public final class SectionScreenFactory extends Lambda implements Function2 {
    public static final SectionScreenFactory INSTANCE = new SectionScreenFactory();

    public SectionScreenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // No parameter is read, but a null parameters object still throws NullPointerException
        // naming it.
        Intrinsics.checkNotNullParameter(params, "it");
        // Repository first, callback second, matching the NorbeVelViewModel constructor.
        return new NorbeVelViewModel((ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), new SectionDetailCallback((SectionNavigator) scope.get(Reflection.getOrCreateKotlinClass(SectionNavigator.class), null, null)));
    }
}
