package prefs;

import android.content.SharedPreferences;

/** The SharedPreferences of one settings model (made lazily by MultiLambda case 3). */
public final class PreferencesWrapper {
    public final SharedPreferences preferences;

    public PreferencesWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
