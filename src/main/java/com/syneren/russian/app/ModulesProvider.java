/*
 * Supplies the Koin modules loaded at startup as a function that App's lazy field calls once; each
 * invoke builds a new list, and its order is the order passed to loadModules.
 */
package com.syneren.russian.app;

import app.ads.di.AdModule;
import app.coordinator.di.CoordinatorModule;
import app.di.AppModuleKt;
import app.di.modules.DiModule;
import app.repository.di.RepositoryModuleKt;
import app.di.network.DataModule;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

public final class ModulesProvider extends Lambda implements Function0 {
	public static final ModulesProvider INSTANCE = new ModulesProvider();

	// Koin modules loaded at application start
	@Override
	public Object invoke() {
		// Two different classes named DataModule are listed: one from package di, the other from
		// app.di.network.
		return CollectionsKt.listOf(new Module[]{AppModuleKt.appModule, AdModule.adModule, di.DataModule.dataModule,
				CoordinatorModule.coordinatorModule, DiModule.module, RepositoryModuleKt.repositoryModule,
				DataModule.module});
	}

	public ModulesProvider() {
		super(0);
	}
}
