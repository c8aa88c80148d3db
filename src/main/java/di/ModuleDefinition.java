/*
 * Module-body lambda for Koin: invoked on a Module, it adds one AppDatabase bean definition to
 * that module and returns Unit. The kind field picks the definition: 0 registers
 * DatabaseDefinition as a Single in the root scope, and 1 registers InMemoryDatabaseDefinition as
 * a Factory. FACTORY_DEFINITION carries kind 0 and so registers the Single, while
 * SINGLE_DEFINITION carries kind 1 and registers the Factory.
 */
package di;

import data.db.AppDatabase;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

public final class ModuleDefinition extends Lambda implements Function1 {

  public static final ModuleDefinition FACTORY_DEFINITION = new ModuleDefinition(0);

  public static final ModuleDefinition SINGLE_DEFINITION = new ModuleDefinition(1);

  /**
   * Selects the branch in invoke; only 0 and 1 are handled.
   */
  public final int kind;

  public ModuleDefinition(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object moduleDefinition) {
    org.koin.core.module.Module module;
    switch (this.kind) {
      case 0:
        module = (org.koin.core.module.Module) moduleDefinition;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
        Options singleOptions = module.makeOptions(false, false);
        // The bean is keyed by AppDatabase's Kotlin class with a null qualifier and no secondary
        // types, so it answers unqualified requests for AppDatabase.
        org.koin.core.definition.BeanDefinition singleBean = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppDatabase.class), null, databaseDefinition, org.koin.core.definition.Kind.Single,
            EmptyList.INSTANCE, singleOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), singleBean);
        break;
      case 1:
        module = (org.koin.core.module.Module) moduleDefinition;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        InMemoryDatabaseDefinition inMemoryDefinition = InMemoryDatabaseDefinition.INSTANCE;
        Options factoryOptions = module.makeOptions(false, false);
        org.koin.core.definition.BeanDefinition factoryBean = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppDatabase.class), null, inMemoryDefinition,
            org.koin.core.definition.Kind.Factory, EmptyList.INSTANCE, factoryOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), factoryBean);
        break;
      default:
        // throw null raises NullPointerException for any kind other than 0 or 1, which the
        // constructor does not reject.
        throw null;
    }
    return Unit.INSTANCE;
  }
}
