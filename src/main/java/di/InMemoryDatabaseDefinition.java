package di;

import com.syneren.russian.data.LocalDatabaseImpl;

import f.t.n;

import i.q.a.p;
import i.q.b.j_2;
import i.q.b.k_2;

public final class InMemoryDatabaseDefinition extends k_2 implements p {

  public static final InMemoryDatabaseDefinition INSTANCE = new InMemoryDatabaseDefinition();

  public InMemoryDatabaseDefinition() {
    super(2);
  }

  @Override
  public Object g(Object scope, Object params) {
    l.a.c.n.a definitionScope = (l.a.c.n.a) scope;
    l.a.c.k.a parameters = (l.a.c.k.a) params;
    j_2.e(definitionScope, "$this$factory");
    j_2.e(parameters, "it");
    // A null name keeps the database in memory only, so each instance starts empty and loses its
    // data once closed.
    n.a builder = new n.a(b.c.b.c.a.h(
        definitionScope), LocalDatabaseImpl.class, null);
    // allows queries on the main thread
    builder.g = true;
    n database = builder.b();
    j_2.d(database,
        "inMemoryDatabaseBuilder(androidContext(), LocalDatabaseImpl::class.java)\n            .allowMainThreadQueries()\n            .build()");
    return database;
  }
}
