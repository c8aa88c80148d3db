/*
 * Holds the app's single Koin module, built once at class load from ModuleInit's definitions.
 */
package app.di;

import org.koin.core.module.Module;

public final class AppModuleKt {

    public static final Module appModule;

    static {
        Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleInit.INSTANCE);

        appModule = module;
    }
}
