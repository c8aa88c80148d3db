package di;

public final class DataModule {

  /**
   * Uses kind 0, whose body binds the file-backed database, whatever the FACTORY name suggests.
   */
  public static final l.a.c.j.a dataModule = b.c.b.c.a.x1(false, false, ModuleDefinition.FACTORY_DEFINITION, 3);

  static {
    // the in-memory database module is built but not kept
    b.c.b.c.a.x1(false, false, ModuleDefinition.SINGLE_DEFINITION, 3);
  }
}
