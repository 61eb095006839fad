/*
 * Describes network connection banners: a top banner message, a middle banner header and message,
 * and a middle banner duration. Every field is a nullable reference, and equals, hashCode and
 * toString all treat null as an ordinary value.
 */
package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectionConfig {
    private String topBannerMessage;
    private String middleBannerHeader;
    private String middleBannerMessage;
    /**
     * Boxed Long, so an absent duration stays null rather than 0, and unboxing it while null
     * throws NullPointerException.
     */
    private Long middleBannerDuration;

    public final Long getMiddleBannerDuration() {
        return this.middleBannerDuration;
    }

    public final String getMiddleBannerHeader() {
        return this.middleBannerHeader;
    }

    public final String getMiddleBannerMessage() {
        return this.middleBannerMessage;
    }

    public final String getTopBannerMessage() {
        return this.topBannerMessage;
    }

    /**
     * Fields are compared in declaration order with null-safe Intrinsics.areEqual, and the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof NetworkConnectionConfig)) {
            return false;
        } else if(!Intrinsics.areEqual(this.topBannerMessage, ((NetworkConnectionConfig)o).topBannerMessage)) {
            return false;
        } else if(!Intrinsics.areEqual(this.middleBannerHeader, ((NetworkConnectionConfig)o).middleBannerHeader)) {
            return false;
        } else if(!Intrinsics.areEqual(this.middleBannerMessage, ((NetworkConnectionConfig)o).middleBannerMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.middleBannerDuration, ((NetworkConnectionConfig)o).middleBannerDuration);
    }

    /**
     * Each field contributes 0 when null, combined as ((top*31+header)*31+message)*31+duration;
     * with only topBannerMessage "a" set, 97*31*31*31 gives 2889727, and with only a duration of 5
     * the hash is 5.
     */
    @Override
    public final int hashCode() {
        final int topHash = this.topBannerMessage == null ? 0 : this.topBannerMessage.hashCode();
        final int headerHash = this.middleBannerHeader == null ? 0 : this.middleBannerHeader.hashCode();
        final int messageHash = this.middleBannerMessage == null ? 0 : this.middleBannerMessage.hashCode();
        return (((topHash * 31 + headerHash) * 31 + messageHash) * 31 + (this.middleBannerDuration != null ? this.middleBannerDuration.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "NetworkConnectionConfig(topBannerMessage=" + this.topBannerMessage + ", middleBannerHeader=" + this.middleBannerHeader + ", middleBannerMessage=" + this.middleBannerMessage + ", middleBannerDuration=" + this.middleBannerDuration + ")";
    }
}
