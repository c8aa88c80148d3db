package com.syneren.russian.app;

import android.app.Application;
import android.os.Build;
import android.os.RemoteException;

import b.c.b.b.d.b_2;
import b.c.b.b.f.a.bt2;
import b.c.b.b.f.a.m1;
import b.c.b.b.f.a.n1;
import b.c.b.b.f.a.qc;
import b.c.b.b.f.a.r2;
import b.c.b.b.f.a.uc;
import b.c.b.b.f.a.z2;
import b.c.b.c.a;

import com.syneren.russian.R;

import f.b.c.l_2;

import i.c_2;

import java.util.ArrayList;
import java.util.List;

import l.a.c.g.e_2;

/**
 * Startup order matters: ads setup runs first, then the stored theme, then dependency injection,
 * which must finish before any activity resolves its view model.
 */
public final class App extends Application {

	public final c_2 modules = a.o1(ModulesProvider.INSTANCE);

	@Override
	public void onCreate() {
		super.onCreate();

		// Mobile ads initialisation
		n1 adsSettings = n1.a();
		// The flags e and f keep this block to one run. e is set before the try, so a
		// RemoteException still counts as a run and is not retried.
		synchronized (adsSettings.c) {
			if (!adsSettings.e && !adsSettings.f) {
				adsSettings.e = true;
				try {
					// qc.a is created only on first use and reused afterwards.
					if (qc.a == null) {
						qc.a = new qc();
					}
					qc.a.a(this, null);
					adsSettings.c(this);
					adsSettings.d.q1(new uc());
					adsSettings.d.b();
					adsSettings.d.w2(null, new b_2<>(null));
					z2.a(this);
					r2<Boolean> flag = z2.Y2;
					// m1 is installed only when the flag is off and adsSettings.b() does not end
					// in "0".
					if (!bt2.a.g.a(flag).booleanValue() && !adsSettings.b().endsWith("0")) {
						b.c.b.b.b.a.i3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						adsSettings.h = new m1(adsSettings);
					}
				} catch (RemoteException e) {
					// The failure is logged and swallowed, so application start continues without
					// ads setup.
					b.c.b.b.b.a.E3("MobileAdsSettingManager initialization failed", e);
				}
			}
		}

		// Apply the night mode chosen in the settings
		String themeMode = f.r.j_2.a(this)
				.getString(getString(R.string.settings_theme_key), getString(R.string.settings_theme_default_value));
		// A null setting stops startup here rather than reaching the switch.
		if (themeMode == null) {
			throw new IllegalStateException("Theme value cannot be null");
		}

		// A hash match alone is not enough. The equals check rejects other strings with the same
		// hash, and any unknown value makes no l_2.y call.
		switch (themeMode.hashCode()) {
			case 3075958:
				if (themeMode.equals("dark")) {
					l_2.y(2);
				}
				break;
			case 102970646:
				if (themeMode.equals("light")) {
					l_2.y(1);
				}
				break;
			case 1544803905:
				if (themeMode.equals("default")) {
					// On Q and later -1 is passed, and below Q it is 3.
					l_2.y(
						(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ?
							-1 : 3);
				}
				break;
		}

		// Start Koin with the Android context and the application modules
		synchronized (l.a.c.e.a.b) {
			l.a.c.b_2 koinApplication = l.a.c.b_2.b();
			// A second start in the same process throws e_2 instead of replacing the running
			// instance.
			if (l.a.c.e.a.a != null) {
				throw new e_2("A Koin Application has already been started");
			}
			l.a.c.e.a.a = koinApplication.a_4;
			l.a.c.i.c_2 logger = koinApplication.a_4.b;
			l.a.c.i.b_2 infoLevel = l.a.c.i.b_2.INFO;
			if (logger.d(infoLevel)) {
				koinApplication.a_4.b.c("[init] declare Android Context");
			}
			// The Android context is declared before the application modules load.
			l.a.c.a.b(koinApplication.a_4, a.r1(a.x1(false, false, new l.a.a.b.a.b_2(this), 3)), false, 2);
			List moduleList = (List) modules.getValue();
			// Definitions are counted and timed only when INFO logging is on. Otherwise the module
			// list is passed straight to l.a.c.a.b.
			if (koinApplication.a_4.b.d(infoLevel)) {
				double duration = a.u1(new l.a.c.c_2(koinApplication, moduleList));
				Iterable scopeDefinitions = koinApplication.a_4.a.a.values();
				ArrayList definitionCounts = new ArrayList<>(a.M(scopeDefinitions, 10));
				for (l.a.c.n.b_2 scopeDefinition : (Iterable<l.a.c.n.b_2>) scopeDefinitions) {
					definitionCounts.add(Integer.valueOf(scopeDefinition.c.size()));
				}
				// This is the sum over all scopes, so scopes holding 3 and 5 definitions log
				// "loaded 8 definitions".
				int definitionTotal = 0;
				for (Number count : (ArrayList<Number>) definitionCounts) {
					definitionTotal += count.intValue();
				}
				koinApplication.a_4.b.c("loaded " + definitionTotal + " definitions - " + duration + " ms");
			} else {
				l.a.c.a.b(koinApplication.a_4, moduleList, false, 2);
			}
			koinApplication.a();
		}
	}
}
