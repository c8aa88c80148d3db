/*
 * Sets up process-wide state when the application starts: a guarded one-time ads setup, the
 * default night mode from the saved theme preference, and then a Koin container. The Koin step
 * registers a fresh container globally, attaches this Application as the Android context, loads
 * the module list held in the lazy modules field, and creates eager instances. Later Koin lookups,
 * such as the view model fetched by SingleActivity, depend on this container having been
 * registered here.
 */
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

import com.syneren.russian.R;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;

public final class App extends Application {

	/**
	 * Built by ModulesProvider on the first getValue call, which happens inside onCreate, and
	 * reused after that.
	 */
	public final Lazy modules = LazyKt.lazy(ModulesProvider.INSTANCE);

	@Override
	public void onCreate() {
		super.onCreate();

		// Mobile ads initialisation
		n1 adsSettings = n1.a();
		synchronized (adsSettings.c) {
			// The setup runs only while neither flag e nor f is set; e is raised before the try,
			// so after a RemoteException the block is not retried on a later call.
			if (!adsSettings.e && !adsSettings.f) {
				adsSettings.e = true;
				try {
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
					if (!bt2.a.g.a(flag).booleanValue() && !adsSettings.b().endsWith("0")) {
						b.c.b.b.b.a.i3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						adsSettings.h = new m1(adsSettings);
					}
				} catch (RemoteException e) {
					b.c.b.b.b.a.E3("MobileAdsSettingManager initialization failed", e);
				}
			}
		}

		// Apply the night mode chosen in the settings
		String themeMode = PreferenceManager.getDefaultSharedPreferences(this)
				.getString(getString(R.string.settings_theme_key), getString(R.string.settings_theme_default_value));
		// getString falls back to the default resource string when the key is absent; a null
		// result aborts startup.
		if (themeMode == null) {
			throw new IllegalStateException("Theme value cannot be null");
		}

		// The hash only narrows the case; equals confirms the exact string, and any other value
		// matches nothing, which leaves the default night mode untouched. Example: "dark" selects
		// MODE_NIGHT_YES.
		switch (themeMode.hashCode()) {
			case 3075958:
				if (themeMode.equals("dark")) {
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
				}
				break;
			case 102970646:
				if (themeMode.equals("light")) {
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
				}
				break;
			case 1544803905:
				if (themeMode.equals("default")) {
					// Chooses between two raw mode values depending on whether the device runs
					// Android 10 (API Q) or later.
					AppCompatDelegate.setDefaultNightMode(
						(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ?
							-1 : 3);
				}
				break;
		}

		// Start Koin with the Android context and the application modules
		synchronized (GlobalContext.INSTANCE) {
			KoinApplication koinApplication = KoinApplication.init();
			// Starting a second time in the same process throws instead of replacing the
			// registered container.
			if (GlobalContext.INSTANCE.getOrNull() != null) {
				throw new IllegalStateException(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
			}
			GlobalContext.INSTANCE.register(koinApplication);
			Logger logger = koinApplication.getKoin().getLogger();
			if (logger.isAt(Level.INFO)) {
				logger.info("[init] declare Android Context");
			}
			KoinExtKt.androidContext(koinApplication, this);
			List moduleList = (List) modules.getValue();
			if (logger.isAt(Level.INFO)) {
				// At INFO level the load is timed and the definitions of all scopes are summed for
				// the log; for example, scopes holding 3 and 5 definitions log "loaded 8
				// definitions".
				double duration = MeasureKt.measureDuration(() -> { koinApplication.getKoin().loadModules(moduleList, false); return Unit.INSTANCE; });
				Iterable<ScopeDefinition> scopeDefinitions = koinApplication.getKoin().getScopeRegistry().getScopeDefinitions().values();
				ArrayList definitionCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scopeDefinitions, 10));
				for (ScopeDefinition scopeDefinition : scopeDefinitions) {
					definitionCounts.add(Integer.valueOf(scopeDefinition.getDefinitions().size()));
				}
				int definitionTotal = 0;
				for (Number count : (ArrayList<Number>) definitionCounts) {
					definitionTotal += count.intValue();
				}
				logger.info("loaded " + definitionTotal + " definitions - " + duration + " ms");
			} else {
				koinApplication.getKoin().loadModules(moduleList, false);
			}
			// Runs after loadModules so that the eager definitions it instantiates are already
			// declared.
			koinApplication.createEagerInstances();
		}
	}
}
