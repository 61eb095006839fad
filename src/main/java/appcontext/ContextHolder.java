package appcontext;

import android.content.Context;

/** The application context the settings open their SharedPreferences with (set by VenuesApplication). */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
