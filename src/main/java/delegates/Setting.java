package delegates;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

import settings.SettingsModel;

/** One setting of a SettingsModel, stored under the name of the property it is bound to. */
public abstract class Setting<T> {
    final T defaultValue;
    String key;

    Setting(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final void bind(SettingsModel model, KProperty property) {
        this.key = property.getName();
    }

    public final T getValue(SettingsModel model, KProperty property) {
        return read(model.getPreferences());
    }

    public final void setValue(SettingsModel model, KProperty property, T value) {
        model.write(editor -> write(editor, value));
    }

    abstract T read(SharedPreferences preferences);

    abstract void write(SharedPreferences.Editor editor, T value);
}
