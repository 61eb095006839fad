/*
 * Boolean setting: it reads its key with the default when the key is absent, and puts values into
 * the editor its model supplies; the key comes from Setting.bind.
 */
package delegates;

import android.content.SharedPreferences;

public final class BooleanSetting extends Setting<Boolean> {
    public BooleanSetting(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    Boolean read(SharedPreferences preferences) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    void write(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
    }
}
