/*
 * Forwards a click to the secondary callback of the HomeFragment's ProfileViewModel. That callback
 * becomes null once the view model is cleared, and after that the click does nothing.
 */
package app.profile;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDeleteListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ProfileDeleteListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int unset = HomeFragment.UNSET;
        Function0<Unit> action = homeFragment.getProfileViewModel().onSecondaryClick;
        if (action != null) {
            action.invoke();
        }
    }
}
