/*
 * Builds a Koin module with one definition: a MainRouter made by ServiceFactory and kept as a
 * single instance in the root scope. The static module field is built when the class loads, by
 * handing ModuleDefinition to Koin's module builder, which calls its invoke on the new Module. The
 * definition is also bound to AppNavigator, ContentNavigator, TrainingNavigator and MainNavigator,
 * so a lookup of any of those types returns the same MainRouter object as a lookup of MainRouter
 * itself.
 */
package app.di.modules;

import app.navigation.AppNavigator;
import app.navigation.ContentNavigator;
import app.navigation.MainNavigator;
import app.navigation.MainRouter;
import app.navigation.TrainingNavigator;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.DefinitionBindingKt;



public final class DiModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    // Registers MainRouter as a single instance, also bound to the navigator interfaces.
    public static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
            Options options = module.makeOptions(false, false);
            EmptyList secondaryTypes = EmptyList.INSTANCE;
            // The qualifier is null and the secondary types start empty, so the definition is
            // found by its primary type, MainRouter. Kind.Single makes Koin call ServiceFactory
            // once and reuse the result.
            BeanDefinition definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(MainRouter.class), null, serviceFactory, Kind.Single, secondaryTypes, options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);
            // Binding happens after addDefinition and adds the four navigator types to this same
            // definition, so all of them share the one instance rather than getting separate
            // routers.
            DefinitionBindingKt.binds(definition, new KClass[]{Reflection.getOrCreateKotlinClass(AppNavigator.class), Reflection.getOrCreateKotlinClass(ContentNavigator.class), Reflection.getOrCreateKotlinClass(TrainingNavigator.class), Reflection.getOrCreateKotlinClass(MainNavigator.class)});
            return Unit.INSTANCE;
        }
    }
}
