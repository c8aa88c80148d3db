package app.main.navigation;

import com.syneren.russian.app.singleactivity.SingleActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener; it only holds the activity it is built with.
 */
public final class ActivityNavListener implements BottomNavigationView.b_2 {
    public final SingleActivity activity;

    public ActivityNavListener(SingleActivity singleActivity) {
        this.activity = singleActivity;
    }
}
