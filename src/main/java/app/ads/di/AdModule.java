/*
 * Exposes the Koin module whose definitions AdModuleConfig registers.
 */
package app.ads.di;

import org.koin.core.module.Module;

public final class AdModule {
    public static final Module adModule = org.koin.dsl.ModuleKt.module(false, false, AdModuleConfig.instance);
}
