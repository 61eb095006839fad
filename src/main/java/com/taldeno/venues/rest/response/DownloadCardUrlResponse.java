/*
 * Wraps a single card URL, and compares, hashes and prints the response by that one value.
 */
package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DownloadCardUrlResponse {
    @SerializedName("cardUrl")
    private String cardUrl;

    /**
     * Intrinsics.areEqual is null-safe, so two responses whose cardUrl is null are equal, matching
     * hashCode, which gives 0 for null.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof DownloadCardUrlResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardUrl, ((DownloadCardUrlResponse)o).cardUrl);
    }

    public final String getCardUrl() {
        return this.cardUrl;
    }

    @Override
    public final int hashCode() {
        return this.cardUrl == null ? 0 : this.cardUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadCardUrlResponse(cardUrl=" + this.cardUrl + ")";
    }
}
