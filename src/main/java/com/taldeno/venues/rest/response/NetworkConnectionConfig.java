package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectionConfig {
    private String topBannerMessage;
    private String middleBannerHeader;
    private String middleBannerMessage;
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

    @Override
    public final int hashCode() {
        final String topBannerMessage = this.topBannerMessage;
        final int topHash = topBannerMessage == null ? 0 : topBannerMessage.hashCode();
        final String middleBannerHeader = this.middleBannerHeader;
        final int headerHash = middleBannerHeader == null ? 0 : middleBannerHeader.hashCode();
        final String middleBannerMessage = this.middleBannerMessage;
        final int messageHash = middleBannerMessage == null ? 0 : middleBannerMessage.hashCode();
        final Long middleBannerDuration = this.middleBannerDuration;
        return (((topHash * 31 + headerHash) * 31 + messageHash) * 31 + (middleBannerDuration != null ? middleBannerDuration.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "NetworkConnectionConfig(topBannerMessage=" + this.topBannerMessage + ", middleBannerHeader=" + this.middleBannerHeader + ", middleBannerMessage=" + this.middleBannerMessage + ", middleBannerDuration=" + this.middleBannerDuration + ")";
    }
}
