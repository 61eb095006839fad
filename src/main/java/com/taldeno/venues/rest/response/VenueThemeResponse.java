/*
 * Holds venue theme settings: the same build code, interval and points label fields as
 * VenueConfigResponse, plus a membership card theme, login page bottom text, and the nested
 * VenueAppFeatures and NetworkConnectionConfig. equals, hashCode and toString cover all eight
 * fields and delegate to the nested objects' own methods, so two themes match only when their
 * feature flags and banner settings also match field by field.
 */
package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

public final class VenueThemeResponse {
    /**
     * Both ints default to 0 when never assigned, so 0 cannot be told apart from an unset value.
     */
    private int androidMinBuildCode;
    private int appBannerUpdateIntervalSecs;
    private String statusPointsText;
    private String availablePointsSpendText;
    private String membershipCardTheme;
    private String loginPageBottomText;
    /**
     * The nested objects may be null; getVenueAppFeatures().getEnableBiometrics() throws
     * NullPointerException when the features object is null.
     */
    private VenueAppFeatures venueAppFeatures;
    private NetworkConnectionConfig networkConnectionConfig;

    public final int getAndroidMinBuildCode() {
        return this.androidMinBuildCode;
    }

    public final int getAppBannerUpdateIntervalSecs() {
        return this.appBannerUpdateIntervalSecs;
    }

    public final String getAvailablePointsSpendText() {
        return this.availablePointsSpendText;
    }

    public final String getLoginPageBottomText() {
        return this.loginPageBottomText;
    }

    public final String getMembershipCardTheme() {
        return this.membershipCardTheme;
    }

    public final NetworkConnectionConfig getNetworkConnectionConfig() {
        return this.networkConnectionConfig;
    }

    public final String getStatusPointsText() {
        return this.statusPointsText;
    }

    public final VenueAppFeatures getVenueAppFeatures() {
        return this.venueAppFeatures;
    }

    /**
     * Compares the two ints first, then the four strings, then the nested objects through
     * areEqual, which calls VenueAppFeatures.equals and NetworkConnectionConfig.equals when both
     * sides are non-null.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof VenueThemeResponse)) {
            return false;
        } else if(this.androidMinBuildCode != ((VenueThemeResponse)o).androidMinBuildCode) {
            return false;
        } else if(this.appBannerUpdateIntervalSecs != ((VenueThemeResponse)o).appBannerUpdateIntervalSecs) {
            return false;
        } else if(!Intrinsics.areEqual(this.statusPointsText, ((VenueThemeResponse)o).statusPointsText)) {
            return false;
        } else if(!Intrinsics.areEqual(this.availablePointsSpendText, ((VenueThemeResponse)o).availablePointsSpendText)) {
            return false;
        } else if(!Intrinsics.areEqual(this.membershipCardTheme, ((VenueThemeResponse)o).membershipCardTheme)) {
            return false;
        } else if(!Intrinsics.areEqual(this.loginPageBottomText, ((VenueThemeResponse)o).loginPageBottomText)) {
            return false;
        } else if(!Intrinsics.areEqual(this.venueAppFeatures, ((VenueThemeResponse)o).venueAppFeatures)) {
            return false;
        }
        return Intrinsics.areEqual(this.networkConnectionConfig, ((VenueThemeResponse)o).networkConnectionConfig);
    }

    /**
     * Starts from (build*31 + interval)*31 and adds the status hash, then for each remaining field
     * multiplies by 31 and adds that field's hash, or 0 for null, ending with
     * networkConnectionConfig; nested hashes come from their own hashCode, so themes with equal
     * nested objects hash alike. With both ints 0 and every reference null the hash is 0.
     */
    @Override
    public final int hashCode() {
        final int result = (this.androidMinBuildCode * 31 + this.appBannerUpdateIntervalSecs) * 31;
        final int statusHash = this.statusPointsText == null ? 0 : this.statusPointsText.hashCode();
        final int availableHash = this.availablePointsSpendText == null ? 0 : this.availablePointsSpendText.hashCode();
        final int themeHash = this.membershipCardTheme == null ? 0 : this.membershipCardTheme.hashCode();
        return (((((result + statusHash) * 31 + availableHash) * 31 + themeHash) * 31 + (this.loginPageBottomText != null ? this.loginPageBottomText.hashCode() : 0)) * 31 + (this.venueAppFeatures != null ? this.venueAppFeatures.hashCode() : 0)) * 31 + (this.networkConnectionConfig != null ? this.networkConnectionConfig.hashCode() : 0);
    }

    /**
     * The nested objects are embedded through their own toString, giving text such as
     * venueAppFeatures=VenueAppFeatures(enableBiometrics=true, ...).
     */
    @Override
    public final String toString() {
        return "VenueThemeResponse(androidMinBuildCode=" + this.androidMinBuildCode + ", appBannerUpdateIntervalSecs=" + this.appBannerUpdateIntervalSecs + ", statusPointsText=" + this.statusPointsText + ", availablePointsSpendText=" + this.availablePointsSpendText + ", membershipCardTheme=" + this.membershipCardTheme + ", loginPageBottomText=" + this.loginPageBottomText + ", venueAppFeatures=" + this.venueAppFeatures + ", networkConnectionConfig=" + this.networkConnectionConfig + ")";
    }
}
