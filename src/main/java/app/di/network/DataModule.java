/*
 * Declares a Koin module whose single definition is a PurchaseProvider2 singleton, with
 * ServiceDefinition as its factory. The module is built once, when the class is first loaded.
 * module(...) hands a fresh Module to DataModuleConfig, which adds the bean to the root scope and
 * then attaches two extra lookup types to it. Every lookup of any of the three types resolves to
 * the one shared instance, which is created on first request.
 */
package app.di.network;

import app.billing.purchase.BillingReadiness;
import app.billing.purchase.PurchaseProvider;
import app.billing.purchase.PurchaseProvider2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.DefinitionBindingKt;

public final class DataModule {
    /**
     * Both flags are false. The singleton is created lazily on first request rather than at
     * startup, and a clashing definition for the same type is rejected instead of replacing this
     * one.
     */
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, DataModuleConfig.INSTANCE);

    public static final class DataModuleConfig extends Lambda implements Function1 {
        public static final DataModuleConfig INSTANCE = new DataModuleConfig();

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object receiver) {
            // Bridges the untyped Function1 entry point to the typed overload. It returns Unit
            // because configuring the module produces no value.
            invoke((Module) receiver);
            return Unit.INSTANCE;
        }

        public final void invoke(Module module) {
            ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
            Kind kind = Kind.Single;
            Options options = module.makeOptions(false, false);
            // Singleton definition, additionally bound to PurchaseProvider and BillingReadiness
            BeanDefinition<?> definition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PurchaseProvider2.class), null, serviceDefinition, kind, EmptyList.INSTANCE, options, new Properties());
            // Registering puts the definition in the module's set. Because override is off, a
            // second PurchaseProvider2 definition in loaded modules would clash.
            ModuleKt.addDefinition(module.getDefinitions(), definition);
            // binds changes the definition object that was already added, so the registered entry
            // picks up the secondary types too.
            DefinitionBindingKt.binds(definition, new KClass[]{Reflection.getOrCreateKotlinClass(PurchaseProvider.class), Reflection.getOrCreateKotlinClass(BillingReadiness.class)});
        }

        public DataModuleConfig() {
            // Arity 1: the lambda receives only the Module being configured.
            super(1);
        }
    }
}
