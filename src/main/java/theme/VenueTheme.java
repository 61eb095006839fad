/*
 * Reads the venue's colours, header string and tier-bar pixel sizes from the app's resources once,
 * in the static initializer on first use of the class, and exposes them as constants next to fixed
 * drawable IDs. Only primaryColor is looked up again on each call. The application object from
 * AppAccess.app() must be ready before any member is first read.
 */
package theme;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.taldeno.venues.exservosclub.R;

import core.AppAccess;

/**
 * The venue's look on the home screen: colours, header text and the tier bar (one icon a tier,
 * lowest first), from the app's resources (values/home.xml).
 */
public final class VenueTheme {
    public static final boolean showNextTierText = true;
    public static final int[] tierIcons = {R.drawable.ic_tier_1, R.drawable.ic_tier_2, R.drawable.ic_tier_3, R.drawable.ic_tier_4};
    public static final int sliderThumbRes = R.drawable.tier_slider_thumb;
    public static final int blurOverlayColor;
    public static final int textColor;
    public static final String headerText;
    public static final int tierIconPadding;
    public static final int tierBarHeight;
    public static final int tierBarPadding;

    static {
        Resources resources = AppAccess.app().getResources();
        blurOverlayColor = ContextCompat.getColor(AppAccess.app(), R.color.venue_blur_overlay);
        textColor = ContextCompat.getColor(AppAccess.app(), R.color.venue_text);
        headerText = resources.getString(R.string.home_welcome);
        // getDimensionPixelSize rounds each dimension to whole pixels for the current screen
        // density, so these values can go straight into padding and sizes.
        tierIconPadding = resources.getDimensionPixelSize(R.dimen.tier_icon_padding);
        tierBarHeight = resources.getDimensionPixelSize(R.dimen.tier_bar_height);
        tierBarPadding = resources.getDimensionPixelSize(R.dimen.tier_bar_padding);
    }

    private VenueTheme() {
    }

    public static int primaryColor() {
        return ContextCompat.getColor(AppAccess.app(), R.color.venue_primary);
    }
}
