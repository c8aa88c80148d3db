package com.syneren.russian.app;

import app.ads.di.AdModuleKt;
import app.coordinator.di.CoordinatorModuleKt;
import app.data.di.DataModuleKt;
import app.di.AppModuleKt;
import app.navigation.di.DiModuleKt;
import app.repository.di.RepositoryModuleKt;
import app.screens.di.NavigationModuleKt;

import i.n.c_2;
import i.q.a.a;
import i.q.b.k_2;

/**
 * Supplies the Koin modules that App loads at startup. INSTANCE is the instance App uses.
 */
public final class ModulesProvider extends k_2 implements a {
	public static final ModulesProvider INSTANCE = new ModulesProvider();

	// Koin modules loaded at application start
	@Override
	public Object b() {
		// Modules are passed in this array order. Each must be listed here to be loaded.
		return c_2.e(new l.a.c.j.a[]{AppModuleKt.appModule, AdModuleKt.adModule, DataModuleKt.dataModule,
				CoordinatorModuleKt.coordinatorModule, DiModuleKt.diModule, RepositoryModuleKt.repositoryModule,
				NavigationModuleKt.navigationModule});
	}

	public ModulesProvider() {
		super(0);
	}
}
