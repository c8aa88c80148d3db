package com.syneren.russian.app.singleactivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import app.core.activity.ActionBarActivity;
import app.core.activity.BottomNavigationBarActivity;
import app.main.navigation.ActivityNavListener;
import app.main.navigation.MainViewModel;
import app.navigation.FragmentPopHandler;
import app.navigation.MainRouter;
import app.ui.MainBinding;

import b.c.b.c.a;

import com.syneren.russian.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import f.b.c.j_2;
import f.m.b.b0;

import i.c_2;
import i.d;

import java.util.ArrayList;

/**
 * Hosts every screen in one fragment container and forwards quiz and result events to the action
 * bar and bottom navigation.
 */
public final class SingleActivity extends j_2 implements ActionBarActivity, BottomNavigationBarActivity {
	public static final int ZERO;
	public MainBinding binding;
	/**
	 * The view model is resolved on first use, in SYNCHRONIZED mode.
	 */
	public final c_2 viewModel = a.n1(d.SYNCHRONIZED, new PresenterFactory(this, null, null));

	static {
		ZERO = 0;
	}

	@Override
	public void onBackPressed() {
		// Back is always handled by the root coordinator, and super is never called.
		getViewModel().rootCoordinator.handleBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate creates any views.
		setTheme(R.style.Theme_Russian_DayNight);
		super.onCreate(savedInstanceState);

		View root = getLayoutInflater().inflate(R.layout.single_activity, null, false);
		// This starts as the first view checked. Each later failed lookup overwrites it, so the
		// exception names the first missing view.
		int missingId = R.id.bottom_navigation_view;
		BottomNavigationView bottomNavigationView = (BottomNavigationView) root.findViewById(R.id.bottom_navigation_view);
		if (bottomNavigationView != null) {
			FragmentContainerView fragmentContainer = (FragmentContainerView) root.findViewById(R.id.fragment_container);
			if (fragmentContainer != null) {
				MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
				if (toolbar != null) {
					// This assumes the layout root is a LinearLayout, otherwise a
					// ClassCastException is thrown.
					LinearLayout layout = (LinearLayout) root;
					binding = new MainBinding(layout, bottomNavigationView, fragmentContainer, toolbar);
					setContentView(layout);
					z().z(binding.toolbar);
					onSelected(R.string.app_name);
					binding.bottomNavigationView.setOnNavigationItemSelectedListener(new ActivityNavListener(this));

					MainViewModel model = getViewModel();
					// On every creation old subscriptions are dropped and the navigator is pointed
					// at this activity instance.
					model.subscriptions.clear();
					model.navigator.activity = this;

					b0 fragmentManager = v();
					b0 supportFragmentManager = v();
					MainRouter.BackStackListener backStackListener =
							new MainRouter.BackStackListener(supportFragmentManager, FragmentPopHandler.INSTANCE);
					// The listener list is created on first use before the back stack listener is
					// added.
					if (fragmentManager.l == null) {
						fragmentManager.l = new ArrayList<>();
					}
					fragmentManager.l.add(backStackListener);
					model.navigator.containerId = R.id.fragment_container;
					// The coordinator starts only on the first onCreate this view model sees.
					// Later creations skip it.
					if (model.firstLaunch) {
						model.firstLaunch = false;
						model.rootCoordinator.start();
					}
					return;
				}
				missingId = R.id.toolbar;
			} else {
				missingId = R.id.fragment_container;
			}
		}
		String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item is handled; false leaves every other item unhandled here.
		if (item.getItemId() == android.R.id.home) {
			getViewModel().rootCoordinator.backUp();
			return true;
		}
		return false;
	}

	public final MainViewModel getViewModel() {
		return (MainViewModel) viewModel.getValue();
	}

	@Override
	public void onSelected(int titleId) {
		// A() can return null, so every action bar call below is guarded and silently skipped.
		f.b.c.a actionBar = A();
		if (actionBar != null) {
			actionBar.q(titleId);
		}
	}

	@Override
	public void onSubmit() {
		f.b.c.a actionBar = A();
		if (actionBar != null) {
			actionBar.o(R.drawable.action_bar_close_icon);
		}
		f.b.c.a sameActionBar = A();
		if (sameActionBar != null) {
			sameActionBar.n(true);
		}
	}

	@Override
	public void onNext() {
		f.b.c.a actionBar = A();
		if (actionBar != null) {
			actionBar.t();
		}
	}

	@Override
	public void onHint() {
		f.b.c.a actionBar = A();
		if (actionBar != null) {
			actionBar.f();
		}
	}

	@Override
	public void onSkip() {
		f.b.c.a actionBar = A();
		if (actionBar != null) {
			actionBar.o(R.drawable.action_bar_back_icon);
		}
		f.b.c.a sameActionBar = A();
		if (sameActionBar != null) {
			sameActionBar.n(true);
		}
	}

	@Override
	public void onRetry() {
		// Retry hides the bottom navigation until onDone shows it again.
		binding.bottomNavigationView.setVisibility(View.GONE);
	}

	@Override
	public void onDone() {
		binding.bottomNavigationView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnswer(String title) {
		f.b.c.a actionBar = A();
		if (actionBar != null) {
			actionBar.r(title);
		}
	}

	@Override
	public void onToggle(boolean enabled) {
		f.b.c.a actionBar = A();
		if (actionBar != null) {
			actionBar.n(enabled);
		}
	}
}
