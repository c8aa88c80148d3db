/*
 * Holds the main screen's root layout, bottom navigation bar and toolbar, all handed in through
 * the constructor, so other code can reach those views through fields.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding {
public final LinearLayout root;
public final BottomNavigationView bottomNavigationView;
public final MaterialToolbar toolbar;

public MainBinding(LinearLayout root, BottomNavigationView bottomNavigation, FragmentContainerView main, MaterialToolbar toolbar) {
this.root = root;
this.bottomNavigationView = bottomNavigation;
this.toolbar = toolbar;
}

}
