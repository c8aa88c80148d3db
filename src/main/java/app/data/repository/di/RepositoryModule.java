package app.data.repository.di;

import app.data.repository.ContentRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class RepositoryModule {
    /**
     * Built once, when the class is first loaded.
     */
    public static final Module module = b.c.b.c.a.x1(false, false, RepositoryModuleConfig.INSTANCE, 3);

    public static final class RepositoryModuleConfig extends Lambda implements Function1 {
        public static final RepositoryModuleConfig INSTANCE = new RepositoryModuleConfig();

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object receiver) {
            invoke((Module) receiver);
            return Unit.INSTANCE;
        }

        public final void invoke(Module module) {
            ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
            // Kind.Single means one FirestoreRepository per Koin container, so every consumer
            // shares it and its AppDatabase.
            Kind kind = Kind.Single;
            Options options = module.a(false, false);
            // Singleton definition of the content repository
            BeanDefinition<?> definition = new BeanDefinition<>(module.a, Reflection.getOrCreateKotlinClass(ContentRepository.class), null, contentRepositoryDefinition, kind, EmptyList.INSTANCE, options, null, 128);
            b.c.b.c.a.f(module.d, definition);
        }

        public RepositoryModuleConfig() {
            super(1);
        }
    }
}
