package app.coordinator.di;

import org.koin.core.module.Module;

// Dependency module registering the navigation coordinators.
public final class CoordinatorModule {
    /**
     * Built once, when the class initializes, from CoordinatorModuleInit.
     */
    public static final Module coordinatorModule = org.koin.dsl.ModuleKt.module(false, false, CoordinatorModuleInit.INSTANCE);
}
