/*
 * Builds the Koin module that registers ContentRepository. module() runs RepositoryModuleConfig
 * against a new Module, which adds one singleton definition whose instance
 * ContentRepositoryDefinition produces.
 */
package app.repository.di;

import app.data.repository.ContentRepository;
import app.data.repository.di.ContentRepositoryDefinition;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

public final class RepositoryModuleKt {
    /**
     * Built once, when the class is first loaded.
     */
    public static final Module repositoryModule = org.koin.dsl.ModuleKt.module(false, false, RepositoryModuleConfig.INSTANCE);

    /**
     * A stateless lambda object; its single INSTANCE is what module() above receives.
     */
    public static final class RepositoryModuleConfig extends Lambda implements Function1 {
        public static final RepositoryModuleConfig INSTANCE = new RepositoryModuleConfig();

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object receiver) {
            // The untyped Function1 entry casts its argument and delegates, returning Unit as a
            // Kotlin lambda must.
            invoke((Module) receiver);
            return Unit.INSTANCE;
        }

        public final void invoke(Module module) {
            ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
            // Kind.Single means one FirestoreRepository per Koin container, so every consumer
            // shares it and its AppDatabase.
            Kind kind = Kind.Single;
            // Neither flag is set, so the instance is made on first request rather than at start.
            Options options = module.makeOptions(false, false);
            // Singleton definition of the content repository
            BeanDefinition<?> definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ContentRepository.class), null, contentRepositoryDefinition, kind, EmptyList.INSTANCE, options, new Properties());
            // Without this step the definition would be built but not registered in the module.
            ModuleKt.addDefinition(module.getDefinitions(), definition);
        }

        public RepositoryModuleConfig() {
            // Arity one matches Function1.
            super(1);
        }
    }
}
