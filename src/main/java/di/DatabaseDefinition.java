package di;

import com.syneren.russian.data.LocalDatabaseImpl;

import data.db.Migrations;

import f.r.m;
import f.t.n;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;

public final class DatabaseDefinition extends k_2 implements p {

  public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

  public DatabaseDefinition() {
    super(2);
  }

  @Override
  public Object g(Object scope, Object params) {
    l.a.c.n.a definitionScope = (l.a.c.n.a) scope;
    l.a.c.k.a parameters = (l.a.c.k.a) params;
    j_2.e(definitionScope, "$this$single");
    j_2.e(parameters, "it");
    n.a builder =  m.e(b.c.b.c.a.h(
        definitionScope), LocalDatabaseImpl.class, "data_base");
    // Needed to open a version 1 file at version 2 with the module and bundle columns.
    builder.a(Migrations.MIGRATION_1_2);
    n database = builder.b();
    j_2.d(database,
        "databaseBuilder(androidContext(), LocalDatabaseImpl::class.java, DB_NAME)\n            .addMigrations(MIGRATION_1_2)\n            .build()");
    return database;
  }
}
