/*
 * Holds venue-wide app settings: a Banner list, a minimum Android build code, an int named for the
 * banner update interval in seconds, and two points labels. equals and hashCode cover all five
 * fields, and toString prints them in declaration order.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Banner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VenueConfigResponse {
    private List<Banner> appBanners;
    /**
     * Primitive ints default to 0 when never assigned, so a build code of 0 looks the same as one
     * that was never set.
     */
    private int androidMinBuildCode;
    private int appBannerUpdateIntervalSecs;
    private String statusPointsText;
    private String availablePointsSpendText;

    public final int getAndroidMinBuildCode() {
        return this.androidMinBuildCode;
    }

    public final int getAppBannerUpdateIntervalSecs() {
        return this.appBannerUpdateIntervalSecs;
    }

    public final List getAppBanners() {
        return this.appBanners;
    }

    public final String getAvailablePointsSpendText() {
        return this.availablePointsSpendText;
    }

    public final String getStatusPointsText() {
        return this.statusPointsText;
    }

    /**
     * Compares the banner list with null-safe areEqual, then the two ints with !=, then the two
     * strings, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof VenueConfigResponse)) {
            return false;
        } else if(!Intrinsics.areEqual(this.appBanners, ((VenueConfigResponse)o).appBanners)) {
            return false;
        } else if(this.androidMinBuildCode != ((VenueConfigResponse)o).androidMinBuildCode) {
            return false;
        } else if(this.appBannerUpdateIntervalSecs != ((VenueConfigResponse)o).appBannerUpdateIntervalSecs) {
            return false;
        } else if(!Intrinsics.areEqual(this.statusPointsText, ((VenueConfigResponse)o).statusPointsText)) {
            return false;
        }
        return Intrinsics.areEqual(this.availablePointsSpendText, ((VenueConfigResponse)o).availablePointsSpendText);
    }

    /**
     * Builds ((banners*31 + minBuild)*31 + interval)*31, adds the status text hash (0 if null),
     * multiplies by 31 and adds the spend text hash; with an empty banner list (hash 1), both ints
     * 0 and both texts null, the result is 31*31*31*31 = 923521.
     */
    @Override
    public final int hashCode() {
        final int result = ((this.appBanners.hashCode() * 31 + this.androidMinBuildCode) * 31 + this.appBannerUpdateIntervalSecs) * 31;
        final int statusHash = this.statusPointsText == null ? 0 : this.statusPointsText.hashCode();
        return (statusHash + result) * 31 + (this.availablePointsSpendText != null ? this.availablePointsSpendText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VenueConfigResponse(appBanners=" + this.appBanners + ", androidMinBuildCode=" + this.androidMinBuildCode + ", appBannerUpdateIntervalSecs=" + this.appBannerUpdateIntervalSecs + ", statusPointsText=" + this.statusPointsText + ", availablePointsSpendText=" + this.availablePointsSpendText + ")";
    }
}
