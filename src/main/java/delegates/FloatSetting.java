/*
 * Float setting: getFloat returns the default for an absent key, and putFloat writes into
 * whichever editor SettingsModel.write hands over.
 */
package delegates;

import android.content.SharedPreferences;

public final class FloatSetting extends Setting<Float> {
    public FloatSetting(float defaultValue) {
        super(defaultValue);
    }

    @Override
    Float read(SharedPreferences preferences) {
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    void write(SharedPreferences.Editor editor, Float value) {
        editor.putFloat(key, value);
    }
}
