package app.profile.settings;

import androidx.preference.Preference;

/**
 * Set on the theme ListPreference by SettingsFragment; keeps a reference to that fragment.
 */
public final class ThemePreferenceListener implements Preference.d {
    public final SettingsFragment settings;

    public ThemePreferenceListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }
}
