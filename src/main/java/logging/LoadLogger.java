package logging;

import android.util.Log;

// Debug log of the native-library lookups.
public final class LoadLogger {
    public static void log(String format, Object... args) {
        Log.d("LoadLogger", String.format(format, args));
    }
}
