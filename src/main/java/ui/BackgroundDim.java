package ui;

/**
 * How dark the home screen's solid overlay (bgSolidOverlay) gets over the background: lightest on the
 * member's page, darkest once the pager has moved a quarter screen away from it (PageScrollListener).
 */
public final class BackgroundDim {
    public static final float startAlpha = 0.2f;
    public static final float endAlpha = 0.8f;

    private BackgroundDim() {
    }
}
