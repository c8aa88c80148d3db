/*
 * Turns the theme value into an app-wide night mode: "dark" forces night, "light" forces day, and
 * "default" follows the system on Android 10 and later or the battery saver on older versions.
 */
package app.profile.settings;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

public final class ThemePreferenceListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment settings;

    public ThemePreferenceListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    /** Applies the chosen night mode as App does at start, and lets the value be saved. */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if ("dark".equals(newValue)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if ("light".equals(newValue)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("default".equals(newValue)) {
            AppCompatDelegate.setDefaultNightMode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }
        // Returning true lets the preference store the new value in every case, including any
        // value other than the three strings above, which leaves the night mode as it was.
        return true;
    }
}
