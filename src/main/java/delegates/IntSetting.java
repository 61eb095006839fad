/*
 * Int setting: it reads the key bound by Setting.bind, falling back to the default, and writes
 * through the editor its model passes in.
 */
package delegates;

import android.content.SharedPreferences;

public final class IntSetting extends Setting<Integer> {
    public IntSetting(int defaultValue) {
        super(defaultValue);
    }

    @Override
    Integer read(SharedPreferences preferences) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    void write(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(key, value);
    }
}
