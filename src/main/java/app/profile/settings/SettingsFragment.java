/*
 * Inflates the preference screen from the settings XML resource and attaches
 * ThemePreferenceListener to the theme list preference, so that a new theme takes effect as soon
 * as it is picked.
 */
package app.profile.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.syneren.russian.R;

public final class SettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        ListPreference listPreference = findPreference(getString(R.string.settings_theme_key));
        // findPreference returns null when no preference has the theme key. In that case the
        // screen is shown without the theme listener.
        if (listPreference != null) {
            listPreference.setOnPreferenceChangeListener(new ThemePreferenceListener(this));
        }
    }
}
