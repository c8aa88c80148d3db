/*
 * Lazy initializer that resolves MainViewModel through Koin, scoped to the stored
 * ViewModelStoreOwner, so that owner gets back the same instance across activity recreation.
 */
package com.syneren.russian.app.singleactivity;

import app.main.navigation.MainViewModel;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;


public final class PresenterFactory extends Lambda implements Function0 {
	public final ViewModelStoreOwner owner;

	// Resolves the activity's view model through Koin
	@Override
	public Object invoke() {
		// The null qualifier and parameters select the unqualified MainViewModel definition with
		// no injected arguments.
		return ViewModelStoreOwnerExtKt.getViewModel(owner, null, null, Reflection.getOrCreateKotlinClass(MainViewModel.class), null);
	}

	public PresenterFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
	}
}
