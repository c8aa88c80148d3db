/*
 * Maps bottom-navigation menu ids to root coordinator calls on the activity's view model, one open
 * call per study, training and profile tab.
 */
package app.main.navigation;

import android.view.MenuItem;

import com.syneren.russian.R;
import com.syneren.russian.app.singleactivity.SingleActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener; each tab opens its flow through the activity's root coordinator.
 */
public final class ActivityNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final SingleActivity activity;

    public ActivityNavListener(SingleActivity singleActivity) {
        this.activity = singleActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_study) {
            // The view model is fetched from the activity on each selection rather than stored in
            // this listener.
            activity.getViewModel().rootCoordinator.openNorbeVel();
        } else if (id == R.id.navigation_training) {
            activity.getViewModel().rootCoordinator.openTraining();
        } else if (id == R.id.navigation_profile) {
            activity.getViewModel().rootCoordinator.openProfile();
        } else {
            // Returning false for an unknown id tells the bottom bar not to mark that item as
            // selected, while true marks the tapped tab selected.
            return false;
        }
        return true;
    }
}
