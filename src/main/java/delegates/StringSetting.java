/*
 * String setting: the default may itself be null and is returned for an absent key; values are
 * written through the editor the model gives.
 */
package delegates;

import android.content.SharedPreferences;

public final class StringSetting extends Setting<String> {
    public StringSetting(String defaultValue) {
        super(defaultValue);
    }

    @Override
    String read(SharedPreferences preferences) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    void write(SharedPreferences.Editor editor, String value) {
        editor.putString(key, value);
    }
}
