package theme;

/** The membership card's themes; the default is the white card ("WHITE", VenueConfigPref's default). */
public final class CardThemeConfig {
    public static final int defaultId = 0;

    private CardThemeConfig() {
    }
}
