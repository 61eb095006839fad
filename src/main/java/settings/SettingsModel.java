package settings;

import android.content.SharedPreferences;

import app.ui.main.MultiLambda;

import delegates.BooleanSetting;
import delegates.FloatSetting;
import delegates.IntSetting;
import delegates.LongSetting;
import delegates.StringSetting;

import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.PreferencesWrapper;

/**
 * A group of settings kept in the SharedPreferences named after the model's class, one key per bound property.
 * Between beginEdit() and commitEdit() the settings written go into one edit, applied by commitEdit()
 * or dropped by cancelEdit(); outside an edit each write is applied at once.
 */
public abstract class SettingsModel {
    public final String preferenceName = getClass().getSimpleName();
    private final Lazy<PreferencesWrapper> preferences = LazyKt.lazy(new MultiLambda(this, 3));
    private SharedPreferences.Editor editor;

    public final SharedPreferences getPreferences() {
        return preferences.getValue().preferences;
    }

    public final void beginEdit() {
        editor = getPreferences().edit();
    }

    public final void cancelEdit() {
        editor = null;
    }

    public final void commitEdit() {
        editor.apply();
        editor = null;
    }

    /** Writes into the open edit, or into a new edit applied at once. */
    public final void write(Consumer<SharedPreferences.Editor> change) {
        if (editor != null) {
            change.accept(editor);
            return;
        }
        SharedPreferences.Editor single = getPreferences().edit();
        change.accept(single);
        single.apply();
    }

    // The mask arguments are the Kotlin default-argument masks of the calls; the defaults are given explicitly.

    public static IntSetting intSetting(SettingsModel model, int defaultValue, int mask) {
        return new IntSetting(defaultValue);
    }

    public static LongSetting longSetting(SettingsModel model, long defaultValue, int mask) {
        return new LongSetting(defaultValue);
    }

    public static FloatSetting floatSetting(SettingsModel model, float defaultValue, int mask) {
        return new FloatSetting(defaultValue);
    }

    public static StringSetting stringSetting(SettingsModel model, String defaultValue, int mask) {
        return new StringSetting(defaultValue);
    }

    public static BooleanSetting booleanSetting(SettingsModel model) {
        return new BooleanSetting(false);
    }
}
