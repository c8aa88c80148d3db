package com.syneren.russian.app.singleactivity;

import app.main.navigation.MainViewModel;

import f.p.z;

import i.q.a.a;
import i.q.b.k_2;
import i.q.b.m;

public final class PresenterFactory extends k_2 implements a {
	public final z owner;

	// Resolves the activity's view model through Koin
	@Override
	public Object b() {
		return b.c.b.c.a.U0(owner, null, m.a(MainViewModel.class), null);
	}

	/**
	 * The qualifier and parameters are ignored, so b() always resolves MainViewModel with none.
	 */
	public PresenterFactory(z owner, l.a.c.l.a qualifier, a parameters) {
		super(0);
		this.owner = owner;
	}
}
