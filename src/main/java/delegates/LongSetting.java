/*
 * Long setting: getLong with the default when nothing is stored, and putLong into the model's
 * editor under the bound property name.
 */
package delegates;

import android.content.SharedPreferences;

public final class LongSetting extends Setting<Long> {
    public LongSetting(long defaultValue) {
        super(defaultValue);
    }

    @Override
    Long read(SharedPreferences preferences) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    void write(SharedPreferences.Editor editor, Long value) {
        editor.putLong(key, value);
    }
}
