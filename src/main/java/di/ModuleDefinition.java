package di;

import data.db.AppDatabase;

import i.n.e_2;
import i.q.a.l_2;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

import l.a.c.f.d;

/**
 * One class serves two module bodies, chosen by kind: 0 binds the file-backed database, 1 the
 * in-memory one.
 */
public final class ModuleDefinition extends k_2 implements l_2 {

  public static final ModuleDefinition FACTORY_DEFINITION = new ModuleDefinition(0);

  public static final ModuleDefinition SINGLE_DEFINITION = new ModuleDefinition(1);

  public final int kind;

  public ModuleDefinition(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public final Object h(Object moduleDefinition) {
    l.a.c.j.a module;
    switch (this.kind) {
      case 0:
        module = (l.a.c.j.a) moduleDefinition;
        j_2.e(module, "$this$module");
        DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
        // Registered as Single, so every AppDatabase lookup in this module shares one database
        // built by DatabaseDefinition.
        d singleOptions = module.a(false, false);
        l.a.c.f.a singleBean = new l.a.c.f.a<>(module.a, m.a(AppDatabase.class), null, databaseDefinition, l.a.c.f.c_2.Single,
            e_2.f, singleOptions, null, 128);
        b.c.b.c.a.f(module.d, singleBean);
        break;
      case 1:
        module = (l.a.c.j.a) moduleDefinition;
        j_2.e(module, "$this$module");
        InMemoryDatabaseDefinition inMemoryDefinition = InMemoryDatabaseDefinition.INSTANCE;
        // Registered as Factory, so each lookup builds a fresh in-memory database.
        d factoryOptions = module.a(false, false);
        l.a.c.f.a factoryBean = new l.a.c.f.a<>(module.a, m.a(AppDatabase.class), null, inMemoryDefinition,
            l.a.c.f.c_2.Factory, e_2.f, factoryOptions, null, 128);
        b.c.b.c.a.f(module.d, factoryBean);
        break;
      default:
        // Any other kind ends in a NullPointerException.
        throw null;
    }
    return i.l_2.a;
  }
}
