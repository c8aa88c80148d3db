package app.coordinator.di;

// Dependency module registering the navigation coordinators.
public final class CoordinatorModule {
    /**
     * Built once, when the class initializes, from CoordinatorModuleInit.
     */
    public static final l.a.c.j.a coordinatorModule = b.c.b.c.a.x1(false, false, CoordinatorModuleInit.INSTANCE, 3);
}
