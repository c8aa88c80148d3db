/*
 * Keeps two click callbacks, given at construction, which ProfileResetListener calls for the
 * primary action and ProfileDeleteListener calls for the secondary one. Either field may be null,
 * so both listeners check for null before invoking.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileViewModel extends ViewModel {
    public Function0<Unit> onPrimaryClick;
    public Function0<Unit> onSecondaryClick;

    public ProfileViewModel(Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    // Drops the click callbacks when the view model is cleared.
    @Override
    protected void onCleared() {
        this.onPrimaryClick = null;
        this.onSecondaryClick = null;
    }
}
