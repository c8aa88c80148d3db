package app.profile.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.syneren.russian.R;

import f.r.f_2;
import f.r.i_2;
import f.r.j_2;

public final class SettingsFragment extends f_2 {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void A0(Bundle bundle, String str) {
        j_2 preferenceManager = Z;
        // A null Z means this ran before super.onCreate; that case throws at the end.
        if (preferenceManager != null) {
            Context context = m();
            // Stays true only while the XML is inflated and bound. It is cleared after any pending
            // editor is applied.
            preferenceManager.e = true;
            i_2 inflater = new i_2(context, preferenceManager);
            XmlResourceParser xml = context.getResources().getXml(R.xml.settings);
            Object inflated;
            try {
                inflated = inflater.c(xml, null);
            } finally {
                // The parser is closed even when inflation throws.
                xml.close();
            }
            PreferenceScreen preferenceScreen;
            PreferenceScreen rootScreen = (PreferenceScreen) inflated;
            rootScreen.x(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.d;
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.e = false;
            // A non-null key selects a nested screen, which must itself be a PreferenceScreen or
            // the call fails.
            if (str != null) {
                Preference found = rootScreen.P(str);
                if (found instanceof PreferenceScreen) {
                    preferenceScreen = (PreferenceScreen) found;
                } else {
                    throw new IllegalArgumentException(b.b.b.a.a.i("Preference object with key ", str, " is not a PreferenceScreen"));
                }
            } else {
                preferenceScreen = rootScreen;
            }
            j_2 currentManager = Z;
            boolean screenChanged;
            // Only a different screen replaces the current one, with B() called on the old one
            // first. Setting the same screen again changes nothing.
            if (preferenceScreen != currentManager.g) {
                PreferenceGroup preferenceGroup = currentManager.g;
                if (preferenceGroup != null) {
                    preferenceGroup.B();
                }
                currentManager.g = preferenceScreen;
                screenChanged = true;
            } else {
                screenChanged = false;
            }
            if (screenChanged && preferenceScreen != null) {
                b0 = true;
                // Message 1 is posted only when c0 is set and none is pending, so repeated calls
                // queue at most one.
                if (c0 && !e0.hasMessages(1)) {
                    e0.obtainMessage(1).sendToTarget();
                }
            }
            String themeKey = B(R.string.settings_theme_key);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(themeKey, "getString(R.string.settings_theme_key)");
            ListPreference listPreference = (ListPreference) f(themeKey);
            // The theme preference may be absent from the screen; then no listener is attached.
            if (listPreference != null) {
                listPreference.j = new ThemePreferenceListener(this);
            }
        } else {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
    }
}
