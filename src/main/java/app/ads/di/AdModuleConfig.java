/*
 * Fills a Koin Module while it is being built. It registers one singleton definition in the root
 * scope that binds the AdManager type to AdManagerFactory, with no qualifier, no secondary types
 * and empty properties, and then returns Unit.
 */
package app.ads.di;

import app.ads.AdManager;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;



public final class AdModuleConfig extends Lambda implements Function1 {
    public static final AdModuleConfig instance = new AdModuleConfig();

    @Override
    public Object invoke(Object p1) {
        final Module it = (Module) p1;
        Intrinsics.checkNotNullParameter(it, "$this$module");
        final AdManagerFactory adManagerFactory = AdManagerFactory.instance;
        final Options options = it.makeOptions(false, false);
        // With Kind.Single the factory runs once, so every injection shares one AdManagerImpl and
        // its ad timestamp.
        ModuleKt.addDefinition(it.getDefinitions(), new BeanDefinition(it.getRootScope(), Reflection.getOrCreateKotlinClass(AdManager.class), null, adManagerFactory, Kind.Single, EmptyList.INSTANCE, options, new Properties()));
        return Unit.INSTANCE;
    }

    public AdModuleConfig() {
        // Arity 1 matches the single Module argument.
        super(1);
    }
}
