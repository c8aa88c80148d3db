package app.data.di;

import di.ModuleDefinition;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DataModuleKt {

  /**
   * Uses kind 0, whose body binds the file-backed database, whatever the FACTORY name suggests.
   */
  public static final Module dataModule = ModuleKt.module(false, false, ModuleDefinition.FACTORY_DEFINITION);

  static {
    // the in-memory database module is built but not kept
    ModuleKt.module(false, false, ModuleDefinition.SINGLE_DEFINITION);
  }
}
