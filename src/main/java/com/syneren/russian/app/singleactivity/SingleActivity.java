/*
 * Hosts the app's fragment screens in one activity: it inflates the layout into a binding, wires
 * up the toolbar and bottom bar, and passes back and up events to the view model's root
 * coordinator. The MainViewModel is fetched lazily through PresenterFactory and outlives
 * recreation, so onCreate points its navigator at the new activity and container and starts the
 * coordinator only on first launch. The ActionBarActivity and BottomNavigationBarActivity
 * callbacks let other code change the title, the up icon and the visibility of the toolbar and
 * bottom bar.
 */
package com.syneren.russian.app.singleactivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import app.core.activity.ActionBarActivity;
import app.core.activity.BottomNavigationBarActivity;
import app.main.navigation.ActivityNavListener;
import app.main.navigation.MainViewModel;
import app.navigation.FragmentPopHandler;
import app.navigation.MainRouter;
import app.ui.MainBinding;

import com.syneren.russian.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;

public final class SingleActivity extends AppCompatActivity implements ActionBarActivity, BottomNavigationBarActivity {
	public static final int ZERO;
	/**
	 * Set in onCreate; the bottom-bar callbacks dereference it, so they must not run before then.
	 */
	public MainBinding binding;
	/**
	 * SYNCHRONIZED mode creates the view model once, even if several threads read it first.
	 */
	public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterFactory(this, null, null));

	static {
		ZERO = 0;
	}

	@Override
	public void onBackPressed() {
		// Does not call super, so the system default of finishing the activity never runs from
		// here; the coordinator decides.
		getViewModel().rootCoordinator.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Applied before super.onCreate so that the theme is in place when the window and views
		// are created.
		setTheme(R.style.Theme_Russian_DayNight);
		super.onCreate(savedInstanceState);

		View root = getLayoutInflater().inflate(R.layout.single_activity, null, false);
		// Tracks the first required view that is missing; for example, if the toolbar is absent,
		// the exception names the toolbar resource.
		int missingId = R.id.bottom_navigation_view;
		BottomNavigationView bottomNavigationView = (BottomNavigationView) root.findViewById(R.id.bottom_navigation_view);
		if (bottomNavigationView != null) {
			FragmentContainerView fragmentContainer = (FragmentContainerView) root.findViewById(R.id.fragment_container);
			if (fragmentContainer != null) {
				MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
				if (toolbar != null) {
					LinearLayout layout = (LinearLayout) root;
					binding = new MainBinding(layout, bottomNavigationView, fragmentContainer, toolbar);
					setContentView(layout);
					getDelegate().setSupportActionBar(binding.toolbar);
					onSelected(R.string.app_name);
					binding.bottomNavigationView.setOnNavigationItemSelectedListener(new ActivityNavListener(this));

					MainViewModel model = getViewModel();
					// The view model survives recreation, so its old subscriptions are dropped and
					// the navigator is pointed at this new activity.
					model.subscriptions.clear();
					model.navigator.host = this;

					FragmentManager supportFragmentManager = getSupportFragmentManager();
					MainRouter.BackStackListener backStackListener =
							new MainRouter.BackStackListener(supportFragmentManager, FragmentPopHandler.INSTANCE);
					// The listener list is created on first use before the back stack listener is
					// added.
					// After a recreation the stack is restored, so the listener starts from its size.
					backStackListener.lastBackStackCount = supportFragmentManager.getBackStackEntryCount();
					supportFragmentManager.addOnBackStackChangedListener(backStackListener);
					model.navigator.containerId = R.id.fragment_container;
					// Starting the coordinator only once keeps the screens restored after a
					// rotation from being pushed again.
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
		// Only the toolbar's up button is handled; other items return false without calling super.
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
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(titleId);
		}
	}

	@Override
	public void onSubmit() {
		// Sets the close icon and enables up; onSkip does the same with the back icon.
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(R.drawable.action_bar_close_icon);
		}
		ActionBar sameActionBar = getSupportActionBar();
		if (sameActionBar != null) {
			sameActionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public void onNext() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// onHint hides the toolbar and this shows it again; both do nothing while there is no
			// support action bar.
			actionBar.show();
		}
	}

	@Override
	public void onHint() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
	}

	@Override
	public void onSkip() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(R.drawable.action_bar_back_icon);
		}
		ActionBar sameActionBar = getSupportActionBar();
		if (sameActionBar != null) {
			sameActionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public void onRetry() {
		// GONE lets the bottom bar give up its space; onDone makes it visible again.
		binding.bottomNavigationView.setVisibility(View.GONE);
	}

	@Override
	public void onDone() {
		binding.bottomNavigationView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnswer(String title) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(title);
		}
	}

	@Override
	public void onToggle(boolean enabled) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(enabled);
		}
	}
}
