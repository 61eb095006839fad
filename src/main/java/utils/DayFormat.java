package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's day as a banner's dayVisibility lists it ("Mon", "Tue", ...).
 */
public final class DayFormat {
    private DayFormat() {
    }

    public static String currentDay() {
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date());
    }
}
