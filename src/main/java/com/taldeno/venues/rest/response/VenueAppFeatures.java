/*
 * Holds three nullable feature switches, for biometrics, the membership card and digital card
 * download, with value equality over all three. Because the switches are boxed Booleans, null is a
 * third state distinct from false.
 */
package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

public final class VenueAppFeatures {
    private Boolean enableBiometrics;
    private Boolean enableMembershipCard;
    private Boolean enableDigitalCardDownload;

    /**
     * Returns the boxed value; testing it directly in an if unboxes it and throws
     * NullPointerException when it is null.
     */
    public final Boolean getEnableBiometrics() {
        return this.enableBiometrics;
    }

    public final Boolean getEnableDigitalCardDownload() {
        return this.enableDigitalCardDownload;
    }

    public final Boolean getEnableMembershipCard() {
        return this.enableMembershipCard;
    }

    /**
     * Null-safe comparison in field order; a null flag equals only another null, never FALSE.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof VenueAppFeatures)) {
            return false;
        } else if(!Intrinsics.areEqual(this.enableBiometrics, ((VenueAppFeatures)o).enableBiometrics)) {
            return false;
        } else if(!Intrinsics.areEqual(this.enableMembershipCard, ((VenueAppFeatures)o).enableMembershipCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.enableDigitalCardDownload, ((VenueAppFeatures)o).enableDigitalCardDownload);
    }

    /**
     * Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null counts as 0; with all
     * three TRUE the hash is (1231*31+1231)*31+1231 = 1222383.
     */
    @Override
    public final int hashCode() {
        final int biometricsHash = this.enableBiometrics == null ? 0 : this.enableBiometrics.hashCode();
        final int membershipCardHash = this.enableMembershipCard == null ? 0 : this.enableMembershipCard.hashCode();
        return (biometricsHash * 31 + membershipCardHash) * 31 + (this.enableDigitalCardDownload != null ? this.enableDigitalCardDownload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VenueAppFeatures(enableBiometrics=" + this.enableBiometrics + ", enableMembershipCard=" + this.enableMembershipCard + ", enableDigitalCardDownload=" + this.enableDigitalCardDownload + ")";
    }
}
