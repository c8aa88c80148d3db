package app.profile;

import f.p.w;

import i.l_2;

/**
 * Holds the profile button callbacks. Either may be null, and both are null after clearing.
 */
public final class ProfileViewModel extends w {
    public i.q.a.a<l_2> onPrimaryClick;
    public i.q.a.a<l_2> onSecondaryClick;

    public ProfileViewModel(i.q.a.a<l_2> onPrimaryClick, i.q.a.a<l_2> onSecondaryClick) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    // Drops the click callbacks when the view model is cleared.
    @Override
    public void b() {
        this.onPrimaryClick = null;
        this.onSecondaryClick = null;
    }
}
