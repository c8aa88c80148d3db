package di;

public final class DataModule {

  /**
   * Uses kind 0, whose body binds the file-backed database, whatever the FACTORY name suggests.
   */
  public static final org.koin.core.module.Module dataModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.FACTORY_DEFINITION);

  static {
    // the in-memory database module is built but not kept
    org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.SINGLE_DEFINITION);
  }
}
